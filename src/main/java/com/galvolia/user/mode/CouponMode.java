/*
 * Describes one coupon. Its quota and conditions are strings, and exchangeConditionMap is a nested
 * object with five string fields. CouponMode has setters, but the nested class has getters only,
 * so its fields can be filled only by direct field writes such as reflection and otherwise read as
 * null.
 */
package com.galvolia.user.mode;

/**
 * 优惠券
 */
public class CouponMode {

    // 活动规则说明
    private String activityExplain;//活动规则说明
    // 优惠券金额
    private String couponQuota;//优惠券金额
    // 兑换条件名称
    private String exchangeCondition;//兑换条件名称
    // 兑换条件
    private ExchangeConditionMapMode exchangeConditionMap;//兑换条件
    // 优惠券id
    private String id;//优惠券id
    // 优惠券名称
    private String name;//优惠券名称
    // 类型
    private String type;//类型

    public String getActivityExplain() {
        return activityExplain;
    }

    /**
     * The amount is kept as text and must be parsed before any arithmetic.
     */
    public String getCouponQuota() {
        return couponQuota;
    }

    public String getExchangeCondition() {
        return exchangeCondition;
    }

    /**
     * Returns the stored nested object, which may be null.
     */
    public ExchangeConditionMapMode getExchangeConditionMap() {
        return exchangeConditionMap;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setActivityExplain(String activityExplain) {
        this.activityExplain = activityExplain;
    }

    public void setCouponQuota(String couponQuota) {
        this.couponQuota = couponQuota;
    }

    public void setExchangeCondition(String exchangeCondition) {
        this.exchangeCondition = exchangeCondition;
    }

    /**
     * Stores the reference directly, and null is accepted.
     */
    public void setExchangeConditionMap(ExchangeConditionMapMode exchangeConditionMap) {
        this.exchangeConditionMap = exchangeConditionMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested with no setters or constructor, so each of its five fields reads null unless
     * it was written directly.
     */
    public static class ExchangeConditionMapMode{
        private String hq;
        private String purple;
        private String white;
        private String yellow;
        private String yellowDebris;

        public String getHq() {
            return hq;
        }

        public String getPurple() {
            return purple;
        }

        public String getWhite() {
            return white;
        }

        public String getYellow() {
            return yellow;
        }

        public String getYellowDebris() {
            return yellowDebris;
        }
    }
}
