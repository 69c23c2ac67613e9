/*
 * Holds one tourist route record as a plain bean: every field is private with a public getter, and
 * each value other than the two lists is kept as a String, including prices, counts, times and
 * paging values. Code that computes with them must parse the text first and handle null, since
 * nothing here sets defaults or checks format. The two list fields are stored and returned by
 * reference, so changes made through a returned list show in this object.
 */
package com.obriren.core.mode;

import java.util.List;

public class TouristRouteData {
    //归档：0否，1：是
    private String archive;

    private String assembleAddress;

    private String belongType;

    private String countryId;

    private String countryName;

    private String coverPic;

    /**
     * Time values such as this one are raw strings; no parsing or format check happens in this
     * class.
     */
    private String createTime;

    private String createUserId;

    private String dismissAddress;

    /**
     * Counts such as exhibitionVolume, salesVolume and stock are text, so sorting or adding them
     * needs a parse to a number first.
     */
    private String exhibitionVolume;

    private String featureLabel;

    private String goodsEndTime;

    private String goodsStartTime;

    private String id;

    /**
     * Held by reference with no copy, and null until setLabelList is called; it is separate from
     * the featureLabel and subjectLabel strings.
     */
    private List<String> labelList;

    /**
     * marketPrice and salePrice are both text, so comparing them as strings orders them by
     * characters, not by value.
     */
    private String marketPrice;
    //游览时间类型：1：小时、2：天、3：月
    private String marketPriceType;

    private String name;

    /**
     * orderBy, pageIndex and pageSize sit in the same bean as the record data and are also plain
     * strings, with null when never set.
     */
    private String orderBy;

    private String pageIndex;

    private String pageSize;

    /**
     * picList, pics and coverPic are independent fields; setting one never updates the others.
     */
    private List<String> picList;

    private String pics;

    private String purchaseNotes;

    private String releaseType;

    private String salePrice;

    private String salesVolume;

    private String status;

    private String stock;

    private String subjectLabel;

    private String subtitle;

    private String touristRouteTripId;
    //旅游产品类型：1：旅游产品（定制）、2：周边产品
    private String touristRouteType;
    //游玩时间：小时
    private String touristTime;

    private String travelEndTime;

    private String travelStartTime;
    //旅游大类：1：国内、2：国外
    private String travelType;

    private String tripRemark;

    private String tripSubject;
    //游玩时间：天
    private String tripTime;

    private String updateTime;

    private String updateUserId;

    public String getArchive() {
        return archive;
    }

    public String getAssembleAddress() {
        return assembleAddress;
    }

    public String getBelongType() {
        return belongType;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDismissAddress() {
        return dismissAddress;
    }

    public String getExhibitionVolume() {
        return exhibitionVolume;
    }

    public String getFeatureLabel() {
        return featureLabel;
    }

    public String getGoodsEndTime() {
        return goodsEndTime;
    }

    public String getGoodsStartTime() {
        return goodsStartTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMarketPriceType() {
        return marketPriceType;
    }

    public String getName() {
        return name;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Same as getLabelList: the live list is returned, not a copy.
     */
    public List<String> getPicList() {
        return picList;
    }

    public String getPics() {
        return pics;
    }

    public String getPurchaseNotes() {
        return purchaseNotes;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getSubjectLabel() {
        return subjectLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTouristRouteTripId() {
        return touristRouteTripId;
    }

    public String getTouristRouteType() {
        return touristRouteType;
    }

    public String getTouristTime() {
        return touristTime;
    }

    public String getTravelEndTime() {
        return travelEndTime;
    }

    public String getTravelStartTime() {
        return travelStartTime;
    }

    public String getTravelType() {
        return travelType;
    }

    public String getTripRemark() {
        return tripRemark;
    }

    public String getTripSubject() {
        return tripSubject;
    }

    public String getTripTime() {
        return tripTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public void setAssembleAddress(String assembleAddress) {
        this.assembleAddress = assembleAddress;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDismissAddress(String dismissAddress) {
        this.dismissAddress = dismissAddress;
    }

    public void setExhibitionVolume(String exhibitionVolume) {
        this.exhibitionVolume = exhibitionVolume;
    }

    public void setFeatureLabel(String featureLabel) {
        this.featureLabel = featureLabel;
    }

    public void setGoodsEndTime(String goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public void setGoodsStartTime(String goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to it show through
     * getLabelList.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPurchaseNotes(String purchaseNotes) {
        this.purchaseNotes = purchaseNotes;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * Any String, including null or non-numeric text, is accepted without a check.
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSubjectLabel(String subjectLabel) {
        this.subjectLabel = subjectLabel;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTouristRouteTripId(String touristRouteTripId) {
        this.touristRouteTripId = touristRouteTripId;
    }

    public void setTouristRouteType(String touristRouteType) {
        this.touristRouteType = touristRouteType;
    }

    public void setTouristTime(String touristTime) {
        this.touristTime = touristTime;
    }

    public void setTravelEndTime(String travelEndTime) {
        this.travelEndTime = travelEndTime;
    }

    public void setTravelStartTime(String travelStartTime) {
        this.travelStartTime = travelStartTime;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public void setTripRemark(String tripRemark) {
        this.tripRemark = tripRemark;
    }

    public void setTripSubject(String tripSubject) {
        this.tripSubject = tripSubject;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
