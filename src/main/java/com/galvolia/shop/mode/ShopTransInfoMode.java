/*
 * Holds sixteen String fields describing a shop; fifteen share their names with fields of
 * ShopMode, and merchantFee is added. All start null under the implicit no-argument constructor.
 * Each getter returns its field exactly as stored and each setter assigns its argument with no
 * check, so no value here is parsed, defaulted or kept consistent with another.
 */
package com.galvolia.shop.mode;

public class ShopTransInfoMode {
    private String cashPledge;
    /**
     * Region names only; unlike ShopMode there are no matching code fields to set alongside them.
     */
    private String city;
    private String county;
    private String createTime;
    private String dealStatus;
    private String id;
    private String location;
    private String merchantAddress;
    private String merchantConsume;
    private String merchantDescription;
    private String merchantFee;
    private String merchantImg;
    private String merchantName;
    private String orCode;
    private String paymentType;
    private String province;

    public String getCashPledge() {
        return cashPledge;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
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
        // Returned raw, whereas ShopMode.getMerchantConsume passes the value through
        // FunctionUtil.defaultZero, so the same data can read differently depending on which class
        // holds it.
        return merchantConsume;
    }

    public String getMerchantDescription() {
        return merchantDescription;
    }

    public String getMerchantFee() {
        // Stored and returned as text, so any arithmetic with it needs the caller to parse it
        // first.
        return merchantFee;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrCode() {
        return orCode;
    }

    /**
     * 支付方式
     */
    public String getPaymentType() {
        // Returned as stored; no mapping from a code to a label happens here.
        return paymentType;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Setters store their argument unchanged, null and empty strings included.
     */
    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantConsume(String merchantConsume) {
        this.merchantConsume = merchantConsume;
    }

    public void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }

    public void setMerchantFee(String merchantFee) {
        this.merchantFee = merchantFee;
    }

    public void setMerchantImg(String merchantImg) {
        this.merchantImg = merchantImg;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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
}
