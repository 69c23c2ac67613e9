/*
 * Response for opening the blind box once. data holds the single prize as a BlindBoxPrizeMode.
 */
package com.galvolia.user.mode;

/**
 * 打开盲盒一次的结果
 */
public class OpenBlindBoxOneMode {

    private int code;
    private String msg;
    private BlindBoxPrizeMode data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BlindBoxPrizeMode getData() {
        return data;
    }
}
