/*
 * Holds one shop's record: user and contact fields, an address with province, city and county
 * names and codes, audit and deal state, payment and deposit values, and a list of industry
 * entries. Every field except that list is a String, and all start null because only the implicit
 * no-argument constructor exists. Getters return the stored value directly except
 * getMerchantConsume, which passes it through FunctionUtil.defaultZero, so that one getter can
 * report something other than what its setter stored. No field is parsed or checked against
 * another.
 */
package com.galvolia.shop.mode;

import com.obriren.core.util.FunctionUtil;

import java.util.List;

/**
 * 商铺信息
 */
public class ShopMode {

    private String archive;
    private String auditTime;
    private String auditUser;
    private String cashPledge;
    /**
     * Each region name is stored apart from its code (city and cityCode, county and countyCode,
     * province and provinceCode); setting one never updates its partner, so both must be set
     * together.
     */
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String createTime;
    private String dealStatus;
    private String id;
    private String industryId;
    private String industryName;
    /**
     * location is a single string; nothing here splits it into parts, so its format is whatever
     * the caller supplies.
     */
    private String location;
    private String merchantAddress;
    private String merchantConsume;
    private String merchantDescription;
    private String merchantImg;
    private String merchantName;
    private String merchantStatus;
    private String mobile;
    private String orCode;
    private String paymentType;
    private String province;
    private String provinceCode;
    private String realName;
    private String referrerMobile;
    private String refuseCause;
    private String updateUser;
    private String userId;
    private String userName;
    /**
     * The only non-String field; it stays null until setMerchantIndustryList runs, so readers must
     * handle null as well as an empty list.
     */
    private List<IndustryMode> merchantIndustryList;

    public String getArchive() {
        return archive;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getId() {
        return id;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getLocation() {
        return location;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    /**
     * 商铺消费
     */
    public String getMerchantConsume() {
        // Unlike the other getters, this one does not return the field as stored: the raw value
        // goes through FunctionUtil.defaultZero first, and the unaltered string is reachable only
        // inside this class.
        return FunctionUtil.defaultZero(merchantConsume);
    }

    public String getMerchantDescription() {
        return merchantDescription;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public List<IndustryMode> getMerchantIndustryList() {
        // Returns the held list itself, so changes a caller makes through it show up in this
        // object too.
        return merchantIndustryList;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * 商铺状态
     */
    public String getMerchantStatus() {
        // Returned raw with no default, so a status that was never set arrives as null, unlike
        // getMerchantConsume.
        return merchantStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrCode() {
        return orCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getReferrerMobile() {
        return referrerMobile;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters assign their argument directly, with no check for null, empty or badly formatted
     * text.
     */
    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    /**
     * Stores the value as given; any adjustment by FunctionUtil.defaultZero happens only on read,
     * in getMerchantConsume.
     */
    public void setMerchantConsume(String merchantConsume) {
        this.merchantConsume = merchantConsume;
    }

    public void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }

    public void setMerchantImg(String merchantImg) {
        this.merchantImg = merchantImg;
    }

    public void setMerchantIndustryList(List<IndustryMode> merchantIndustryList) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list change
        // this object.
        this.merchantIndustryList = merchantIndustryList;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrCode(String orCode) {
        this.orCode = orCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReferrerMobile(String referrerMobile) {
        this.referrerMobile = referrerMobile;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
