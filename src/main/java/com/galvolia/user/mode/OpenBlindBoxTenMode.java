/*
 * Response for opening the blind box ten times. data is a list of BlindBoxPrizeMode, one entry per
 * prize.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 打开盲盒十次的结果
 */
public class OpenBlindBoxTenMode {

    private int code;
    private String msg;
    private List<BlindBoxPrizeMode> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BlindBoxPrizeMode> getData() {
        return data;
    }
}
