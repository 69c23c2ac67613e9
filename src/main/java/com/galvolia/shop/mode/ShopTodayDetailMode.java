/*
 * Getter-only record of one income or outlay line; ItemShopTodayDetailBindingImpl shows remark and
 * createTime, and num is kept as a string.
 */
package com.galvolia.shop.mode;

/**
 * 收支明细
 */
public class ShopTodayDetailMode {
    private String remark;
    private String createTime;
    private String num;

    /**
     * 明细说明
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 时间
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
