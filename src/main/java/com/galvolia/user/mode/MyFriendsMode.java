/*
 * Holds a paged list of user records in three nesting levels. The outer object carries an int
 * code, a String msg and a DataDTO. DataDTO carries its own code and msg, a list of RowsDTO and an
 * int total. Each RowsDTO is a flat record of forty String values. Every member is a plain getter
 * or setter with no checks, so values pass through unchanged, and any field never set reads as 0
 * for an int or null for an object. Nothing links the inner and outer code and msg pairs, or total
 * and the number of rows.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * Outer envelope. Its code and msg sit beside data rather than inside it, so a reader of a result
 * has two code/msg pairs to choose from: the outer one here and the one in DataDTO.
 */
public class MyFriendsMode {


    /**
     * Primitive int, so an instance whose code was never set reports 0, and a caller cannot tell
     * that apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData is called. On a fresh instance getData().getRows() throws
     * NullPointerException, so callers need a null check at this level before walking down to the
     * rows.
     */
    private DataDTO data;
    private String msg;

    /**
     * Returns only the outer code. The code inside DataDTO is read separately through
     * getData().getCode().
     */
    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accepts any int, including negatives. Nothing restricts the range.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is, so later changes made through that same DataDTO object are
     * visible here too. Passing null puts the instance back in its unset state.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Accepts null or empty text. getMsg then returns exactly that value.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer MyFriendsMode instance and
     * attached later through setData.
     */
    public static class DataDTO {

        private int code;
        private String msg;
        /**
         * May be null or empty regardless of total. Nothing in this class fills it or keeps it in
         * step with total.
         */
        private List<RowsDTO> rows;
        /**
         * Count kept apart from rows. For example, with total set to 25 and a rows list of 10
         * entries, getTotal returns 25 and getRows().size() returns 10. Nothing here computes one
         * from the other.
         */
        private int total;

        /**
         * Reads the inner code only. It is independent of the outer MyFriendsMode code, and both
         * default to 0.
         */
        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * returned list changes this DataDTO's rows.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        /**
         * No check ties this value to the outer code. The two may be set to different numbers.
         */
        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Stored as given, null included.
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Keeps the caller's list reference, so changes the caller later makes to that list are
         * seen here. Passing null makes getRows return null.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Accepts any int, including 0 or a number that does not match the size of rows.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Flat record of forty String fields, each with a matching getter and setter. No field is
         * converted, trimmed or validated. Any value used as a number or a date therefore comes
         * back as stored text and must be parsed by the caller before arithmetic or comparison.
         * Integer.parseInt on a null value throws NumberFormatException.
         */
        public static class RowsDTO {

            private String id;
            /**
             * Stored apart from parentName. The two are set independently, so nothing here keeps
             * the id and the name consistent with each other.
             */
            private String parentId;
            private String username;
            private String realName;
            private String nickname;
            private String sex;
            private String mobile;
            private String headImg;
            private String email;
            private String inviteCode;
            private String expertCode;
            private String acctType;
            private String status;
            private String isOldUser;
            private String additionHashrate;
            private String integrityCode;
            /**
             * Like every other field, this and pwdEncrypt are plain Strings with public getters
             * and setters. The getter returns whatever value was last set, unchanged.
             */
            private String payPwdEncrypt;
            private String pwdEncrypt;
            private String roster;
            private String rosterRemarks;
            /**
             * Time values here, such as this, sealStartDate, sealEndDate and rosterTime, are
             * Strings with no format enforced. Sorting or comparing them as times needs parsing
             * first.
             */
            private String createTime;
            /**
             * A String here, while the field of the same name in
             * MyPageAttentionList.DataDTO.RowsDTO is an int. Moving a value between the two
             * classes needs a conversion.
             */
            private String authType;
            private String expertName;
            private String personHashRate;
            private String teamHashrate;
            private String dayActive;
            private String sumActive;
            private String earningsToday;
            private String contributionScore;
            private String pledgeWarehouseId;
            private String pledgeWarehouseAmount;
            private String sweetStoreId;
            private String sweetStoreAmount;
            private String sealStartDate;
            private String sealEndDate;
            /**
             * rankCode and rankName are separate fields. Setting one leaves the other untouched,
             * so they can disagree.
             */
            private String rankCode;
            private String rankName;
            private String rosterTime;
            private String parentName;
            /**
             * A String, unlike the int total in DataDTO, so the two cannot be compared without
             * parsing this one first.
             */
            private String sweetFriendsTotal;

            /**
             * The getters from here to getSweetFriendsTotal each return their field as is,
             * including null for any field never set. None of them derive or default a value.
             */
            public String getId() {
                return id;
            }

            public String getParentId() {
                return parentId;
            }

            public String getUsername() {
                return username;
            }

            public String getRealName() {
                return realName;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSex() {
                return sex;
            }

            public String getMobile() {
                return mobile;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getEmail() {
                return email;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public String getExpertCode() {
                return expertCode;
            }

            public String getAcctType() {
                return acctType;
            }

            public String getStatus() {
                return status;
            }

            public String getIsOldUser() {
                return isOldUser;
            }

            public String getAdditionHashrate() {
                return additionHashrate;
            }

            public String getIntegrityCode() {
                return integrityCode;
            }

            public String getPayPwdEncrypt() {
                return payPwdEncrypt;
            }

            public String getPwdEncrypt() {
                return pwdEncrypt;
            }

            public String getRoster() {
                return roster;
            }

            public String getRosterRemarks() {
                return rosterRemarks;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAuthType() {
                return authType;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getPersonHashRate() {
                return personHashRate;
            }

            public String getTeamHashrate() {
                return teamHashrate;
            }

            public String getDayActive() {
                return dayActive;
            }

            public String getSumActive() {
                return sumActive;
            }

            public String getEarningsToday() {
                return earningsToday;
            }

            public String getContributionScore() {
                return contributionScore;
            }

            public String getPledgeWarehouseId() {
                return pledgeWarehouseId;
            }

            public String getPledgeWarehouseAmount() {
                return pledgeWarehouseAmount;
            }

            public String getSweetStoreId() {
                return sweetStoreId;
            }

            public String getSweetStoreAmount() {
                return sweetStoreAmount;
            }

            public String getSealStartDate() {
                return sealStartDate;
            }

            public String getSealEndDate() {
                return sealEndDate;
            }

            public String getRankCode() {
                return rankCode;
            }

            public String getRankName() {
                return rankName;
            }

            public String getRosterTime() {
                return rosterTime;
            }

            public String getParentName() {
                return parentName;
            }

            public String getSweetFriendsTotal() {
                return sweetFriendsTotal;
            }

            /**
             * The setters from here to the end of the class accept any String, including null or
             * empty text. Nothing rejects or normalises input, so the last value set wins.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            /**
             * username, realName and nickname are three independent fields. Setting one does not
             * fill the others.
             */
            public void setUsername(String username) {
                this.username = username;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setExpertCode(String expertCode) {
                this.expertCode = expertCode;
            }

            public void setAcctType(String acctType) {
                this.acctType = acctType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setIsOldUser(String isOldUser) {
                this.isOldUser = isOldUser;
            }

            public void setAdditionHashrate(String additionHashrate) {
                this.additionHashrate = additionHashrate;
            }

            public void setIntegrityCode(String integrityCode) {
                this.integrityCode = integrityCode;
            }

            public void setPayPwdEncrypt(String payPwdEncrypt) {
                this.payPwdEncrypt = payPwdEncrypt;
            }

            public void setPwdEncrypt(String pwdEncrypt) {
                this.pwdEncrypt = pwdEncrypt;
            }

            public void setRoster(String roster) {
                this.roster = roster;
            }

            public void setRosterRemarks(String rosterRemarks) {
                this.rosterRemarks = rosterRemarks;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public void setPersonHashRate(String personHashRate) {
                this.personHashRate = personHashRate;
            }

            public void setTeamHashrate(String teamHashrate) {
                this.teamHashrate = teamHashrate;
            }

            public void setDayActive(String dayActive) {
                this.dayActive = dayActive;
            }

            public void setSumActive(String sumActive) {
                this.sumActive = sumActive;
            }

            public void setEarningsToday(String earningsToday) {
                this.earningsToday = earningsToday;
            }

            public void setContributionScore(String contributionScore) {
                this.contributionScore = contributionScore;
            }

            public void setPledgeWarehouseId(String pledgeWarehouseId) {
                this.pledgeWarehouseId = pledgeWarehouseId;
            }

            public void setPledgeWarehouseAmount(String pledgeWarehouseAmount) {
                this.pledgeWarehouseAmount = pledgeWarehouseAmount;
            }

            public void setSweetStoreId(String sweetStoreId) {
                this.sweetStoreId = sweetStoreId;
            }

            public void setSweetStoreAmount(String sweetStoreAmount) {
                this.sweetStoreAmount = sweetStoreAmount;
            }

            public void setSealStartDate(String sealStartDate) {
                this.sealStartDate = sealStartDate;
            }

            public void setSealEndDate(String sealEndDate) {
                this.sealEndDate = sealEndDate;
            }

            public void setRankCode(String rankCode) {
                this.rankCode = rankCode;
            }

            public void setRankName(String rankName) {
                this.rankName = rankName;
            }

            public void setRosterTime(String rosterTime) {
                this.rosterTime = rosterTime;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            /**
             * Last setter of the row. As with the others, calling it again simply replaces the
             * earlier value.
             */
            public void setSweetFriendsTotal(String sweetFriendsTotal) {
                this.sweetFriendsTotal = sweetFriendsTotal;
            }
        }
    }
}
