/*
 * Holds three count values as strings, and every getter passes its field through
 * FunctionUtil.defaultZero instead of returning it as stored.
 */
package com.galvolia.shop.mode;

import com.obriren.core.util.FunctionUtil;

public class ShopShellInfoMode {
    private String amount;
    private String todayAmount;
    private String todayNum;

    /**
     * 贝壳总数
     */
    public String getAmount() {
        return FunctionUtil.defaultZero(amount);
    }

    /**
     * 贝壳今日获取总数
     */
    public String getTodayAmount() {
        return FunctionUtil.defaultZero(todayAmount);
    }

    /**
     * 贝壳今日获取笔数
     */
    public String getTodayNum() {
        return FunctionUtil.defaultZero(todayNum);
    }

    /**
     * Setters store raw values; what the getters return depends on FunctionUtil.defaultZero
     * applied at read time.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }
}
