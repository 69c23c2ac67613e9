/*
 * Holds a red-envelope result as three text fields read only through getters; no constructor or
 * setter here fills them, so each stays null until it is populated some other way.
 */
package com.galvolia.discover.mode;

/**
 * 红包信息
 */
public class RedEnvelopInfoMode {
    /**
     * All three are strings, so a count such as "12" must be parsed before any arithmetic.
     */
    private String redPacketType;
    private String sweetStoreNum;
    private String purpleCrystalNum;

    /**
     * 红包类型：1 贝壳，2 紫晶，3 无奖
     */
    public String getRedPacketType() {
        return redPacketType;
    }

    /**
     * 贝壳数量
     */
    public String getSweetStoreNum() {
        return sweetStoreNum;
    }

    /**
     * 紫晶数量
     */
    public String getPurpleCrystalNum() {
        return purpleCrystalNum;
    }
}
