package com.galvolia.traveling.mode;

import java.util.List;

/**
 * A page of the user's route orders (/touristOrder/myOrderNew): data[].
 */
public class MyOrderListMode {

    private int code;
    private String msg;
    private List<OrderDetail> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderDetail> getData() {
        return data;
    }
}
