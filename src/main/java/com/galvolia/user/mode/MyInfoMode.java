/*
 * Wraps a single user profile rather than a list. The outer object holds an int code, a String msg
 * and one DataDTO. DataDTO is a flat set of twenty-six String fields, each with a getter and
 * setter. Values are stored and returned unchanged with no checks, so unset Strings read as null
 * and an unset code reads as 0. Several field names, such as expertCode, rankCode and
 * earningsToday, repeat those of MyFriendsMode.DataDTO.RowsDTO. The classes share no type, though,
 * so nothing here converts one into the other.
 */
package com.galvolia.user.mode;

/**
 * Same outer code, data and msg layout as MyFriendsMode, but data here is one record rather than a
 * page of rows.
 */
public class MyInfoMode {


    /**
     * Primitive int, so it reads 0 until setCode is called.
     */
    private int code;
    /**
     * Null until setData is called. Callers must check it before reading any profile field through
     * getData().
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the given DataDTO reference itself, so later changes to that object show through
     * getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be built on its own and attached with setData.
     */
    public static class DataDTO {

        private String id;
        /**
         * id and userId are separate fields. Nothing here requires them to match or to differ.
         */
        private String userId;
        /**
         * Spelled nickName here but nickname in MyFriendsMode.DataDTO.RowsDTO. Code that maps
         * values by name must use each class's own spelling.
         */
        private String nickName;
        private String sex;
        /**
         * headPic and headUrl are two independent fields. Setting one does not set the other.
         */
        private String headPic;
        private String signName;
        /**
         * city, commonCity and footprintCity are all separate Strings. None is derived from
         * another.
         */
        private String city;
        private String commonCity;
        private String commonCountry;
        private String headUrl;
        private String footprintCity;
        private String footprintCountries;
        /**
         * These three fields are Strings, not ints. Any arithmetic on them needs parsing, and a
         * null value fails to parse.
         */
        private String fansNum;
        private String attentionNum;
        private String collecNum;
        private String expertCode;
        private String expertName;
        private String integrityCode;
        private String rankCode;
        private String rankName;
        private String medal;
        private String earningsToday;
        /**
         * Stored as text with no format enforced. Comparing or computing with it needs parsing by
         * the caller.
         */
        private String birthday;
        /**
         * county and countyCode are set independently, so they can disagree.
         */
        private String county;
        private String countyCode;
        private String licenseUrl;

        /**
         * The getters from here to getLicenseUrl return their field unchanged, null if never set.
         */
        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getSignName() {
            return signName;
        }

        public String getCity() {
            return city;
        }

        public String getCommonCity() {
            return commonCity;
        }

        public String getCommonCountry() {
            return commonCountry;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getFootprintCity() {
            return footprintCity;
        }

        public String getFootprintCountries() {
            return footprintCountries;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getAttentionNum() {
            return attentionNum;
        }

        public String getCollecNum() {
            return collecNum;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public String getRankCode() {
            return rankCode;
        }

        public String getRankName() {
            return rankName;
        }

        public String getMedal() {
            return medal;
        }

        public String getEarningsToday() {
            return earningsToday;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        /**
         * The setters from here to the end accept any String, null or empty included, and simply
         * replace the previous value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCommonCity(String commonCity) {
            this.commonCity = commonCity;
        }

        public void setCommonCountry(String commonCountry) {
            this.commonCountry = commonCountry;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setFootprintCity(String footprintCity) {
            this.footprintCity = footprintCity;
        }

        public void setFootprintCountries(String footprintCountries) {
            this.footprintCountries = footprintCountries;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public void setAttentionNum(String attentionNum) {
            this.attentionNum = attentionNum;
        }

        public void setCollecNum(String collecNum) {
            this.collecNum = collecNum;
        }

        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setEarningsToday(String earningsToday) {
            this.earningsToday = earningsToday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }
    }
}
