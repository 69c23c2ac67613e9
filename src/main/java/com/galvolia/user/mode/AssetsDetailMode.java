/*
 * Holds one asset-change record as sixteen String fields, each with a plain getter and setter.
 * Amounts and fees are kept as text rather than numbers, so callers have to parse them and handle
 * null or non-numeric values. The field set matches, name for name, the rows in
 * ConchDetailMode.DataDTO.RowsDTO, but the two are separate types with no conversion between them
 * here.
 */
package com.galvolia.user.mode;

/**
 * 资产变更明细
 */
public class AssetsDetailMode {
    /**
     * amount is text, so any sum or comparison first needs a parse that can fail on null or
     * malformed input.
     */
    private String amount;
    // 创建时间
    private String createTime;//创建时间
    // 处理人
    private String dealUserId;//处理人
    private String description;
    // 流水号
    private String flowAcctNo;//流水号
    // 主键
    private String id;//主键
    /**
     * Like every other field here, this is an uninterpreted string that stays null until its
     * setter runs.
     */
    private String mark;
    private String num;
    // 业务订单号
    private String orderId;//业务订单号
    // 服务费
    private String serviceFee;//服务费
    // 店铺id
    private String storeId;//店铺id
    /**
     * These two fields have no comments and are stored exactly as given.
     */
    private String sweetPoolId;
    private String sweetStoreType;
    // 任务id
    private String taskId;//任务id
    // 变更类型
    private String type;//变更类型
    // 用户id
    private String userId;//用户id

    /**
     * Getters return the stored reference and do no defaulting, so an unset field comes back as
     * null.
     */
    public String getAmount() {
        return amount;
    }


    public String getCreateTime() {
        return createTime;
    }


    public String getDealUserId() {
        return dealUserId;
    }


    public String getDescription() {
        return description;
    }


    public String getFlowAcctNo() {
        return flowAcctNo;
    }


    public String getId() {
        return id;
    }


    public String getMark() {
        return mark;
    }


    public String getNum() {
        return num;
    }


    public String getOrderId() {
        return orderId;
    }


    public String getServiceFee() {
        return serviceFee;
    }


    public String getStoreId() {
        return storeId;
    }


    public String getSweetPoolId() {
        return sweetPoolId;
    }


    public String getSweetStoreType() {
        return sweetStoreType;
    }


    public String getTaskId() {
        return taskId;
    }


    public String getType() {
        return type;
    }


    public String getUserId() {
        return userId;
    }


    /**
     * Setters accept any value, including null or an empty string, and do no validation.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setFlowAcctNo(String flowAcctNo) {
        this.flowAcctNo = flowAcctNo;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setMark(String mark) {
        this.mark = mark;
    }


    /**
     * num is kept as a string like amount, so callers parse it themselves.
     */
    public void setNum(String num) {
        this.num = num;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }


    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    public void setSweetPoolId(String sweetPoolId) {
        this.sweetPoolId = sweetPoolId;
    }


    public void setSweetStoreType(String sweetStoreType) {
        this.sweetStoreType = sweetStoreType;
    }


    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }
}
