/*
 * Holds one tourist route's detail as plain mutable beans: a result with a code and a message,
 * plus a data object that carries the route, its trip schedule and a list of priced attributes.
 * Each class has only the implicit no-argument constructor plus getters and setters, so an
 * instance starts empty and is filled field by field, in any order. Nothing here validates,
 * converts or copies. Setters store the given reference, and getters return it unchanged, so lists
 * stay shared with whoever set them. Most values, including prices, stock, times and ordering
 * keys, stay as strings, and parsing them is up to the reader.
 */
package com.galvolia.traveling.mode;

import com.obriren.core.mode.TouristRouteData;

import java.util.List;

/**
 * The top-level result. Because code is a primitive int, a result whose code was never set reads
 * back as 0, not null, so a caller cannot tell "not provided" from an explicit 0.
 */
public class TouristInfoByIdMode {

    /**
     * Status number for the whole result. Nothing here decides which values mean success; that
     * check belongs to the caller.
     */
    private int code;
    /**
     * Message text paired with code. It is null until setMsg is called.
     */
    private String msg;
    /**
     * The payload. It stays null until setData runs, so a chain such as
     * getData().getTouristRoute() needs a null check on getData() first.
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
     * Static nested, so new DataDTO() works without an outer TouristInfoByIdMode instance, which
     * creation through a no-argument constructor relies on. Its three parts are independent and
     * each stays null until its own setter runs.
     */
    public static class DataDTO {

        /**
         * The route header uses the shared TouristRouteData type imported from another package, so
         * the fields it carries are defined there and not in this class.
         */
        private TouristRouteData touristRoute;
        /**
         * The trip schedule is a small result of its own, with its own code, message, total and
         * rows, nested inside this payload.
         */
        private TouristRouteTripDTO touristRouteTrip;
        /**
         * One entry per priced attribute. The list reference is stored and returned as given, so
         * edits the caller makes after setTouristRouteAttr show through getTouristRouteAttr.
         */
        private List<TouristRouteAttrDTO> touristRouteAttr;

        public TouristRouteData getTouristRoute() {
            return touristRoute;
        }

        public TouristRouteTripDTO getTouristRouteTrip() {
            return touristRouteTrip;
        }

        /**
         * Returns the stored list itself, not a copy. It is null if setTouristRouteAttr was never
         * called.
         */
        public List<TouristRouteAttrDTO> getTouristRouteAttr() {
            return touristRouteAttr;
        }

        public void setTouristRoute(TouristRouteData touristRoute) {
            this.touristRoute = touristRoute;
        }

        public void setTouristRouteTrip(TouristRouteTripDTO touristRouteTrip) {
            this.touristRouteTrip = touristRouteTrip;
        }

        public void setTouristRouteAttr(List<TouristRouteAttrDTO> touristRouteAttr) {
            this.touristRouteAttr = touristRouteAttr;
        }


        /**
         * Static nested result whose code and msg are separate from the outer ones. Nothing ties
         * the two codes together, so code that checks status must choose which one it trusts.
         */
        public static class TouristRouteTripDTO {

            /**
             * Defaults to 0 when unset, just like the outer code.
             */
            private int code;
            private String msg;
            /**
             * Count reported beside rows, stored as its own int and not derived from rows.size().
             * For example, total can be set to 12 while rows holds 10 entries, and nothing here
             * reconciles the two.
             */
            private int total;
            /**
             * Schedule entries kept in the order they were supplied. No sorting is applied, even
             * though each row carries an orderBy value.
             */
            private List<RowsDTO> rows;

            public int getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            public int getTotal() {
                return total;
            }

            public List<RowsDTO> getRows() {
                return rows;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setRows(List<RowsDTO> rows) {
                this.rows = rows;
            }

            /**
             * One schedule entry. Every scalar field is a string, including times and the ordering
             * key, and a null field only means that value was not set.
             */
            public static class RowsDTO {

                private String id;
                /**
                 * Points back to a route by id. Nothing checks that it matches the route held in
                 * the enclosing payload.
                 */
                private String touristRouteId;
                private String tripSubject;
                private String tripText;
                private String tripContextFlag;
                /**
                 * A row holds pictures twice, as this single string and as picsList. The class
                 * keeps both separately and never derives one from the other.
                 */
                private String tripPics;
                private String tripRemark;
                /**
                 * Time kept as text with no format check, so comparing two rows by time needs
                 * explicit parsing by the caller.
                 */
                private String tripTime;
                /**
                 * The ordering key is a string, so a plain string sort puts "10" before "2". Parse
                 * it to a number first if rows are to be ordered by it.
                 */
                private String orderBy;
                private String archive;
                private String createTime;
                private String updateTime;
                /**
                 * With a wildcard element type, readers get each element only as Object, and
                 * through this type the list accepts no additions except null.
                 */
                private List<?> picsList;

                public String getId() {
                    return id;
                }

                public String getTouristRouteId() {
                    return touristRouteId;
                }

                public String getTripSubject() {
                    return tripSubject;
                }

                public String getTripText() {
                    return tripText;
                }

                public String getTripContextFlag() {
                    return tripContextFlag;
                }

                public String getTripPics() {
                    return tripPics;
                }

                public String getTripRemark() {
                    return tripRemark;
                }

                public String getTripTime() {
                    return tripTime;
                }

                public String getOrderBy() {
                    return orderBy;
                }

                public String getArchive() {
                    return archive;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                /**
                 * Returns the stored wildcard list. A caller must cast each element to the type it
                 * expects, and a wrong cast fails only at that point, with ClassCastException.
                 */
                public List<?> getPicsList() {
                    return picsList;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTouristRouteId(String touristRouteId) {
                    this.touristRouteId = touristRouteId;
                }

                public void setTripSubject(String tripSubject) {
                    this.tripSubject = tripSubject;
                }

                public void setTripText(String tripText) {
                    this.tripText = tripText;
                }

                public void setTripContextFlag(String tripContextFlag) {
                    this.tripContextFlag = tripContextFlag;
                }

                public void setTripPics(String tripPics) {
                    this.tripPics = tripPics;
                }

                public void setTripRemark(String tripRemark) {
                    this.tripRemark = tripRemark;
                }

                public void setTripTime(String tripTime) {
                    this.tripTime = tripTime;
                }

                public void setOrderBy(String orderBy) {
                    this.orderBy = orderBy;
                }

                public void setArchive(String archive) {
                    this.archive = archive;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Takes a list of any element type, so the compiler cannot check what the pictures
                 * list contains.
                 */
                public void setPicsList(List<?> picsList) {
                    this.picsList = picsList;
                }
            }
        }

        /**
         * Flat, standalone description of a route. Its string fields cover location, labels,
         * pricing, stock, sales, the sale window, travel dates, addresses, paging and trip
         * details. As elsewhere in this class, every value is set and read without conversion.
         */
        public static class TouristRouteDTO {

            private String subtitle;
            private String exhibitionVolume;
            /**
             * A single cover picture string, kept apart from pics and picList. Setting one does
             * not change the others.
             */
            private String coverPic;
            private String id;
            private String belongType;
            private String touristRouteType;
            private String continentId;
            private String continentName;
            private String countryId;
            private String countryName;
            private String name;
            /**
             * Prices held as text compare wrongly as strings: "99.00" sorts after "100.00". Parse
             * them to a decimal type before comparing or doing arithmetic.
             */
            private String marketPrice;
            private String subjectLabel;
            private String featureLabel;
            private String salePrice;
            /**
             * Stock as text. Testing for zero or subtracting requires parsing, and
             * Integer.parseInt throws NumberFormatException for null or for non-numeric text such
             * as "abc".
             */
            private String stock;
            private String orderBy;
            private String salesVolume;
            private String releaseType;
            /**
             * The sale window is two independent strings. Nothing checks that goodsStartTime comes
             * before goodsEndTime.
             */
            private String goodsStartTime;
            private String goodsEndTime;
            private String createTime;
            private String createUserId;
            private String updateTime;
            private String updateUserId;
            /**
             * Status and archive values are free strings, and their allowed values are not checked
             * here.
             */
            private String status;
            private String archive;
            /**
             * Paging values travel with the route as strings. Both can be null and must be parsed
             * before any use.
             */
            private String pageIndex;
            private String pageSize;
            /**
             * Pictures appear as this single string and again as picList below. The two are stored
             * separately and are never kept in step.
             */
            private String pics;
            /**
             * labelList is held separately from the subjectLabel and featureLabel strings. Setting
             * one does not update the others.
             */
            private List<String> labelList;
            private List<String> picList;
            private String dismissAddress;
            private String assembleAddress;
            private String travelType;
            /**
             * The travel dates are a second start/end pair, independent of the goods window, and
             * have no ordering check either.
             */
            private String travelStartTime;
            private String travelEndTime;
            private String tripTime;
            private String touristTime;
            private String tripRemark;
            private String tripSubject;
            /**
             * Holds only the id of a trip, as a string. No TouristRouteTripDTO object is linked
             * from here.
             */
            private String touristRouteTripId;
            private String purchaseNotes;

            public String getSubtitle() {
                return subtitle;
            }

            public String getExhibitionVolume() {
                return exhibitionVolume;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getId() {
                return id;
            }

            public String getBelongType() {
                return belongType;
            }

            public String getTouristRouteType() {
                return touristRouteType;
            }

            public String getContinentId() {
                return continentId;
            }

            public String getContinentName() {
                return continentName;
            }

            public String getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getName() {
                return name;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getSubjectLabel() {
                return subjectLabel;
            }

            public String getFeatureLabel() {
                return featureLabel;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getStock() {
                return stock;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public String getReleaseType() {
                return releaseType;
            }

            public String getGoodsStartTime() {
                return goodsStartTime;
            }

            public String getGoodsEndTime() {
                return goodsEndTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getStatus() {
                return status;
            }

            public String getArchive() {
                return archive;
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

            /**
             * Returns the stored list reference, so changes made through it are seen by everything
             * holding this object.
             */
            public List<String> getLabelList() {
                return labelList;
            }

            public List<String> getPicList() {
                return picList;
            }

            public String getDismissAddress() {
                return dismissAddress;
            }

            public String getAssembleAddress() {
                return assembleAddress;
            }

            public String getTravelType() {
                return travelType;
            }

            public String getTravelStartTime() {
                return travelStartTime;
            }

            public String getTravelEndTime() {
                return travelEndTime;
            }

            public String getTripTime() {
                return tripTime;
            }

            public String getTouristTime() {
                return touristTime;
            }

            public String getTripRemark() {
                return tripRemark;
            }

            public String getTripSubject() {
                return tripSubject;
            }

            public String getTouristRouteTripId() {
                return touristRouteTripId;
            }

            public String getPurchaseNotes() {
                return purchaseNotes;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setExhibitionVolume(String exhibitionVolume) {
                this.exhibitionVolume = exhibitionVolume;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBelongType(String belongType) {
                this.belongType = belongType;
            }

            public void setTouristRouteType(String touristRouteType) {
                this.touristRouteType = touristRouteType;
            }

            public void setContinentId(String continentId) {
                this.continentId = continentId;
            }

            public void setContinentName(String continentName) {
                this.continentName = continentName;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setSubjectLabel(String subjectLabel) {
                this.subjectLabel = subjectLabel;
            }

            public void setFeatureLabel(String featureLabel) {
                this.featureLabel = featureLabel;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public void setReleaseType(String releaseType) {
                this.releaseType = releaseType;
            }

            public void setGoodsStartTime(String goodsStartTime) {
                this.goodsStartTime = goodsStartTime;
            }

            public void setGoodsEndTime(String goodsEndTime) {
                this.goodsEndTime = goodsEndTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setArchive(String archive) {
                this.archive = archive;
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

            /**
             * Stores the caller's list without copying it. Later changes to that list also change
             * this object's labels.
             */
            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }

            public void setPicList(List<String> picList) {
                this.picList = picList;
            }

            public void setDismissAddress(String dismissAddress) {
                this.dismissAddress = dismissAddress;
            }

            public void setAssembleAddress(String assembleAddress) {
                this.assembleAddress = assembleAddress;
            }

            public void setTravelType(String travelType) {
                this.travelType = travelType;
            }

            public void setTravelStartTime(String travelStartTime) {
                this.travelStartTime = travelStartTime;
            }

            public void setTravelEndTime(String travelEndTime) {
                this.travelEndTime = travelEndTime;
            }

            public void setTripTime(String tripTime) {
                this.tripTime = tripTime;
            }

            public void setTouristTime(String touristTime) {
                this.touristTime = touristTime;
            }

            public void setTripRemark(String tripRemark) {
                this.tripRemark = tripRemark;
            }

            public void setTripSubject(String tripSubject) {
                this.tripSubject = tripSubject;
            }

            public void setTouristRouteTripId(String touristRouteTripId) {
                this.touristRouteTripId = touristRouteTripId;
            }

            public void setPurchaseNotes(String purchaseNotes) {
                this.purchaseNotes = purchaseNotes;
            }
        }

        /**
         * One priced option of a route. Its sale price, market price, stock and sales volume sit
         * beside the route-level values, and none of them is combined with those here.
         */
        public static class TouristRouteAttrDTO {

            private String name;
            private String travelTime;
            /**
             * Option prices are strings. To find the cheapest option, a caller must parse each
             * one, because as text "9" compares greater than "10".
             */
            private String attrSalePrice;
            private String attrMarketPrice;
            /**
             * Per-option stock. Nothing here sums these values or checks them against the route's
             * stock.
             */
            private String attrStock;
            private String attrSalesVolume;
            private String remark;
            /**
             * The ordering key is again a string, with the same "10" before "2" pitfall if sorted
             * as text.
             */
            private String orderBy;
            private String archive;
            private String createTime;
            private String updateTime;
            private String id;
            /**
             * Points back to a route by id. It is not checked against the route in the enclosing
             * payload.
             */
            private String touristRouteId;

            public String getName() {
                return name;
            }

            public String getTravelTime() {
                return travelTime;
            }

            public String getAttrSalePrice() {
                return attrSalePrice;
            }

            public String getAttrMarketPrice() {
                return attrMarketPrice;
            }

            public String getAttrStock() {
                return attrStock;
            }

            public String getAttrSalesVolume() {
                return attrSalesVolume;
            }

            public String getRemark() {
                return remark;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public String getArchive() {
                return archive;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getId() {
                return id;
            }

            public String getTouristRouteId() {
                return touristRouteId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTravelTime(String travelTime) {
                this.travelTime = travelTime;
            }

            public void setAttrSalePrice(String attrSalePrice) {
                this.attrSalePrice = attrSalePrice;
            }

            public void setAttrMarketPrice(String attrMarketPrice) {
                this.attrMarketPrice = attrMarketPrice;
            }

            public void setAttrStock(String attrStock) {
                this.attrStock = attrStock;
            }

            public void setAttrSalesVolume(String attrSalesVolume) {
                this.attrSalesVolume = attrSalesVolume;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setArchive(String archive) {
                this.archive = archive;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTouristRouteId(String touristRouteId) {
                this.touristRouteId = touristRouteId;
            }
        }
    }
}
