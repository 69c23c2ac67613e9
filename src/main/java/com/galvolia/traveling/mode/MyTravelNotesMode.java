/*
 * Holds one flat record of about thirty String fields with a getter and setter per field, and no
 * nested types, lists or envelope around it. Counts, flags, sizes and times are all kept as text,
 * so none of the accessors parse, validate or default a value, and every field reads null until it
 * is set.
 */
package com.galvolia.traveling.mode;

/**
 * Unlike the other types in this package it has no code, msg or total; it is a single record
 * rather than a list result.
 */
public class MyTravelNotesMode {
    /**
     * All fields are private Strings that start null.
     */
    private String archive;
    /**
     * Kept as text, so arithmetic on it needs parsing first, for example
     * Double.parseDouble("350.5"); a null or non-numeric value would make that call throw.
     */
    private String averageCost;
    /**
     * browse, collect and thumbsUp are Strings, so increasing one means parsing it, adding, and
     * storing the new text back through the setter.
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
     * isPass, isThumbsUp and isTop are Strings rather than booleans, so what counts as true
     * depends on the text the caller compares against.
     */
    private String isPass;
    private String isThumbsUp;
    private String isTop;
    private String nickName;
    /**
     * picHeight and picWidth are text; a caller computing an aspect ratio must parse both, for
     * example "600" and "400" give 1.5.
     */
    private String picHeight;
    private String picUrl;
    private String picWidth;
    private String releaseTime;
    private String status;
    private String thumbsUp;
    private String title;
    /**
     * topEndTime and topStartTime are separate Strings, and nothing here checks that the start
     * comes before the end.
     */
    private String topEndTime;
    private String topStartTime;
    private String topTimes;
    private String travelDate;
    /**
     * Text, so "10" compared with "9" as Strings sorts first; compare numerically after parsing.
     */
    private String travelDays;
    private String updateTime;
    private String updateUserId;
    private String userId;
    private String userName;

    /**
     * Each getter returns its field unchanged, null included.
     */
    public String getArchive() {
        return archive;
    }

    public String getAverageCost() {
        return averageCost;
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

    public String getIsPass() {
        return isPass;
    }

    public String getIsThumbsUp() {
        return isThumbsUp;
    }

    public String getIsTop() {
        return isTop;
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

    public String getThumbsUp() {
        return thumbsUp;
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

    /**
     * Each setter only assigns its field; no value is trimmed, checked or rejected.
     */
    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAverageCost(String averageCost) {
        this.averageCost = averageCost;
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

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setIsThumbsUp(String isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
