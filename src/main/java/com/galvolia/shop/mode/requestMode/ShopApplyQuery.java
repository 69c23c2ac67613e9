/*
 * Plain mutable holder for a shop application: account credentials, a referrer, a region given as
 * province, city and county names with their codes, the current city, and merchant details. Every
 * field is a String set and read through public accessors, with no constructor logic, validation
 * or derived values, so whatever a caller stores is returned unchanged.
 */
package com.galvolia.shop.mode.requestMode;

import java.io.Serializable;

/**
 * Serializable works because every field is a String, which is itself serializable; adding a field
 * of a non-serializable type would make serialization fail at run time.
 */
public class ShopApplyQuery implements Serializable {

    private String mobile;

    private String passWord;

    /**
     * Each region is kept as a code and a name in two independent fields (also for province and
     * county); nothing here checks that a code matches its name, so callers must set both.
     */
    private String cityCode;

    private String city;

    private String provinceCode;

    private String province;

    private String countyCode;

    private String county;

    private String referrerMobile;

    /**
     * The current city is stored apart from the cityCode/city pair, so the two may differ and
     * neither is filled from the other.
     */
    private String currentCityName;

    private String currentCityCode;

    private String merchantName;

    private String merchantImg;

    private String merchantAddress;

    /**
     * The industry id is a String, not a number, and this class does not tie it to industryName.
     */
    private String industryId;

    private String industryName;

    private String merchantDescription;

    private String location;

    private String snippet;

    /**
     * merchantConsume and cashPledge are text; parsing them into amounts, and handling blank or
     * malformed values, is left to whoever reads them.
     */
    private String merchantConsume;

    private String cashPledge;

    /**
     * Getters return the stored reference as is, or null for any field never set, since no field
     * has a default.
     */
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

    public String getCurrentCityCode() {
        return currentCityCode;
    }

    public String getCurrentCityName() {
        return currentCityName;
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

    public String getMerchantConsume() {
        return merchantConsume;
    }

    public String getMerchantDescription() {
        return merchantDescription;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReferrerMobile() {
        return referrerMobile;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Setters accept any value, including null or empty strings, and overwrite the previous one
     * without trimming or checks.
     */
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

    public void setCurrentCityCode(String currentCityCode) {
        this.currentCityCode = currentCityCode;
    }

    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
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

    public void setMerchantConsume(String merchantConsume) {
        this.merchantConsume = merchantConsume;
    }

    public void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }

    public void setMerchantImg(String merchantImg) {
        this.merchantImg = merchantImg;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * referrerMobile is independent of mobile; nothing here stops it being null, empty or equal to
     * the applicant's own number.
     */
    public void setReferrerMobile(String referrerMobile) {
        this.referrerMobile = referrerMobile;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

}
