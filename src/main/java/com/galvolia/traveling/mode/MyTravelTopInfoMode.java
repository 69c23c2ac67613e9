/*
 * Holds one route record together with a top-level status code and message, in the same code, data
 * and msg shape as the strategy class but with a different nested DataDTO. DataDTO groups three
 * lists and a single TouristRouteDTO, which carries the route's fields, almost all as Strings. A
 * value is reached by walking down the nesting, as getData().getTouristRoute().getName(), and each
 * step returns null until its setter has been called. Every accessor only reads or writes one
 * field. Nothing validates, converts or relates fields to one another.
 */
package com.galvolia.traveling.mode;

import java.util.List;

public class MyTravelTopInfoMode {
    /**
     * A primitive int, so it reads 0 when never set, which is indistinguishable from a deliberate
     * 0.
     */
    private int code;
    /**
     * A single DataDTO, null until setData is called, so callers walking into it must check it
     * first.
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
     * Static nested class, so it can be built on its own as new MyTravelTopInfoMode.DataDTO() and
     * then passed to setData.
     */
    public static class DataDTO {
        /**
         * The wildcard type means elements can be read only as Object, and the matching setter
         * accepts a list of any element type, such as a List<Integer>. Nothing here checks what
         * the elements are.
         */
        private List<?> featureLabelList;
        /**
         * Typed List<String>, unlike TouristRouteDTO's own picList, which is List<?>. The two are
         * separate fields, so setting one leaves the other unchanged.
         */
        private List<String> picList;
        private List<?> routeTrip;
        /**
         * The only object-valued field in DataDTO. It stays null until setTouristRoute, so
         * getData().getTouristRoute() can yield null at either step.
         */
        private TouristRouteDTO touristRoute;

        /**
         * Returns the stored list reference itself; changes made through it affect this DataDTO.
         */
        public List<?> getFeatureLabelList() {
            return featureLabelList;
        }

        public List<String> getPicList() {
            return picList;
        }

        /**
         * Like the other getters here, it returns the stored reference without copying, or null if
         * nothing was set.
         */
        public List<?> getRouteTrip() {
            return routeTrip;
        }

        public TouristRouteDTO getTouristRoute() {
            return touristRoute;
        }

        public void setFeatureLabelList(List<?> featureLabelList) {
            this.featureLabelList = featureLabelList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public void setRouteTrip(List<?> routeTrip) {
            this.routeTrip = routeTrip;
        }

        public void setTouristRoute(TouristRouteDTO touristRoute) {
            this.touristRoute = touristRoute;
        }

        /**
         * Static nested inside a static nested class, so it is created as new
         * MyTravelTopInfoMode.DataDTO.TouristRouteDTO() with no enclosing instance needed.
         */
        public static class TouristRouteDTO {
            private String archive;
            private String assembleAddress;
            private String belongType;
            private String countryId;
            private String countryName;
            private String coverPic;
            private String createTime;
            private String createUserId;
            private String dismissAddress;
            /**
             * exhibitionVolume, like salesVolume and stock, is kept as text. Counting or comparing
             * needs parsing, and parsing null or non-numeric text throws NumberFormatException.
             */
            private String exhibitionVolume;
            private String featureLabel;
            private String goodsEndTime;
            private String goodsStartTime;
            private String id;
            private List<?> labelList;
            /**
             * marketPrice and salePrice are Strings, so no arithmetic or rounding happens here. A
             * caller comparing them must parse both first, for example new
             * BigDecimal("99.50").compareTo(new BigDecimal("120")) returns -1.
             */
            private String marketPrice;
            private String name;
            /**
             * orderBy, pageIndex and pageSize are stored like any other field; nothing in this
             * class reads them or applies them to labelList or picList.
             */
            private String orderBy;
            private String pageIndex;
            private String pageSize;
            /**
             * pics is a single String held alongside the picList list. The two are independent
             * fields, and nothing keeps their contents consistent.
             */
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
            private String touristRouteType;
            private String touristTime;
            /**
             * The start and end times are plain Strings with no parsing or ordering check, so
             * setting an end time earlier than the start time is accepted as is.
             */
            private String travelEndTime;
            private String travelStartTime;
            private String travelType;
            private String tripRemark;
            private String tripSubject;
            private String tripTime;
            private String updateTime;
            private String updateUserId;
            /**
             * Declared as List<?>, so its elements come back as Object and need a cast by the
             * caller, which fails at run time if an element has a different type.
             */
            private List<?> picList;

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
             * Returns the stored list itself, so modifying the result modifies this route's
             * labels; null until setLabelList.
             */
            public List<?> getLabelList() {
                return labelList;
            }

            public String getMarketPrice() {
                return marketPrice;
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
             * The element type is unknown to the compiler, so only reads as Object and removal are
             * possible through this reference; adding anything but null does not compile.
             */
            public List<?> getPicList() {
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
             * Accepts a list of any element type and keeps the reference as given, without a copy.
             */
            public void setLabelList(List<?> labelList) {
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

            /**
             * Stores the reference as given, so later changes the caller makes to that list appear
             * through getPicList.
             */
            public void setPicList(List<?> picList) {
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

            /**
             * As with every setter in this class, it overwrites the field unconditionally and
             * accepts null.
             */
            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }
        }
    }
}
