/*
 * Holds one travel note row of a list as flat mutable state with the same fields as
 * TravelNoteInfoMode.DataDTO, all kept as Strings. Setters store values unchanged, and getters
 * return them unchanged, with one exception: getThumbsUp passes the stored text through
 * DataUtil.checkNonNegative. Unlike the detail object, browse and collect are returned raw here.
 * The same source value for those two counts can therefore read differently in a list row and in
 * the detail view.
 */
package com.galvolia.traveling.mode;

import com.obriren.core.util.DataUtil;

/**
 * 游记详列表
 */
public class TravelNotesMode {

    /**
     * Every field starts null until its setter runs, and counts, sizes and times are text that
     * callers must parse themselves.
     */
    private String archive;
    private String averageCost;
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
     * The flags isCollect, isMyself, isPass, isThumbsUp and isTop are text rather than booleans,
     * so callers compare them as strings and must allow for null.
     */
    private String isCollect;
    private String isMyself;
    private String isPass;
    private String isThumbsUp;
    private String isTop;
    private String myMessageId;
    private String nickName;
    private String picHeight;
    private String picUrl;
    private String picWidth;
    private String releaseTime;
    private String status;
    private String thumbsUp;
    private String title;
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
     * Returns browse raw, without the DataUtil.checkNonNegative step that
     * TravelNoteInfoMode.DataDTO.getBrowse applies.
     */
    public String getBrowse() {
        return browse;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns collect raw as well. Only thumbsUp is filtered in this class.
     */
    public String getCollect() {
        return collect;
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
     * The only getter here that transforms its value: it returns DataUtil.checkNonNegative applied
     * to the stored thumbsUp text, including null when it was never set.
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
     * Stores browse exactly as given; because getBrowse applies no filter, the same text comes
     * back.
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
     * Stores thumbsUp raw, so setThumbsUp(x) followed by getThumbsUp() yields the helper's result
     * for x, not necessarily x.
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
     * Stores the name as given, with no link to nickName or userId.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
