/*
 * Holds one strategy item together with a top-level status code and message. The outer class
 * carries an int code, a String msg and a single nested DataDTO, and DataDTO carries the item's
 * fields as plain Strings plus one list of picture strings. Nothing is computed: every accessor
 * reads or writes its field directly, so values come back exactly as they were stored. Unset
 * fields stay at their Java defaults, which is 0 for code and null for everything else. No method
 * depends on another being called first.
 */
package com.galvolia.traveling.mode;

import java.util.List;

public class MyTravelStrategyMode {
    /**
     * code is a primitive int, so an instance whose code was never set reports 0 rather than null,
     * and a caller cannot tell an explicit 0 from a missing value.
     */
    private int code;
    /**
     * data holds at most one DataDTO, not a list, and stays null until setData is called, so
     * getData().getId() on a fresh instance throws NullPointerException.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO reference itself, so calling setters on the returned object
     * changes this instance's data as well.
     */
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
     * Static nested class, so it can be created without an outer instance, as new
     * MyTravelStrategyMode.DataDTO(), and attached afterwards with setData.
     */
    public static class DataDTO {
        private String archive;
        private String browse;
        private String city;
        private String collect;
        private String context;
        private String country;
        private String countryCode;
        private String createTime;
        private String createUserId;
        private String id;
        /**
         * The is-prefixed flags are Strings, not booleans: any text or null is accepted, and a
         * caller has to compare the text itself rather than test a truth value.
         */
        private String isCollect;
        private String isMyself;
        private String isPass;
        private String isThumbsUp;
        private String lableConfigId;
        private String lableConfigPicUrl;
        private String lableName;
        private String picUrl;
        private String picUrlRotation;
        private String releaseTime;
        private String status;
        private String strategyDetailId;
        private String subject;
        private String synopsis;
        /**
         * thumbsUp, like browse and collect, holds text, so any arithmetic needs parsing first.
         * For example, Integer.parseInt("12") + 1 gives 13, while parsing null or non-numeric text
         * throws NumberFormatException.
         */
        private String thumbsUp;
        private String updateTime;
        private String updateUserId;
        private String userId;
        /**
         * picsList is the only non-String field in DataDTO; whatever list reference is passed to
         * setPicsList is kept as given.
         */
        private List<String > picsList;

        public String getArchive() {
            return archive;
        }

        public String getBrowse() {
            return browse;
        }

        public String getCity() {
            return city;
        }

        public String getCollect() {
            return collect;
        }

        public String getContext() {
            return context;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getId() {
            return id;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public String getIsPass() {
            return isPass;
        }

        public String getIsThumbsUp() {
            return isThumbsUp;
        }

        public String getLableConfigId() {
            return lableConfigId;
        }

        public String getLableConfigPicUrl() {
            return lableConfigPicUrl;
        }

        public String getLableName() {
            return lableName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicUrlRotation() {
            return picUrlRotation;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStrategyDetailId() {
            return strategyDetailId;
        }

        public String getSubject() {
            return subject;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getThumbsUp() {
            return thumbsUp;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the stored list without copying, so adding to or removing from the result
         * changes this DataDTO. It returns null until setPicsList has been called.
         */
        public List<String> getPicsList() {
            return picsList;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public void setIsThumbsUp(String isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setLableConfigId(String lableConfigId) {
            this.lableConfigId = lableConfigId;
        }

        public void setLableConfigPicUrl(String lableConfigPicUrl) {
            this.lableConfigPicUrl = lableConfigPicUrl;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicUrlRotation(String picUrlRotation) {
            this.picUrlRotation = picUrlRotation;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStrategyDetailId(String strategyDetailId) {
            this.strategyDetailId = strategyDetailId;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setThumbsUp(String thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through getPicsList.
         */
        public void setPicsList(List<String> picsList) {
            this.picsList = picsList;
        }
    }
}
