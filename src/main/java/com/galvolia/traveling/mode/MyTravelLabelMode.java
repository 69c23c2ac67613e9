package com.galvolia.traveling.mode;

import java.util.List;

/**
 * Feature labels of a DIY route (/goodsTouristRoute/findMyTouristFlag): data[].
 */
public class MyTravelLabelMode {

    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
