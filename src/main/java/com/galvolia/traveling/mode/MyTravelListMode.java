/*
 * Holds a three-level result: an outer object with an int code, a String msg and a DataDTO, which
 * carries its own code, msg, an int total and a list of RowsDTO entries. Each RowsDTO is a flat
 * set of String fields plus two lists with unknown element types. Data only goes in through
 * setters and comes out through getters, and no method here computes, converts or checks a value,
 * so any rule about content belongs to the code that fills or reads these objects. Lists are kept
 * by reference, so changing a list taken from a getter changes this object's state.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * Outer envelope with a status code, a message and the payload; the nested DataDTO repeats code
 * and msg, so the two levels can hold different values.
 */
public class MyTravelListMode {

    /**
     * Primitive int, so it reads 0 until set, and an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, so getData().getRows() throws NullPointerException on an
     * object whose payload was never set.
     */
    private DataDTO data;
    /**
     * Null until set; an empty string and a missing message are different values here.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO instance itself, so setters called on the result change this
     * envelope's payload.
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

    /**
     * Stores the reference as given, and null is accepted without a check.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload level: a page of rows plus a separate total count, with its own code and msg that do
     * not depend on the outer ones.
     */
    public static class DataDTO {

        /**
         * Defaults to 0 and is set independently of the outer envelope's code.
         */
        private int code;
        private String msg;
        /**
         * Null until set, not an empty list, so iterating getRows() on a fresh object fails.
         */
        private List<RowsDTO> rows;
        /**
         * Not derived from rows: after setRows with 3 entries and no setTotal, getTotal still
         * returns 0, and a total larger than rows.size() is equally possible.
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Hands out the stored list, so adding or removing through it changes this object without
         * calling setRows.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list show up here.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Any int is accepted, including negative values.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One row of the list: every scalar field is a String, so numbers, times and flags are
         * kept as text and converting them is up to the reader.
         */
        public static class RowsDTO {

            /**
             * Every field starts null, and no accessor here replaces null with a default.
             */
            private String archive;
            private String assembleAddress;
            private String belongType;
            private String countryId;
            private String countryName;
            private String coverPic;
            private String createTime;
            private String createUserId;
            private String dismissAddress;
            private String exhibitionVolume;
            private String featureLabel;
            private String goodsEndTime;
            private String goodsStartTime;
            private String id;
            /**
             * Kept as text, so comparing prices needs parsing first, for example new
             * java.math.BigDecimal("12.50"); compared as Strings, "9" sorts after "10".
             */
            private String marketPrice;
            private String name;
            private String orderBy;
            /**
             * pageIndex and pageSize are text on each row, and nothing here links them to the
             * enclosing DataDTO's rows or total.
             */
            private String pageIndex;
            private String pageSize;
            /**
             * The String pics and the list picList are separate fields; setting one leaves the
             * other unchanged.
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
            private String travelEndTime;
            private String travelStartTime;
            private String travelType;
            private String tripRemark;
            private String tripSubject;
            private String tripTime;
            private String updateTime;
            private String updateUserId;
            /**
             * List<?> means elements read back only as Object, and nothing except null can be
             * added through this reference, so code needing typed elements must cast each one.
             */
            private List<?> labelList;
            /**
             * Same wildcard typing as labelList, in contrast to the String lists used by the row
             * classes elsewhere in this package.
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

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<?> getLabelList() {
                return labelList;
            }

            public List<?> getPicList() {
                return picList;
            }

            /**
             * Each setter only assigns its field; null and empty strings are stored as they are.
             */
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

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            /**
             * Any list type is accepted because of the wildcard, for example a List<Integer> or a
             * List<String>.
             */
            public void setLabelList(List<?> labelList) {
                this.labelList = labelList;
            }

            /**
             * Stores the reference; replacing it does not change pics.
             */
            public void setPicList(List<?> picList) {
                this.picList = picList;
            }
        }
    }
}
