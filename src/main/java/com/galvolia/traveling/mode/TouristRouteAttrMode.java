/*
 * Holds one attribute entry of a tourist route as plain mutable state, with every value kept as a
 * String, a nested list of the same type and a boolean selection flag. Fields are filled and read
 * only through the paired getters and setters, which store and return values unchanged, with no
 * parsing, checks or defaults beyond null and false. Because stageAttrList holds further instances
 * of this class, entries can form a tree of stages under one parent. No method depends on another,
 * so setters may be called in any order.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * 产品详情
 */
public class TouristRouteAttrMode {

    /**
     * Every String field below stays null until its setter runs. Prices, stock, volumes, outputs
     * and times are all kept as text, so any caller that does arithmetic or date handling must
     * parse them and deal with null or non-numeric values itself.
     */
    private String active;
    private String archive;
    /**
     * The four price fields (attrHqSalePrice, attrMarketPrice, attrRmbSalePrice, attrSalePrice)
     * are independent. No getter derives one from another, so whoever sets one must set the others
     * to match if they need to agree.
     */
    private String attrHqSalePrice;
    private String attrMarketPrice;
    private String attrRmbSalePrice;
    private String attrSalePrice;
    private String attrSalesVolume;
    private String attrStock;
    private String createTime;
    private String dailyOutput;
    private String downPayments;
    private String downPaymentsPayType;
    private String gainSumNum;
    private String hashrate;
    private String hashrateCycle;
    private String hqSaleAmount;
    private String id;
    private String imgSortNo;
    private String lowestPeriodizationPrice;
    private String lowestPeriodizationPriceType;
    private String mostHold;
    private String name;
    private String orderBy;
    private String period;
    private String plannedMonth;
    private String remark;
    private String rmbSaleAmount;
    /**
     * Nests entries of this same class, so one object can carry a tree of stage entries. It is
     * null until set. Nothing here limits depth or stops a list from containing its own parent, so
     * a recursive walk over such a list would never end.
     */
    private List<TouristRouteAttrMode> stageAttrList;
    private String taskCycle;
    private String taskId;
    private String taskName;
    private String totalOutput;
    private String touristRouteId;
    private String travelTime;
    private String updateTime;
    //是否选中
    private boolean isChecked = false;

    public String getActive() {
        return active;
    }

    public String getArchive() {
        return archive;
    }

    public String getAttrHqSalePrice() {
        return attrHqSalePrice;
    }

    public String getAttrMarketPrice() {
        return attrMarketPrice;
    }

    public String getAttrRmbSalePrice() {
        return attrRmbSalePrice;
    }

    public String getAttrSalePrice() {
        return attrSalePrice;
    }

    public String getAttrSalesVolume() {
        return attrSalesVolume;
    }

    public String getAttrStock() {
        return attrStock;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDailyOutput() {
        return dailyOutput;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public String getDownPaymentsPayType() {
        return downPaymentsPayType;
    }

    public String getGainSumNum() {
        return gainSumNum;
    }

    public String getHashrate() {
        return hashrate;
    }

    public String getHashrateCycle() {
        return hashrateCycle;
    }

    public String getHqSaleAmount() {
        return hqSaleAmount;
    }

    public String getId() {
        return id;
    }

    public String getImgSortNo() {
        return imgSortNo;
    }

    public String getLowestPeriodizationPrice() {
        return lowestPeriodizationPrice;
    }

    public String getLowestPeriodizationPriceType() {
        return lowestPeriodizationPriceType;
    }

    public String getMostHold() {
        return mostHold;
    }

    public String getName() {
        return name;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlannedMonth() {
        return plannedMonth;
    }

    public String getRemark() {
        return remark;
    }

    public String getRmbSaleAmount() {
        return rmbSaleAmount;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the result changes this object. The result may be null when no list was set.
     */
    public List<TouristRouteAttrMode> getStageAttrList() {
        return stageAttrList;
    }

    public String getTaskCycle() {
        return taskCycle;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTotalOutput() {
        return totalOutput;
    }

    public String getTouristRouteId() {
        return touristRouteId;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Reads the selection flag, which starts false and changes only through setChecked. By
     * JavaBeans naming, this getter and setChecked form a property called checked, while the field
     * is named isChecked, so tools that map by field name and tools that map by accessor see
     * different keys.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAttrHqSalePrice(String attrHqSalePrice) {
        this.attrHqSalePrice = attrHqSalePrice;
    }

    public void setAttrMarketPrice(String attrMarketPrice) {
        this.attrMarketPrice = attrMarketPrice;
    }

    public void setAttrRmbSalePrice(String attrRmbSalePrice) {
        this.attrRmbSalePrice = attrRmbSalePrice;
    }

    public void setAttrSalePrice(String attrSalePrice) {
        this.attrSalePrice = attrSalePrice;
    }

    public void setAttrSalesVolume(String attrSalesVolume) {
        this.attrSalesVolume = attrSalesVolume;
    }

    public void setAttrStock(String attrStock) {
        this.attrStock = attrStock;
    }

    /**
     * Assigns the field directly, since the parameter name checked does not shadow isChecked. The
     * flag is local state and has no link to stageAttrList, so checking a parent leaves its stage
     * entries unchanged.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDailyOutput(String dailyOutput) {
        this.dailyOutput = dailyOutput;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public void setDownPaymentsPayType(String downPaymentsPayType) {
        this.downPaymentsPayType = downPaymentsPayType;
    }

    public void setGainSumNum(String gainSumNum) {
        this.gainSumNum = gainSumNum;
    }

    public void setHashrate(String hashrate) {
        this.hashrate = hashrate;
    }

    public void setHashrateCycle(String hashrateCycle) {
        this.hashrateCycle = hashrateCycle;
    }

    public void setHqSaleAmount(String hqSaleAmount) {
        this.hqSaleAmount = hqSaleAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgSortNo(String imgSortNo) {
        this.imgSortNo = imgSortNo;
    }

    public void setLowestPeriodizationPrice(String lowestPeriodizationPrice) {
        this.lowestPeriodizationPrice = lowestPeriodizationPrice;
    }

    public void setLowestPeriodizationPriceType(String lowestPeriodizationPriceType) {
        this.lowestPeriodizationPriceType = lowestPeriodizationPriceType;
    }

    public void setMostHold(String mostHold) {
        this.mostHold = mostHold;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPlannedMonth(String plannedMonth) {
        this.plannedMonth = plannedMonth;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRmbSaleAmount(String rmbSaleAmount) {
        this.rmbSaleAmount = rmbSaleAmount;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up through
     * getStageAttrList. Passing null clears the nested entries.
     */
    public void setStageAttrList(List<TouristRouteAttrMode> stageAttrList) {
        this.stageAttrList = stageAttrList;
    }

    public void setTaskCycle(String taskCycle) {
        this.taskCycle = taskCycle;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTotalOutput(String totalOutput) {
        this.totalOutput = totalOutput;
    }

    public void setTouristRouteId(String touristRouteId) {
        this.touristRouteId = touristRouteId;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    /**
     * Stores the time text exactly as given; no format is enforced, and nothing checks it against
     * createTime.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
