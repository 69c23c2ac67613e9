/*
 * Holds a server response whose status and message go to PublicMode and whose payload is a DataDTO
 * of user-profile strings. Every DataDTO field is a String, and most getters return the stored
 * value unchanged. Several numeric-looking getters instead pass the value through
 * DataUtil.trimTrailingZeros, DataUtil.checkNonNegative, or both, so anything read through a
 * getter is the helper's output rather than the raw text. Three getters turn code strings into
 * drawable resource ids from R.mipmap for the authentication, rank and expert badges.
 */
package com.obriren.ui.mode;

import com.obriren.core.mode.PublicMode;
import com.obriren.core.util.DataUtil;
import com.obriren.ui.R;

public class UserMode extends PublicMode {
    /**
     * Payload of the response; it stays null until setData is called, so callers must check it
     * before reading any user field.
     */
    private DataDTO data;

    /**
     * Passes status and message straight to PublicMode; the payload is attached separately through
     * setData.
     */
    public UserMode(String status, String msg) {
        super(status, msg);
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing UserMode instance; every value is
     * kept as a String, including counts, amounts and dates.
     */
    public static class DataDTO {

        /**
         * Account identity and contact fields, all returned by their getters exactly as stored.
         */
        private String username;
        private String roster;
        private String rosterTime;
        private String rosterRemarks;
        private String acctType;
        private String sex;
        private String nickname;
        private String email;
        private String mobile;
        private String headImg;
        /**
         * parentId and parentName have independent setters, so nothing in this class keeps the two
         * consistent with each other.
         */
        private String parentId;
        private String inviteCode;
        private String createTime;
        /**
         * Both encrypted password values are held and returned exactly as received; nothing here
         * transforms them.
         */
        private String pwdEncrypt;
        private String payPwdEncrypt;
        private String status;
        private String id;
        /**
         * Of the values from here down, teamHashrate, sweetFriendsTotal and pledgeWarehouseAmount
         * come back raw, while personHashRate, sweetStoreAmount, dayActive and sumActive go
         * through DataUtil helpers in their getters.
         */
        private String sweetFriendsTotal;
        private String teamHashrate;
        private String personHashRate;
        private String hasConvertPwd;
        private String sweetStoreId;
        private String sweetStoreAmount;
        private String dayActive;
        private String sumActive;
        private String contributionScore;
        private String authType;
        private String realName;
        private String integrityCode;
        private String pledgeWarehouseId;
        private String pledgeWarehouseAmount;
        private String yellowCrystal;
        private String whiteCrystal;
        private String purpleCrystal;
        /**
         * rankCode drives getClassImageId and expertCode drives getMemberImageId; the paired name
         * fields are plain text and play no part in the icon choice.
         */
        private String rankCode;
        private String rankName;
        private String expertCode;
        private String expertName;
        private String parentName;
        /**
         * Seal dates are raw strings; no parsing or start-before-end check happens here.
         */
        private String sealStartDate;
        private String sealEndDate;
        private String additionHashrate;
        private String yellowCrystalChips;
        private String earningsToday;


        public String getAcctType() {
            return acctType;
        }

        /**
         * Returns the trimTrailingZeros result rather than the raw field, unlike getTeamHashrate,
         * which returns its field untouched.
         */
        public String getAdditionHashrate() {
            return DataUtil.trimTrailingZeros(additionHashrate);
        }

        /**
         * Maps authType to a badge: "2" gives the advanced icon, "1" the primary icon, and
         * anything else, including null or "0", the no-auth icon. Comparing from the literal side
         * keeps a null authType from throwing.
         */
        public int getAuthImageId() {
            if ("2".equals(authType)) {
                return R.mipmap.auth_advanced_icon;
            } else if ("1".equals(authType)) {
                return R.mipmap.auth_primary_icon;
            }
            return R.mipmap.auth_no_icon;

        }

        public String getAuthType() {
            return authType;
        }

        /**
         * Maps rankCode "1" through "6" to the matching class_level icon; any other value, null
         * included, falls back to class_level_1, so rank "1" and an unknown rank show the same
         * icon. Example: "4" returns class_level_4, while "7" returns class_level_1.
         */
        public int getClassImageId() {
            if ("6".equals(rankCode)) {
                return R.mipmap.class_level_6;
            } else if ("5".equals(rankCode)) {
                return R.mipmap.class_level_5;
            } else if ("4".equals(rankCode)) {
                return R.mipmap.class_level_4;
            } else if ("3".equals(rankCode)) {
                return R.mipmap.class_level_3;
            } else if ("2".equals(rankCode)) {
                return R.mipmap.class_level_2;
            } else if ("1".equals(rankCode)) {
                return R.mipmap.class_level_1;
            } else {
                return R.mipmap.class_level_1;
            }
        }

        public String getContributionScore() {
            return contributionScore;
        }


        public String getCreateTime() {
            return createTime;
        }

        public String getDayActive() {
            // Trims first and then applies checkNonNegative to the trimmed text, so the
            // non-negative check sees the already-shortened string rather than the raw field.
            return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(dayActive));
        }

        public String getEarningsToday() {
            // Same two-step order as getDayActive: trimTrailingZeros first, then checkNonNegative
            // on its result.
            return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(earningsToday));
        }

        public String getEmail() {
            return email;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getHasConvertPwd() {
            return hasConvertPwd;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the trimmed form; the raw integrityCode is not exposed by any getter.
         */
        public String getIntegrityCode() {

            return DataUtil.trimTrailingZeros(integrityCode);
        }

        public String getInviteCode() {
            return inviteCode;
        }

        /**
         * Maps expertCode to a member icon one level higher than the code: "5" gives
         * member_level_6_icon and "1" gives member_level_2_icon, while any other value, including
         * "0" or null, gives member_level_1_icon. Example: expertCode "3" returns
         * member_level_4_icon.
         */
        public int getMemberImageId() {
            if ("5".equals(expertCode)) {
                return R.mipmap.member_level_6_icon;
            } else if ("4".equals(expertCode)) {
                return R.mipmap.member_level_5_icon;
            } else if ("3".equals(expertCode)) {
                return R.mipmap.member_level_4_icon;
            } else if ("2".equals(expertCode)) {
                return R.mipmap.member_level_3_icon;
            } else if ("1".equals(expertCode)) {
                return R.mipmap.member_level_2_icon;
            } else {
                return R.mipmap.member_level_1_icon;
            }
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPayPwdEncrypt() {
            return payPwdEncrypt;
        }

        public String getPersonHashRate() {
            // Trimmed only; unlike the activity values, no non-negative check is applied.
            return DataUtil.trimTrailingZeros(personHashRate);
        }

        public String getPledgeWarehouseAmount() {
            return pledgeWarehouseAmount;
        }

        public String getPledgeWarehouseId() {
            return pledgeWarehouseId;
        }

        public String getPurpleCrystal() {
            // Crystal counts go through checkNonNegative alone, without the trailing-zero step
            // used for the activity and store values.
            return DataUtil.checkNonNegative(purpleCrystal);
        }

        public String getPwdEncrypt() {
            return pwdEncrypt;
        }

        public String getRankCode() {
            return rankCode;
        }

        public String getRankName() {
            return rankName;
        }

        public String getRealName() {
            return realName;
        }

        public String getRoster() {
            return roster;
        }

        public String getRosterRemarks() {
            return rosterRemarks;
        }

        public String getRosterTime() {
            return rosterTime;
        }

        public String getSealEndDate() {
            return sealEndDate;
        }

        public String getSealStartDate() {
            return sealStartDate;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getSumActive() {
            // Same trim-then-check order as getDayActive.
            return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(sumActive));
        }

        public String getSweetFriendsTotal() {
            return sweetFriendsTotal;
        }

        public String getSweetStoreAmount() {
            // Same trim-then-check order as getDayActive, applied to the store amount.
            return DataUtil.checkNonNegative(DataUtil.trimTrailingZeros(sweetStoreAmount));
        }

        public String getSweetStoreId() {
            return sweetStoreId;
        }

        public String getTeamHashrate() {
            // Returned raw, unlike personHashRate and additionHashrate, so any display formatting
            // has to happen at the caller.
            return teamHashrate;
        }

        public String getUsername() {
            return username;
        }

        public String getWhiteCrystal() {
            return DataUtil.checkNonNegative(whiteCrystal);
        }

        public String getYellowCrystal() {
            return DataUtil.checkNonNegative(yellowCrystal);
        }

        public String getYellowCrystalChips() {
            return DataUtil.checkNonNegative(yellowCrystalChips);
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        public void setAdditionHashrate(String additionHashrate) {
            this.additionHashrate = additionHashrate;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setContributionScore(String contributionScore) {
            this.contributionScore = contributionScore;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDayActive(String dayActive) {
            this.dayActive = dayActive;
        }

        public void setEarningsToday(String earningsToday) {
            this.earningsToday = earningsToday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setHasConvertPwd(String hasConvertPwd) {
            this.hasConvertPwd = hasConvertPwd;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPayPwdEncrypt(String payPwdEncrypt) {
            this.payPwdEncrypt = payPwdEncrypt;
        }

        public void setPersonHashRate(String personHashRate) {
            this.personHashRate = personHashRate;
        }

        public void setPledgeWarehouseAmount(String pledgeWarehouseAmount) {
            this.pledgeWarehouseAmount = pledgeWarehouseAmount;
        }

        public void setPledgeWarehouseId(String pledgeWarehouseId) {
            this.pledgeWarehouseId = pledgeWarehouseId;
        }

        public void setPwdEncrypt(String pwdEncrypt) {
            this.pwdEncrypt = pwdEncrypt;
        }

        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRoster(String roster) {
            this.roster = roster;
        }

        public void setRosterRemarks(String rosterRemarks) {
            this.rosterRemarks = rosterRemarks;
        }

        public void setRosterTime(String rosterTime) {
            this.rosterTime = rosterTime;
        }

        public void setSealEndDate(String sealEndDate) {
            this.sealEndDate = sealEndDate;
        }

        public void setSealStartDate(String sealStartDate) {
            this.sealStartDate = sealStartDate;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSumActive(String sumActive) {
            this.sumActive = sumActive;
        }

        public void setSweetFriendsTotal(String sweetFriendsTotal) {
            this.sweetFriendsTotal = sweetFriendsTotal;
        }

        public void setSweetStoreAmount(String sweetStoreAmount) {
            this.sweetStoreAmount = sweetStoreAmount;
        }

        public void setSweetStoreId(String sweetStoreId) {
            this.sweetStoreId = sweetStoreId;
        }

        public void setTeamHashrate(String teamHashrate) {
            this.teamHashrate = teamHashrate;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
