package com.galvolia.user.mode;

import java.util.List;

/**
 * Chart series of a node: data is a list of value series, one list of numbers each.
 */
public class NodeBonusStatisticMode {
    private int code;
    private String msg;
    private List<List<Double>> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<List<Double>> getData() {
        return data;
    }
}
