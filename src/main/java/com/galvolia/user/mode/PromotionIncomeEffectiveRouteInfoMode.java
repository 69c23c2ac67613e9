/*
 * Holds one row of the personal promotion income list for valid itinerary recommendation rewards.
 * It is a plain bean with one getter and one setter per field and no logic of its own. Every field
 * is kept as a String, including the amount, the planned month and the type and status codes, so
 * callers parse or compare the text themselves.
 */
package com.galvolia.user.mode;

/**
 * 用于个人 推广收益 --> 有效为行程推荐奖 列表
 */
public class PromotionIncomeEffectiveRouteInfoMode {
    private String createTime;
    /**
     * downPayments is stored exactly as set; this class does no rounding or number parsing, so
     * parse it before doing arithmetic.
     */
    private String downPayments;
    private String id;
    private String plannedMonth;
    /**
     * Status codes are text, so a check must compare with "1" or "2" as strings using equals; a
     * status that was never set stays null.
     */
    private String status; // 1 未完成 2 已完成
    /**
     * Each row carries both the ids and the display names for its route and route attribute, so a
     * list can show the labels without a second lookup by id.
     */
    private String touristRouteAttrId;
    private String touristRouteAttrName;
    private String touristRouteId;
    private String touristRouteName;
    private String touristRouteType; // 1 WIFI COO  2 管家
    private String travelType; // 1 官方车  2 管家

    public String getCreateTime() {
        return createTime;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public String getId() {
        return id;
    }

    public String getPlannedMonth() {
        return plannedMonth;
    }

    public String getStatus() {
        return status;
    }

    public String getTouristRouteAttrId() {
        return touristRouteAttrId;
    }

    public String getTouristRouteAttrName() {
        return touristRouteAttrName;
    }

    public String getTouristRouteId() {
        return touristRouteId;
    }

    public String getTouristRouteName() {
        return touristRouteName;
    }

    public String getTouristRouteType() {
        return touristRouteType;
    }

    public String getTravelType() {
        return travelType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlannedMonth(String plannedMonth) {
        this.plannedMonth = plannedMonth;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTouristRouteAttrId(String touristRouteAttrId) {
        this.touristRouteAttrId = touristRouteAttrId;
    }

    public void setTouristRouteAttrName(String touristRouteAttrName) {
        this.touristRouteAttrName = touristRouteAttrName;
    }

    public void setTouristRouteId(String touristRouteId) {
        this.touristRouteId = touristRouteId;
    }

    public void setTouristRouteName(String touristRouteName) {
        this.touristRouteName = touristRouteName;
    }

    public void setTouristRouteType(String touristRouteType) {
        this.touristRouteType = touristRouteType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }
}
