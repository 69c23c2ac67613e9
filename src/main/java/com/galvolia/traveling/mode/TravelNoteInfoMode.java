/*
 * Models a travel note detail reply: an int code, a message string and a nested DataDTO carrying
 * the note's fields. All values are stored unchanged by their setters. Three DataDTO getters
 * (browse, collect and thumbsUp) return the result of DataUtil.checkNonNegative applied to the
 * stored text instead of the field itself. A value written through one of those setters may
 * therefore read back differently. The outer object and its DataDTO are independent holders linked
 * only by the data reference.
 */
package com.galvolia.traveling.mode;

import com.obriren.core.util.DataUtil;

/**
 * 游记详情
 */
public class TravelNoteInfoMode {

    /**
     * code defaults to 0 when never set, and data and msg start as null. A caller must null-check
     * data before reading any nested field.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the nested object reference itself, so setters called on the result change the note
     * held by this reply.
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
     * A static nested class, so it can be created and filled without an outer instance. Its field
     * set matches TravelNotesMode, but the two are separate types and nothing here converts one
     * into the other.
     */
    public static class DataDTO {
        private String archive;
        private String averageCost;
        /**
         * browse, collect and thumbsUp are stored raw. Only their getters pass them through
         * DataUtil.checkNonNegative.
         */
        private String browse;
        private String city;
        private String collect;
        private String country;
        private String countryCode;
        private String createTime;
        private String createUserId;
        private String failReason;
        private String headPic;
        private String id;
        /**
         * The flags isCollect, isMyself, isPass, isThumbsUp and isTop are Strings, not booleans,
         * and no allowed values are defined here. Callers must compare them as text and allow for
         * null.
         */
        private String isCollect;
        private String isMyself;
        private String isPass;
        private String isThumbsUp;
        private String isTop;
        private String myMessageId;
        private String nickName;
        /**
         * Picture height and width are text. Any layout code that scales the image by their ratio
         * must parse both and guard against null or zero.
         */
        private String picHeight;
        private String picUrl;
        private String picWidth;
        private String releaseTime;
        private String status;
        private String thumbsUp;
        private String title;
        /**
         * The top start and end times and topTimes are plain text. Nothing checks that the start
         * comes before the end or that the count is a number.
         */
        private String topEndTime;
        private String topStartTime;
        private String topTimes;
        private String travelDate;
        private String travelDays;
        private String updateTime;
        private String updateUserId;
        private String userId;
        private String userName;


        public String getArchive() {
            return archive;
        }

        public String getAverageCost() {
            return averageCost;
        }

        /**
         * Returns what DataUtil.checkNonNegative yields for the raw browse text rather than the
         * field itself. The helper receives null when setBrowse was never called, so its handling
         * of null decides what this returns.
         */
        public String getBrowse() {
            return DataUtil.checkNonNegative(browse);
        }

        public String getCity() {
            return city;
        }

        /**
         * Same route as getBrowse: the stored collect text goes through DataUtil.checkNonNegative,
         * and that helper's result is returned.
         */
        public String getCollect() {
            return DataUtil.checkNonNegative(collect);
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

        public String getFailReason() {
            return failReason;
        }

        public String getHeadPic() {
            return headPic;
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

        public String getIsTop() {
            return isTop;
        }

        public String getMyMessageId() {
            return myMessageId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicHeight() {
            return picHeight;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicWidth() {
            return picWidth;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Same route as getBrowse: the stored thumbsUp text goes through
         * DataUtil.checkNonNegative, and that helper's result is returned.
         */
        public String getThumbsUp() {
            return DataUtil.checkNonNegative(thumbsUp);
        }

        public String getTitle() {
            return title;
        }

        public String getTopEndTime() {
            return topEndTime;
        }

        public String getTopStartTime() {
            return topStartTime;
        }

        public String getTopTimes() {
            return topTimes;
        }

        public String getTravelDate() {
            return travelDate;
        }

        public String getTravelDays() {
            return travelDays;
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

        public String getUserName() {
            return userName;
        }


        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setAverageCost(String averageCost) {
            this.averageCost = averageCost;
        }

        /**
         * Stores the text unchanged. The filtering happens only on read, so calling setBrowse(x)
         * and then getBrowse() returns whatever the helper makes of x, which need not be x.
         */
        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollect(String collect) {
            this.collect = collect;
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

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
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

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMyMessageId(String myMessageId) {
            this.myMessageId = myMessageId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPicHeight(String picHeight) {
            this.picHeight = picHeight;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPicWidth(String picWidth) {
            this.picWidth = picWidth;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stores thumbsUp unchanged; like browse and collect, it is filtered only when read
         * through its getter.
         */
        public void setThumbsUp(String thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopEndTime(String topEndTime) {
            this.topEndTime = topEndTime;
        }

        public void setTopStartTime(String topStartTime) {
            this.topStartTime = topStartTime;
        }

        public void setTopTimes(String topTimes) {
            this.topTimes = topTimes;
        }

        public void setTravelDate(String travelDate) {
            this.travelDate = travelDate;
        }

        public void setTravelDays(String travelDays) {
            this.travelDays = travelDays;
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
         * Stores the name as given; nothing ties userName to nickName or userId.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
