/*
 * Holds one route order: its status codes, addresses, prices, payment details and travel times,
 * all stored as Strings apart from a set of int status constants. The constants form two
 * non-overlapping number ranges, one for each travel family, so one int identifies both the family
 * and the state. Every method only reads or writes one field, and no method compares a field with
 * a constant. The exception to null defaults is selectPayType, which starts at "0". Instances are
 * Serializable, so their field layout matters to anything that stores them in serialized form.
 */
package com.galvolia.traveling.mode;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore changes it and makes previously serialized instances
 * unreadable.
 */
public class OrderDetail implements Serializable {
    /**
     * The plan-travel constants take values 6 to 15 and the instant-travel constants 1 to 5, so
     * the ranges never clash. For example, 8 is the plan-travel TIMEOUT, while the instant-travel
     * TIMEOUT is 2.
     */
    public static final int ROUTE_ORDER_PLAN_TRAVEL_AWAIT_PAY = 6;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_ADVANCE_AWAIT_PAY = 7;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_ADVANCE_TIMEOUT = 9;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_PAYED = 10;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_PAY_FINISHED = 11;
    /**
     * Declared after PAY_FINISHED (11) but valued 8, so declaration order differs from numeric
     * order. Sorted by value, it falls between ADVANCE_AWAIT_PAY (7) and ADVANCE_TIMEOUT (9).
     */
    public static final int ROUTE_ORDER_PLAN_TRAVEL_TIMEOUT = 8;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_OVERDUE = 12;
    /**
     * OVERDUE and OVERDUE2 are distinct values, 12 and 13, and must be checked separately.
     */
    public static final int ROUTE_ORDER_PLAN_TRAVEL_OVERDUE2 = 13;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_CANCEL = 14;
    public static final int ROUTE_ORDER_PLAN_TRAVEL_UNKNOWN = 15;



    /**
     * The instant-travel family, values 1 to 5, with UNKNOWN at the top of the range, just as the
     * plan-travel UNKNOWN is 15.
     */
    public static final int ROUTE_ORDER_INSTANT_TRAVEL_AWAIT_PAY = 1;
    public static final int ROUTE_ORDER_INSTANT_TRAVEL_CANCEL = 4;
    public static final int ROUTE_ORDER_INSTANT_TRAVEL_TIMEOUT = 2;
    public static final int ROUTE_ORDER_INSTANT_TRAVEL_PAYED = 3;
    public static final int ROUTE_ORDER_INSTANT_TRAVEL_UNKNOWN = 5;
    private String countdown;
    private String overdueDay;
    /**
     * orderActualStatus and status are Strings, while the constants are ints, so a caller has to
     * parse before comparing. Integer.parseInt("8") == ROUTE_ORDER_PLAN_TRAVEL_TIMEOUT is true,
     * while parsing null or "" throws NumberFormatException.
     */
    private String orderActualStatus;
    private String dismissAddress;
    private String assembleAddress;
    private String createTime;
    private String id;
    private String touristRouteName;

    /**
     * 已付金额RMB
     */
    private String payAmountRmb;
    /**
     * 已付金额SWEET
     */
    private String payAmountSweet;
    /**
     * Amounts come in RMB and SWEET pairs: paid, total, planned and overdue. Each half of a pair
     * has its own setter, and nothing keeps the two halves consistent with each other.
     */
    private String amountRmb;
    private String amountSweet;
    private String planAmountRmb;
    private String planAmountSweet;

    private String orderNo;
    private String status;
    private String attrName;
    private String touristRouteType;
    /**
     * beOverdue is kept separately from the overdue amounts and overdueDay; setting one never
     * updates the others.
     */
    private String beOverdue;
    private String beOverdueAmountRmb;
    private String beOverdueAmountSweet;
    private String buyNum;
    private String coverPic;
    private String countryId;
    private String countryName;
    private String currentNum;
    private String customerServicePhone;
    /**
     * downPayments and downPaymentsPayType are independent of payType and payTime, so an order can
     * carry values in both without any check between them.
     */
    private String downPayments;
    private String downPaymentsPayType;
    private String expireTime;
    private String orderPrice;
    private String payTime;
    private String payType;
    private String taskName;
    /**
     * totPmts and currentNum are Strings, so comparing them needs parsing. Integer.parseInt("3")
     * compared with Integer.parseInt("12") gives 3 < 12, whereas a plain String comparison puts
     * "12" before "3".
     */
    private String totPmts;
    private String touristRouteAttr;
    private String travelStartTime;
    private String travelType;
    private String touristTime;

    private String planTime;

    /**
     * The only field with an initial value. A new instance returns "0" from getSelectPayType until
     * it is changed, and setSelectPayType(null) replaces the default with null.
     */
    private String selectPayType="0";

    public String getCountdown() {
        return countdown;
    }

    public String getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(String overdueDay) {
        this.overdueDay = overdueDay;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    /**
     * Stores the value unchanged, with no check against the status constants, so any text is
     * accepted.
     */
    public void setOrderActualStatus(String orderActualStatus) {
        this.orderActualStatus = orderActualStatus;
    }

    public String getOrderActualStatus() {
        return orderActualStatus;
    }

    public String getAmountRmb() {
        return amountRmb;
    }

    public String getAmountSweet() {
        return amountSweet;
    }

    public String getAssembleAddress() {
        return assembleAddress;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getBeOverdue() {
        return beOverdue;
    }

    public String getBeOverdueAmountRmb() {
        return beOverdueAmountRmb;
    }

    public String getBeOverdueAmountSweet() {
        return beOverdueAmountSweet;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getDismissAddress() {
        return dismissAddress;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public String getDownPaymentsPayType() {
        return downPaymentsPayType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPayAmountRmb() {
        return payAmountRmb;
    }

    public String getPayAmountSweet() {
        return payAmountSweet;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTotPmts() {
        return totPmts;
    }

    public String getTouristRouteName() {
        return touristRouteName;
    }

    public String getTouristRouteAttr() {
        return touristRouteAttr;
    }

    public String getTouristRouteType() {
        return touristRouteType;
    }

    public String getTouristTime() {
        return touristTime;
    }

    public String getTravelStartTime() {
        return travelStartTime;
    }

    public String getTravelType() {
        return travelType;
    }

    public String getSelectPayType() {
        return selectPayType;
    }

    public void setAmountRmb(String amountRmb) {
        this.amountRmb = amountRmb;
    }

    public void setAmountSweet(String amountSweet) {
        this.amountSweet = amountSweet;
    }

    public void setAssembleAddress(String assembleAddress) {
        this.assembleAddress = assembleAddress;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setBeOverdue(String beOverdue) {
        this.beOverdue = beOverdue;
    }

    public void setBeOverdueAmountRmb(String beOverdueAmountRmb) {
        this.beOverdueAmountRmb = beOverdueAmountRmb;
    }

    public void setBeOverdueAmountSweet(String beOverdueAmountSweet) {
        this.beOverdueAmountSweet = beOverdueAmountSweet;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDismissAddress(String dismissAddress) {
        this.dismissAddress = dismissAddress;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public void setDownPaymentsPayType(String downPaymentsPayType) {
        this.downPaymentsPayType = downPaymentsPayType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPayAmountRmb(String payAmountRmb) {
        this.payAmountRmb = payAmountRmb;
    }

    public void setPayAmountSweet(String payAmountSweet) {
        this.payAmountSweet = payAmountSweet;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTotPmts(String totPmts) {
        this.totPmts = totPmts;
    }

    public void setTouristRouteName(String touristRouteName) {
        this.touristRouteName = touristRouteName;
    }

    public void setTouristRouteAttr(String touristRouteAttr) {
        this.touristRouteAttr = touristRouteAttr;
    }

    public void setTouristRouteType(String touristRouteType) {
        this.touristRouteType = touristRouteType;
    }

    public void setTouristTime(String touristTime) {
        this.touristTime = touristTime;
    }

    public void setTravelStartTime(String travelStartTime) {
        this.travelStartTime = travelStartTime;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    /**
     * Overwrites the "0" default; there is no method to restore it other than calling this again
     * with "0".
     */
    public void setSelectPayType(String selectPayType) {
        this.selectPayType = selectPayType;
    }

    /**
     * planAmountRmb is separate from amountRmb and payAmountRmb; reading it never derives a value
     * from the others.
     */
    public String getPlanAmountRmb() {
        return planAmountRmb;
    }

    public void setPlanAmountRmb(String planAmountRmb) {
        this.planAmountRmb = planAmountRmb;
    }

    public String getPlanAmountSweet() {
        return planAmountSweet;
    }

    public void setPlanAmountSweet(String planAmountSweet) {
        this.planAmountSweet = planAmountSweet;
    }

    public String getPlanTime() {
        return planTime;
    }

    /**
     * Stores planTime as plain text with no parsing, so its format is whatever the caller
     * supplied.
     */
    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }
}
