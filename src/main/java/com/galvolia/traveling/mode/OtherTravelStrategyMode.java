/*
 * Holds one response envelope of code, msg and data for a single strategy item. The item carries
 * ids, timestamps, text, location, author fields, counters, viewer flags and image references.
 * picsList is the only collection and every other payload value is a String. The class has no
 * logic and no common base with the other envelope classes in this package. Each declares its own
 * code, msg and data, and all start at 0 or null until set.
 */
package com.galvolia.traveling.mode;

import java.util.List;

public class OtherTravelStrategyMode {
    /**
     * Stays 0 until setCode is called.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so check it before reading the item.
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
     * Single item record. Counters, flags and timestamps are all text and need parsing or text
     * comparison by the caller.
     */
    public static class DataDTO {

        private String id;
        /**
         * Timestamps are kept as raw Strings with no parsing or format check here. Sorting on them
         * compares text unless callers parse first.
         */
        private String updateTime;
        private String createTime;
        private String createUserId;
        private String updateUserId;
        private String releaseTime;
        private String subject;
        private String synopsis;
        private String isPass;
        private String lableConfigId;
        /**
         * This counter and collect and browse are Strings. To add one to "41", a caller must parse
         * it, add, and format "42" back.
         */
        private String thumbsUp;
        private String collect;
        private String browse;
        private String status;
        private String context;
        private String country;
        private String countryCode;
        private String city;
        private String userId;
        private String userName;
        private String nickName;
        private String headPic;
        private String archive;
        /**
         * Kept as an opaque String; nothing in this class links it to id or strategyDetailId.
         */
        private String myMessageId;
        private String lableName;
        private String lableConfigPicUrl;
        private String picUrl;
        /**
         * This flag and isThumbsUp and isCollect are text, and their accepted values are not
         * defined in this class.
         */
        private String isMyself;
        private String isThumbsUp;
        private String isCollect;
        /**
         * A second id next to id. The class does not check or relate the two.
         */
        private String strategyDetailId;
        /**
         * picUrl, picUrlRotation and picsList are independent, and the class does not keep them
         * consistent, so consumers pick which one to read.
         */
        private String picUrlRotation;
        /**
         * The only collection field. It stays null until set, which differs from an empty list, so
         * iterate only after a null check.
         */
        private List<String> picsList;

        public String getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getSubject() {
            return subject;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getIsPass() {
            return isPass;
        }

        public String getLableConfigId() {
            return lableConfigId;
        }

        public String getThumbsUp() {
            return thumbsUp;
        }

        public String getCollect() {
            return collect;
        }

        public String getBrowse() {
            return browse;
        }

        public String getStatus() {
            return status;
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

        public String getCity() {
            return city;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getArchive() {
            return archive;
        }

        public String getMyMessageId() {
            return myMessageId;
        }

        public String getLableName() {
            return lableName;
        }

        public String getLableConfigPicUrl() {
            return lableConfigPicUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public String getIsThumbsUp() {
            return isThumbsUp;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getStrategyDetailId() {
            return strategyDetailId;
        }

        public String getPicUrlRotation() {
            return picUrlRotation;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
        public List<String> getPicsList() {
            return picsList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public void setLableConfigId(String lableConfigId) {
            this.lableConfigId = lableConfigId;
        }

        public void setThumbsUp(String thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public void setCity(String city) {
            this.city = city;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setMyMessageId(String myMessageId) {
            this.myMessageId = myMessageId;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public void setLableConfigPicUrl(String lableConfigPicUrl) {
            this.lableConfigPicUrl = lableConfigPicUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public void setIsThumbsUp(String isThumbsUp) {
            this.isThumbsUp = isThumbsUp;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setStrategyDetailId(String strategyDetailId) {
            this.strategyDetailId = strategyDetailId;
        }

        public void setPicUrlRotation(String picUrlRotation) {
            this.picUrlRotation = picUrlRotation;
        }

        /**
         * Keeps the caller's list reference, so later changes by the caller show through
         * getPicsList.
         */
        public void setPicsList(List<String> picsList) {
            this.picsList = picsList;
        }
    }
}
