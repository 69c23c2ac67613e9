/*
 * Profile record for one user. Every field is a String, including counts such as attentionNum,
 * collecNum and fansNum, so no number is parsed or formatted in this class. Each getter returns
 * its stored field unchanged except getMedal, which passes the value through
 * DataUtil.checkNonNegative on every read. Setters always store the raw argument, so that is the
 * only place where a stored value and a returned value can differ.
 */
package com.obriren.ui.mode;

import com.obriren.core.util.DataUtil;

public class MyHomeMode {
    /**
     * Counts are kept as text, so a non-numeric value is stored and returned unchanged. An unset
     * count reads as null rather than "0".
     */
    private String attentionNum;
    /**
     * birthday and birthdayS are separate fields. Neither setter touches the other, so they can
     * disagree if only one is written.
     */
    private String birthday;
    private String birthdayS;
    private String city;
    private String collecNum;
    private String commonCity;
    private String commonCountry;
    private String county;
    /**
     * countyCode is stored independently of county. Nothing here keeps the name and the code
     * consistent.
     */
    private String countyCode;
    private String expertCode;
    private String fansNum;
    private String footprintCity;
    private String footprintCountries;
    private String headPic;       //背景
    private String headUrl;       //头像
    /**
     * id and userId are distinct fields with their own setters, and neither is derived from the
     * other.
     */
    private String id;
    private String licenseUrl;
    private String medal;
    private String merchantFlag;
    private String nickName;
    private String rankCode;
    private String sex;
    private String signName;
    private String userId;


    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayS() {
        return birthdayS;
    }

    public void setBirthdayS(String birthdayS) {
        this.birthdayS = birthdayS;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCollecNum() {
        return collecNum;
    }

    public void setCollecNum(String collecNum) {
        this.collecNum = collecNum;
    }

    public String getCommonCity() {
        return commonCity;
    }

    public void setCommonCity(String commonCity) {
        this.commonCity = commonCity;
    }

    public String getCommonCountry() {
        return commonCountry;
    }

    public void setCommonCountry(String commonCountry) {
        this.commonCountry = commonCountry;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getExpertCode() {
        return expertCode;
    }

    public void setExpertCode(String expertCode) {
        this.expertCode = expertCode;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFootprintCity() {
        return footprintCity;
    }

    public void setFootprintCity(String footprintCity) {
        this.footprintCity = footprintCity;
    }

    public String getFootprintCountries() {
        return footprintCountries;
    }

    public void setFootprintCountries(String footprintCountries) {
        this.footprintCountries = footprintCountries;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    /**
     * This is the only getter that transforms its field: it returns whatever
     * DataUtil.checkNonNegative gives for the stored medal. Code that needs the exact value passed
     * to setMedal cannot get it through this getter.
     */
    public String getMedal() {
        return DataUtil.checkNonNegative(medal);
    }

    /**
     * Stores the argument as-is. The check happens only when the value is read, and it is repeated
     * on each getMedal call.
     */
    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getMerchantFlag() {
        return merchantFlag;
    }

    public void setMerchantFlag(String merchantFlag) {
        this.merchantFlag = merchantFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    /**
     * Returns the stored userId unchanged, or null when it was never set.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
