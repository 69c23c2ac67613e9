/*
 * Getter-only record of one scan payment with no setters or constructor here; num is kept as a
 * string, not a number.
 */
package com.galvolia.shop.mode;

/**
 * 扫码付款记录
 */
public class ShopScanningRecordMode {
    private String userName;
    private String createTime;
    private String num;

    /**
     * 付款人
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 付款时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 贝壳数量
     */
    public String getNum() {
        return num;
    }
}
