/*
 * Models a nested, fully mutable result object: an int code and String msg at the top, one DataDTO
 * holding a user's profile, rank and hashrate fields as strings, and two lists of rule entries
 * typed by the nested ExpertRuleVOSDTO and RankRuleVOSDTO classes. Values enter only through
 * setters and leave through getters, with no constructor logic or validation on assignment. Five
 * DataDTO getters pass their stored string through DataUtil.checkNonNegative on every read instead
 * of returning it, so those reads can differ from what was set. All other accessors hand back the
 * stored value or reference unchanged, and no method depends on another having been called first.
 */
package com.galvolia.user.mode;

import com.obriren.core.util.DataUtil;

import java.util.List;

/**
 * Top-level holder. code is a primitive int, so an instance whose code was never set reports 0
 * rather than null, while data and msg stay null until assigned.
 */
public class FindMyGradeInfoRelevantMode {

    private int code;
    /**
     * A single nested object, not a list. getData hands back this same reference, so changes made
     * through it show up in this holder.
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A flat set of the user's fields plus the two rule lists. Every field except authType is a
     * String, so numeric-looking values such as hashrates, scores and amounts stay unparsed here,
     * and any arithmetic on them happens in callers.
     */
    public static class DataDTO {

        private String acctType;
        private String additionHashrate;
        private String authStatus;
        /**
         * The only primitive in this class. It reads 0 when never set, whereas every String field
         * reads null.
         */
        private int authType;
        private String contributionScore;
        private String createTime;
        private String dayActive;
        private String earningsToday;
        private String email;
        private String expertCode;
        private String expertName;
        private String hasConvertPwd;
        private String headImg;
        private String id;
        private String integrityCode;
        private String inviteCode;
        private String mobile;
        private String nickname;
        private String parentId;
        private String parentName;
        private String payPwdEncrypt;
        private String personHashRate;
        private String pledgeWarehouseAmount;
        private String pledgeWarehouseId;
        private String pwdEncrypt;
        private String rankCode;
        private String rankName;
        private String realName;
        private String roster;
        private String rosterRemarks;
        private String rosterTime;
        private String sealEndDate;
        private String sealStartDate;
        private String sex;
        private String smallRegionHashrate;
        private String status;
        private String sumActive;
        private String sweetFriendsTotal;
        private String sweetStoreAmount;
        private String sweetStoreId;
        private String teamHashrate;
        private String username;
        /**
         * Both lists are stored by reference exactly as given to their setters. A null stays null
         * and an empty list stays empty, with no copy or default made here.
         */
        private List<ExpertRuleVOSDTO> expertRuleVOS;
        private List<RankRuleVOSDTO> rankRuleVOS;

        public String getAcctType() {
            return acctType;
        }

        /**
         * Not a plain read: the stored string goes through DataUtil.checkNonNegative on each call
         * and that call's result is returned. Because of this, setAdditionHashrate followed by
         * this getter is not guaranteed to give back the same string.
         */
        public String getAdditionHashrate() {
            return DataUtil.checkNonNegative(additionHashrate);
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public int getAuthType() {
            return authType;
        }

        public String getContributionScore() {
            return contributionScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDayActive() {
            return dayActive;
        }

        public String getEarningsToday() {
            return earningsToday;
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

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * object's contents.
         */
        public List<ExpertRuleVOSDTO> getExpertRuleVOS() {
            return expertRuleVOS;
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

        public String getIntegrityCode() {
            return integrityCode;
        }

        public String getInviteCode() {
            return inviteCode;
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

        /**
         * Applies the same read-time DataUtil check as getAdditionHashrate. The accessor pair is
         * spelled PersonHashRate with a capital R, unlike the other Hashrate fields, which matters
         * to anything that matches accessors by name.
         */
        public String getPersonHashRate() {
            return DataUtil.checkNonNegative(personHashRate);
        }

        public String getPledgeWarehouseAmount() {
            return pledgeWarehouseAmount;
        }

        public String getPledgeWarehouseId() {
            return pledgeWarehouseId;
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

        /**
         * Returns the stored list reference, or null if setRankRuleVOS was never called. An empty
         * list and an absent list are therefore distinguishable to callers.
         */
        public List<RankRuleVOSDTO> getRankRuleVOS() {
            return rankRuleVOS;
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

        /**
         * Checked on read. The field of the same name in ExpertRuleVOSDTO has a plain getter, so a
         * smallRegionHashrate read from a rule entry comes back exactly as stored.
         */
        public String getSmallRegionHashrate() {
            return DataUtil.checkNonNegative(smallRegionHashrate);
        }

        public String getStatus() {
            return status;
        }

        /**
         * sumActive is checked on read, while dayActive above is returned as stored. Of the two
         * activity fields, only this one goes through DataUtil.
         */
        public String getSumActive() {
            return DataUtil.checkNonNegative(sumActive);
        }

        public String getSweetFriendsTotal() {
            return sweetFriendsTotal;
        }

        public String getSweetStoreAmount() {
            return sweetStoreAmount;
        }

        public String getSweetStoreId() {
            return sweetStoreId;
        }

        /**
         * The last of the five checked getters, alongside additionHashrate, personHashRate,
         * smallRegionHashrate and sumActive. earningsToday, contributionScore and the store and
         * warehouse amounts are all returned unchecked.
         */
        public String getTeamHashrate() {
            return DataUtil.checkNonNegative(teamHashrate);
        }

        public String getUsername() {
            return username;
        }

        public void setAcctType(String acctType) {
            this.acctType = acctType;
        }

        /**
         * Stores the raw string, null included. The check happens only later, in
         * getAdditionHashrate, so the field itself can hold whatever was passed.
         */
        public void setAdditionHashrate(String additionHashrate) {
            this.additionHashrate = additionHashrate;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        /**
         * Takes a primitive, so authType cannot be set back to an absent value. The closest is 0,
         * which is also its default.
         */
        public void setAuthType(int authType) {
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

        /**
         * Keeps the caller's list object rather than a copy. Later edits to that list by the
         * caller are visible through getExpertRuleVOS.
         */
        public void setExpertRuleVOS(List<ExpertRuleVOSDTO> expertRuleVOS) {
            this.expertRuleVOS = expertRuleVOS;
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

        /**
         * Raw assignment like setAdditionHashrate. The DataUtil check is deferred to
         * getPersonHashRate.
         */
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

        public void setRankRuleVOS(List<RankRuleVOSDTO> rankRuleVOS) {
            this.rankRuleVOS = rankRuleVOS;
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

        public void setSmallRegionHashrate(String smallRegionHashrate) {
            this.smallRegionHashrate = smallRegionHashrate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores sumActive unchecked; only getSumActive applies DataUtil, so code reading the
         * field inside this class sees the raw value.
         */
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

        /**
         * One entry of expertRuleVOS. All thirteen fields are Strings with plain accessors and no
         * checks, including the hashrate pair.
         */
        public static class ExpertRuleVOSDTO {

            private String code;
            private String id;
            /**
             * isLock is a String, not a boolean. Comparisons must be made against its text form,
             * and a missing value reads null.
             */
            private String isLock;
            private String levelShow;
            private String name;
            /**
             * rankCode and rankName share their names with DataDTO's own rank fields. A caller can
             * compare DataDTO.getRankCode with these to relate the user to an entry, though no
             * such comparison happens here.
             */
            private String rankCode;
            private String rankName;
            private String serviceFee;
            private String smallRegionHashrate;
            private String teamHashrate;
            private String userAuthenticationType;
            private String userAuthenticationTypeName;
            private String userInfo;

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public String getIsLock() {
                return isLock;
            }

            public String getLevelShow() {
                return levelShow;
            }

            public String getName() {
                return name;
            }

            public String getRankCode() {
                return rankCode;
            }

            public String getRankName() {
                return rankName;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            /**
             * Returned as stored, unlike DataDTO.getSmallRegionHashrate, which routes through
             * DataUtil.
             */
            public String getSmallRegionHashrate() {
                return smallRegionHashrate;
            }

            /**
             * Likewise plain, whereas DataDTO.getTeamHashrate is checked on read.
             */
            public String getTeamHashrate() {
                return teamHashrate;
            }

            public String getUserAuthenticationType() {
                return userAuthenticationType;
            }

            public String getUserAuthenticationTypeName() {
                return userAuthenticationTypeName;
            }

            public String getUserInfo() {
                return userInfo;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public void setLevelShow(String levelShow) {
                this.levelShow = levelShow;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRankCode(String rankCode) {
                this.rankCode = rankCode;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public void setSmallRegionHashrate(String smallRegionHashrate) {
                this.smallRegionHashrate = smallRegionHashrate;
            }

            public void setTeamHashrate(String teamHashrate) {
                this.teamHashrate = teamHashrate;
            }

            public void setUserAuthenticationType(String userAuthenticationType) {
                this.userAuthenticationType = userAuthenticationType;
            }

            public void setUserAuthenticationTypeName(String userAuthenticationTypeName) {
                this.userAuthenticationTypeName = userAuthenticationTypeName;
            }

            public void setUserInfo(String userInfo) {
                this.userInfo = userInfo;
            }
        }

        /**
         * One entry of rankRuleVOS. Its sixteen String fields have plain accessors, none checked,
         * and cover hashrate, fee ratios and transfer limits.
         */
        public static class RankRuleVOSDTO {

            private String active;
            private String code;
            private String hashrate;
            private String hashrateAddition;
            private String id;
            private String isLock;
            private String levelShow;
            private String name;
            /**
             * Ratios and upper limits are kept as text. A caller that compares or multiplies them
             * must parse them first and handle null or non-numeric text itself.
             */
            private String procedureFeeRatio;
            private String transferDayNumUpperLimit;
            private String transferServiceFeeRatio;
            private String transferTotalNumUpperLimit;
            private String updateTime;
            private String userAuthenticationType;
            private String userAuthenticationTypeName;
            private String userInfo;

            public String getActive() {
                return active;
            }

            public String getCode() {
                return code;
            }

            public String getHashrate() {
                return hashrate;
            }

            /**
             * Returned as stored, whereas DataDTO.getAdditionHashrate checks its value.
             */
            public String getHashrateAddition() {
                return hashrateAddition;
            }

            public String getId() {
                return id;
            }

            public String getIsLock() {
                return isLock;
            }

            public String getLevelShow() {
                return levelShow;
            }

            public String getName() {
                return name;
            }

            public String getProcedureFeeRatio() {
                return procedureFeeRatio;
            }

            public String getTransferDayNumUpperLimit() {
                return transferDayNumUpperLimit;
            }

            public String getTransferServiceFeeRatio() {
                return transferServiceFeeRatio;
            }

            public String getTransferTotalNumUpperLimit() {
                return transferTotalNumUpperLimit;
            }

            /**
             * updateTime is held as text with no parsing here, as are the other time and date
             * fields in this file.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public String getUserAuthenticationType() {
                return userAuthenticationType;
            }

            public String getUserAuthenticationTypeName() {
                return userAuthenticationTypeName;
            }

            public String getUserInfo() {
                return userInfo;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setHashrate(String hashrate) {
                this.hashrate = hashrate;
            }

            public void setHashrateAddition(String hashrateAddition) {
                this.hashrateAddition = hashrateAddition;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public void setLevelShow(String levelShow) {
                this.levelShow = levelShow;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProcedureFeeRatio(String procedureFeeRatio) {
                this.procedureFeeRatio = procedureFeeRatio;
            }

            public void setTransferDayNumUpperLimit(String transferDayNumUpperLimit) {
                this.transferDayNumUpperLimit = transferDayNumUpperLimit;
            }

            public void setTransferServiceFeeRatio(String transferServiceFeeRatio) {
                this.transferServiceFeeRatio = transferServiceFeeRatio;
            }

            public void setTransferTotalNumUpperLimit(String transferTotalNumUpperLimit) {
                this.transferTotalNumUpperLimit = transferTotalNumUpperLimit;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserAuthenticationType(String userAuthenticationType) {
                this.userAuthenticationType = userAuthenticationType;
            }

            public void setUserAuthenticationTypeName(String userAuthenticationTypeName) {
                this.userAuthenticationTypeName = userAuthenticationTypeName;
            }

            /**
             * Like every other setter in the file, it assigns the argument without validation.
             */
            public void setUserInfo(String userInfo) {
                this.userInfo = userInfo;
            }
        }
    }
}
