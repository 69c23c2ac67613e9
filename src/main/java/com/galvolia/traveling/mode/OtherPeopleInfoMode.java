/*
 * Holds one response envelope of a status code, a message and a profile payload, with every
 * profile value kept as a String. DataDTO adds the only behaviour: two icon lookups that turn the
 * rankCode and expertCode strings into Android mipmap resource ids. No field has an initializer,
 * so until the setters run, code is 0 and data and every String are null. Both icon ids are
 * recomputed on each call, so they always follow the current codes.
 */
package com.galvolia.traveling.mode;

import com.obriren.ui.R;

public class OtherPeopleInfoMode {

    /**
     * Defaults to 0 until setCode is called, because an int cannot be null.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading any profile
     * value.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Flat profile record in which every field is a String, including ones that look numeric or
     * boolean. Counts such as fansNum or collecNum must be parsed before any arithmetic. Flags
     * such as isAttention must be compared as text.
     */
    public static class DataDTO {

        private String nickName;
        private String userId;
        private String sex;
        private String age;
        private String birthday;
        private String headPic;
        private String headUrl;
        /**
         * Numeric-looking values like this one are held as text, so "10" and "9" compare as
         * strings unless a caller parses them first.
         */
        private String collecNum;
        private String fansNum;
        private String attentionNum;
        private String earningsToday;
        private String medal;
        private String signName;
        private String city;
        private String county;
        /**
         * This flag and isMyself are plain text, and nothing in this class defines which values
         * count as set, so that check belongs to callers.
         */
        private String isAttention;
        private String isMyself;
        private String countyCode;
        private String id;
        /**
         * Only input to getMemberImageId, which returns an icon numbered one above this code.
         */
        private String expertCode;
        private String expertName;
        /**
         * Only input to getClassImageId. A value outside "1" to "6" still yields an icon rather
         * than an error.
         */
        private String rankCode;
        private String rankName;
        /**
         * Held as one String rather than a list, so any multi-value encoding is left to the code
         * that produces or reads it.
         */
        private String footprintCountries;
        private String footprintCity;
        private String commonCountry;
        private String commonCity;
        private String authType;
        private String licenseUrl;
        private String integrityCode;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getCollecNum() {
            return collecNum;
        }

        public String getFansNum() {
            return fansNum;
        }

        public String getAttentionNum() {
            return attentionNum;
        }

        public String getEarningsToday() {
            return earningsToday;
        }

        public String getMedal() {
            return medal;
        }

        public String getSignName() {
            return signName;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getId() {
            return id;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getRankCode() {
            return rankCode;
        }

        public String getRankName() {
            return rankName;
        }

        public String getFootprintCountries() {
            return footprintCountries;
        }

        public String getFootprintCity() {
            return footprintCity;
        }

        public String getCommonCountry() {
            return commonCountry;
        }

        public String getCommonCity() {
            return commonCity;
        }

        public String getAuthType() {
            return authType;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setCollecNum(String collecNum) {
            this.collecNum = collecNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        public void setAttentionNum(String attentionNum) {
            this.attentionNum = attentionNum;
        }

        public void setEarningsToday(String earningsToday) {
            this.earningsToday = earningsToday;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Because getMemberImageId reads the field on every call, the new code takes effect at the
         * next call with nothing cached to reset.
         */
        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        /**
         * getClassImageId reads this field on every call, so a changed rank shows up at the next
         * call.
         */
        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setFootprintCountries(String footprintCountries) {
            this.footprintCountries = footprintCountries;
        }

        public void setFootprintCity(String footprintCity) {
            this.footprintCity = footprintCity;
        }

        public void setCommonCountry(String commonCountry) {
            this.commonCountry = commonCountry;
        }

        public void setCommonCity(String commonCity) {
            this.commonCity = commonCity;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }


        //获取等级图标
        public int getClassImageId() {
            // Compares the literal against rankCode, so a null rankCode returns false at each step
            // instead of throwing. Matching is exact: "4" gives class_level_4, while " 4", "04",
            // "7" or null fall through to class_level_1. The fallback is the same icon as "1".
            // Adding a level needs both a new branch and a matching mipmap resource.
            return "6".equals(rankCode) ? R.mipmap.class_level_6 :
                    "5".equals(rankCode) ? R.mipmap.class_level_5 :
                            "4".equals(rankCode) ? R.mipmap.class_level_4 :
                                    "3".equals(rankCode) ? R.mipmap.class_level_3 :
                                            "2".equals(rankCode) ? R.mipmap.class_level_2 :
                                                    "1".equals(rankCode) ? R.mipmap.class_level_1 : R.mipmap.class_level_1;

        }

        //获取会员等级图标
        public int getMemberImageId() {

            // Codes map with an offset of one: "5" gives member_level_6_icon, "3" gives
            // member_level_4_icon and "1" gives member_level_2_icon. Any other value, including
            // null, "0" or "6", gives member_level_1_icon, so level 1 is reached only through that
            // fallback. Putting the literal first means a null expertCode does not throw.
            return "5".equals(expertCode) ? R.mipmap.member_level_6_icon :
                    "4".equals(expertCode) ? R.mipmap.member_level_5_icon :
                            "3".equals(expertCode) ? R.mipmap.member_level_4_icon :
                                    "2".equals(expertCode) ? R.mipmap.member_level_3_icon :
                                            "1".equals(expertCode) ? R.mipmap.member_level_2_icon : R.mipmap.member_level_1_icon;

        }
    }


}
