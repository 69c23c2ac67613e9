/*
 * Holds one response as three values: a text message, an int code and a single nested record of
 * user data. Callers fill and read it through plain get/set pairs, so there is no required call
 * order and no shared state beyond each instance's own fields. The nested DataDTO keeps every one
 * of its values as a String, including ones that look like numbers, dates or flags, so any
 * arithmetic, comparison or date handling is left to the caller. No accessor validates, converts
 * or copies anything; each setter stores what it is given and each getter returns it unchanged.
 */
package com.galvolia.user.mode;

/**
 * Public no-argument constructor plus matching get/set pairs for each field follow JavaBean
 * conventions, so any bean-based mapper can create and fill an instance.
 */
public class GetLowerUserInfoByMobileAndUserIdMode {

    /**
     * Free text beside the code; nothing here checks that the two agree.
     */
    private String msg;
    /**
     * Stays null until setData is called, so readers should check for null before reaching into
     * the nested fields.
     */
    private DataDTO data;
    /**
     * A primitive int, so an instance whose code was never set reports 0, and that 0 can't be told
     * apart from an explicit 0.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Returns the primitive directly, so it can never be null, unlike msg and data.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested class, so it can be created on its own without an outer instance, for example
     * new GetLowerUserInfoByMobileAndUserIdMode.DataDTO().
     */
    public static class DataDTO {

        /**
         * Like every field in this class this is a String even where the value reads as a number;
         * comparing two such values as text goes wrong, since "10".compareTo("9") is negative, so
         * parse them first, for example with new BigDecimal(value).
         */
        private String teamHashrate;
        private String rankName;
        private String expertCode;
        private String whiteCrystal;
        private String acctType;
        private String authType;
        private String rankCode;
        private String hasConvertPwd;
        /**
         * The start and end values are held as independent strings; nothing parses them or checks
         * that the start comes before the end.
         */
        private String sealStartDate;
        private String rosterRemarks;
        private String expertName;
        private String email;
        private String nickname;
        private String yellowCrystal;
        private String activityType;
        private String sealEndDate;
        private String integrityCode;
        /**
         * Kept as raw text in whatever format it was set with; no time zone or pattern is applied
         * here.
         */
        private String rosterTime;
        private String inviteCode;
        private String sumActive;
        private String status;
        private String dayActive;
        /**
         * The id and the name of the parent are set separately, so nothing keeps them pointing at
         * the same record.
         */
        private String parentId;
        private String parentName;
        private String contributionScore;
        private String mobile;
        private String updateTime;
        private String roster;
        /**
         * Another numeric-looking value held as text; an empty string here would make new
         * BigDecimal(value) throw NumberFormatException, so callers parsing it must handle that
         * case.
         */
        private String smallRegionHashrate;
        private String sweetStoreId;
        private String sweetFriendsTotal;
        private String pledgeWarehouseAmount;
        private String authStatus;
        private String earningsToday;
        private String sex;
        private String payPwdEncrypt;
        private String pledgeWarehouseId;
        private String headImg;
        private String yellowCrystalChips;
        private String realName;
        private String username;
        private String sweetStoreAmount;
        private String personHashRate;
        private String purpleCrystal;
        private String createTime;
        private String pwdEncrypt;
        /**
         * A String id, so two ids must be compared with equals rather than ==, which compares
         * references.
         */
        private String id;
        private String additionHashrate;

        /**
         * Getters return the stored reference as is; since String is immutable the caller cannot
         * change the field through it.
         */
        public String getTeamHashrate() {
            return teamHashrate;
        }

        /**
         * Setters accept null, empty or any other text without checks, and a later call simply
         * overwrites the earlier value.
         */
        public void setTeamHashrate(String teamHashrate) {
            this.teamHashrate = teamHashrate;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public String getWhiteCrystal() {
            return whiteCrystal;
        }

        public void setWhiteCrystal(String whiteCrystal) {
            this.whiteCrystal = whiteCrystal;
        }

        public String getAcctType() {
            return acctType;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getRankCode() {
            return rankCode;
        }

        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public String getHasConvertPwd() {
            return hasConvertPwd;
        }

        public void setHasConvertPwd(String hasConvertPwd) {
            this.hasConvertPwd = hasConvertPwd;
        }

        public String getSealStartDate() {
            return sealStartDate;
        }

        public void setSealStartDate(String sealStartDate) {
            this.sealStartDate = sealStartDate;
        }

        public String getRosterRemarks() {
            return rosterRemarks;
        }

        public void setRosterRemarks(String rosterRemarks) {
            this.rosterRemarks = rosterRemarks;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getYellowCrystal() {
            return yellowCrystal;
        }

        public void setYellowCrystal(String yellowCrystal) {
            this.yellowCrystal = yellowCrystal;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getSealEndDate() {
            return sealEndDate;
        }

        public void setSealEndDate(String sealEndDate) {
            this.sealEndDate = sealEndDate;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        public String getRosterTime() {
            return rosterTime;
        }

        public void setRosterTime(String rosterTime) {
            this.rosterTime = rosterTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getSumActive() {
            return sumActive;
        }

        public void setSumActive(String sumActive) {
            this.sumActive = sumActive;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDayActive() {
            return dayActive;
        }

        public void setDayActive(String dayActive) {
            this.dayActive = dayActive;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getContributionScore() {
            return contributionScore;
        }

        public void setContributionScore(String contributionScore) {
            this.contributionScore = contributionScore;
        }

        /**
         * No format check is applied; the value is stored exactly as it arrives.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRoster() {
            return roster;
        }

        public void setRoster(String roster) {
            this.roster = roster;
        }

        public String getSmallRegionHashrate() {
            return smallRegionHashrate;
        }

        public void setSmallRegionHashrate(String smallRegionHashrate) {
            this.smallRegionHashrate = smallRegionHashrate;
        }

        public String getSweetStoreId() {
            return sweetStoreId;
        }

        public void setSweetStoreId(String sweetStoreId) {
            this.sweetStoreId = sweetStoreId;
        }

        public String getSweetFriendsTotal() {
            return sweetFriendsTotal;
        }

        public void setSweetFriendsTotal(String sweetFriendsTotal) {
            this.sweetFriendsTotal = sweetFriendsTotal;
        }

        public String getPledgeWarehouseAmount() {
            return pledgeWarehouseAmount;
        }

        public void setPledgeWarehouseAmount(String pledgeWarehouseAmount) {
            this.pledgeWarehouseAmount = pledgeWarehouseAmount;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getEarningsToday() {
            return earningsToday;
        }

        public void setEarningsToday(String earningsToday) {
            this.earningsToday = earningsToday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPayPwdEncrypt() {
            return payPwdEncrypt;
        }

        public void setPayPwdEncrypt(String payPwdEncrypt) {
            this.payPwdEncrypt = payPwdEncrypt;
        }

        public String getPledgeWarehouseId() {
            return pledgeWarehouseId;
        }

        public void setPledgeWarehouseId(String pledgeWarehouseId) {
            this.pledgeWarehouseId = pledgeWarehouseId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getYellowCrystalChips() {
            return yellowCrystalChips;
        }

        public void setYellowCrystalChips(String yellowCrystalChips) {
            this.yellowCrystalChips = yellowCrystalChips;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSweetStoreAmount() {
            return sweetStoreAmount;
        }

        public void setSweetStoreAmount(String sweetStoreAmount) {
            this.sweetStoreAmount = sweetStoreAmount;
        }

        public String getPersonHashRate() {
            return personHashRate;
        }

        public void setPersonHashRate(String personHashRate) {
            this.personHashRate = personHashRate;
        }

        public String getPurpleCrystal() {
            return purpleCrystal;
        }

        public void setPurpleCrystal(String purpleCrystal) {
            this.purpleCrystal = purpleCrystal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPwdEncrypt() {
            return pwdEncrypt;
        }

        public void setPwdEncrypt(String pwdEncrypt) {
            this.pwdEncrypt = pwdEncrypt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Last accessor pair; like the others it hands back exactly what setAdditionHashrate last
         * stored, or null if it was never called.
         */
        public String getAdditionHashrate() {
            return additionHashrate;
        }

        public void setAdditionHashrate(String additionHashrate) {
            this.additionHashrate = additionHashrate;
        }
    }
}
