/*
 * Holds one record of fourteen String fields with a getter and setter for each, and nothing else.
 * There is no parsing, defaulting or checking, so each getter returns exactly what was last set,
 * or null. Values such as awardNum, paymentNum, createTime and purchaseTime are text here and need
 * parsing before arithmetic or comparison.
 */
package com.galvolia.user.mode;

/**
 * 订单详情
 */
public class OrderDetailInfoMode {

    /**
     * agencyAwardId and awardNum are separate fields. Setting one leaves the other unchanged.
     */
    private String agencyAwardId;
    private String awardNum;
    private String createTime;
    /**
     * id, orderNo and userId are independent Strings. Nothing here requires any of them to be
     * present or unique.
     */
    private String id;
    private String mobile;
    private String orderNo;
    private String paymentNum;
    private String paymentType;
    private String purchaseTime;
    /**
     * realName and userName are filled separately, so one may be null while the other is set.
     */
    private String realName;
    /**
     * touristRouteAttrName and touristRouteName are kept apart, and neither is built from the
     * other.
     */
    private String touristRouteAttrName;
    private String touristRouteName;
    private String userId;
    private String userName;

    public String getAgencyAwardId() {
        return agencyAwardId;
    }

    public String getAwardNum() {
        return awardNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentNum() {
        return paymentNum;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getRealName() {
        return realName;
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

    /**
     * The setters from here to the end accept any String, null included, and replace the previous
     * value.
     */
    public void setAgencyAwardId(String agencyAwardId) {
        this.agencyAwardId = agencyAwardId;
    }

    public void setAwardNum(String awardNum) {
        this.awardNum = awardNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentNum(String paymentNum) {
        this.paymentNum = paymentNum;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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
