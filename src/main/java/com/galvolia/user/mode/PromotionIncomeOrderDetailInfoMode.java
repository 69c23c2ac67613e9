/*
 * Holds one row of the valid order recommendation reward list: order number, purchase time, route
 * and attribute names, a user id and name, and a recommendNum value. It is a String-only bean with
 * no validation, so any field stays null until its setter runs.
 */
package com.galvolia.user.mode;

/**
 * 用于个人 推广收益 --> 有效订单推荐奖 列表
 */
public class PromotionIncomeOrderDetailInfoMode {
    private String id;
    private String orderNo;
    private String purchaseTime;
    /**
     * The withdrawal record item in this package has a field with the same name, recommendAwardId.
     */
    private String recommendAwardId;
    /**
     * recommendNum is kept as the text received; parse it before using it in any sum or
     * comparison.
     */
    private String recommendNum;
    private String touristRouteAttrName;
    private String touristRouteName;
    private String userId;
    private String userName;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getRecommendAwardId() {
        return recommendAwardId;
    }

    public String getRecommendNum() {
        return recommendNum;
    }

    public String getTouristRouteAttrName() {
        return touristRouteAttrName;
    }

    public String getTouristRouteName() {
        return touristRouteName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setRecommendAwardId(String recommendAwardId) {
        this.recommendAwardId = recommendAwardId;
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
    }

    public void setTouristRouteAttrName(String touristRouteAttrName) {
        this.touristRouteAttrName = touristRouteAttrName;
    }

    public void setTouristRouteName(String touristRouteName) {
        this.touristRouteName = touristRouteName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
