/*
 * Holds one travel route record as thirteen String fields, including ids, names, status,
 * timestamps and a down payment amount. Each field has a plain getter and setter with no
 * validation, so dates, months and amounts stay in whatever text form they were given. An unset
 * field reads as null.
 */
package com.galvolia.user.mode;

/**
 * 有效路线信息
 */
public class EffectiveRouteInfoMode {

    // 创建时间
    private String createTime;
    // 创建人
    private String createUser;
    // 首付
    private String downPayments;
    // 主键
    private String id;
    /**
     * The month is kept as free text, and nothing here enforces a format.
     */
    private String plannedMonth;
    // 状态
    private String status;
    // 出游方案名称
    private String touristRouteAttrName;
    // 出游路线id
    private String touristRouteId;
    // 出游路线名称
    private String touristRouteName;
    // 出游路线分类
    private String touristRouteType;
    /**
     * Has no comment, and is stored exactly as given.
     */
    private String travelType;
    // 更新时间
    private String updateTime;
    // 更新人
    private String updateUser;

    /**
     * Getters return the stored reference, which is null if it was never set.
     */
    public String getCreateTime() {
        return createTime;
    }


    public String getCreateUser() {
        return createUser;
    }


    /**
     * The down payment is text, so callers parse it before any arithmetic and must handle null.
     */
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


    public String getUpdateTime() {
        return updateTime;
    }


    public String getUpdateUser() {
        return updateUser;
    }


    /**
     * Setters overwrite without checks, so null or empty strings are stored as they are.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }


    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }


    public void setId(String id) {
        this.id = id;
    }


    /**
     * Any string is accepted, and it is not parsed or range-checked.
     */
    public void setPlannedMonth(String plannedMonth) {
        this.plannedMonth = plannedMonth;
    }


    public void setStatus(String status) {
        this.status = status;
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


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
