/*
 * Models a reply of int code, msg and a single data object, not a list, whose fields cover hash
 * rates, rank and expert codes and names, parent details, an active amount and an old or new
 * member flag. Both classes only store and return values. Every value in data is a String, so
 * numeric work such as adding the two region hash rates needs parsing by the caller, and data
 * stays null until setData runs.
 */
package com.galvolia.user.mode;

public class MyFriendsInfo {

    private int code;
    /**
     * A single object, not a list; while it is null, getData().getId() throws
     * NullPointerException.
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

    public static class DataDTO {

        /**
         * Kept only as a String; no numeric form of the amount is held.
         */
        private String activeAmount;
        private String additionHashrate;
        /**
         * bigRegionHashrate and smallRegionHashrate are separate Strings; nothing here derives one
         * from the other or from teamHashrate.
         */
        private String bigRegionHashrate;
        private String expertCode;
        private String expertName;
        private String id;
        /**
         * Held as text, so test it with "0".equals(getIsOldUser()); that form returns false rather
         * than throwing when the value is null.
         */
        private String isOldUser;//0：老会员  1：新会员
        private String mobile;
        private String parentId;
        private String parentName;
        private String personHashRate;
        private String rankCode;
        private String rankName;
        private String smallRegionHashrate;
        private String teamHashrate;

        public String getActiveAmount() {
            return activeAmount;
        }

        public String getAdditionHashrate() {
            return additionHashrate;
        }

        public String getBigRegionHashrate() {
            return bigRegionHashrate;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getId() {
            return id;
        }

        public String getIsOldUser() {
            return isOldUser;
        }

        public String getMobile() {
            return mobile;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPersonHashRate() {
            return personHashRate;
        }

        public String getRankCode() {
            return rankCode;
        }

        public String getRankName() {
            return rankName;
        }

        public String getSmallRegionHashrate() {
            return smallRegionHashrate;
        }

        public String getTeamHashrate() {
            return teamHashrate;
        }

        public void setActiveAmount(String activeAmount) {
            this.activeAmount = activeAmount;
        }

        public void setAdditionHashrate(String additionHashrate) {
            this.additionHashrate = additionHashrate;
        }

        public void setBigRegionHashrate(String bigRegionHashrate) {
            this.bigRegionHashrate = bigRegionHashrate;
        }

        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores any String; values other than the two listed on the field are kept unchanged.
         */
        public void setIsOldUser(String isOldUser) {
            this.isOldUser = isOldUser;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPersonHashRate(String personHashRate) {
            this.personHashRate = personHashRate;
        }

        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setSmallRegionHashrate(String smallRegionHashrate) {
            this.smallRegionHashrate = smallRegionHashrate;
        }

        /**
         * Like every setter in this class it assigns without checks, so the getter returns exactly
         * this value.
         */
        public void setTeamHashrate(String teamHashrate) {
            this.teamHashrate = teamHashrate;
        }
    }
}
