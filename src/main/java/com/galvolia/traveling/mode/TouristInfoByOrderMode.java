/*
 * Holds the same route detail as the by-id holder, wrapped one level deeper: an outer code and
 * message, then a Data object with its own code and message, then a DataDTO with the route, trip
 * schedule and attributes. Reaching the route takes getData().getData().getTouristRoute(), and
 * each link is null if its setter was not called. The nested classes repeat the by-id ones field
 * for field but are distinct types, so instances cannot be passed or cast between the two holders,
 * and moving data across means copying each field. Values are stored and returned without checks,
 * copies or conversion.
 */
package com.galvolia.traveling.mode;

import com.obriren.core.mode.TouristRouteData;

import java.util.List;

/**
 * The outer result. Its int code reads as 0 when never set.
 */
public class TouristInfoByOrderMode {

    private int code;
    private String msg;
    /**
     * The second-level result, not the route payload. The payload sits one more getData() call
     * below.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The middle layer repeats code and msg, so a full result carries up to three status pairs,
     * counting the one inside the trip schedule. This class keeps each pair and leaves it to the
     * caller to decide which one governs success.
     */
    public static class Data {

        private int code;
        private String msg;
        /**
         * The actual route payload. It is null until setData runs on this Data object.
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
         * The same three parts as the by-id DataDTO, declared again under this class. Its type is
         * therefore TouristInfoByOrderMode.Data.DataDTO, unrelated to the other holder's class.
         */
        public static class DataDTO {

            /**
             * Only this part reuses the shared TouristRouteData type, so the route header can move
             * between the two holders without copying fields.
             */
            private TouristRouteData touristRoute;
            /**
             * The schedule's own nested type, with its own code, message, total and rows.
             */
            private TouristRouteTripDTO touristRouteTrip;
            /**
             * The list is stored and returned as given, with no copy, and is null until set.
             */
            private List<TouristRouteAttrDTO> touristRouteAttr;

            public TouristRouteData getTouristRoute() {
                return touristRoute;
            }

            public TouristRouteTripDTO getTouristRouteTrip() {
                return touristRouteTrip;
            }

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
             * A schedule result with yet another code and message, whose total is stored
             * independently of rows.
             */
            public static class TouristRouteTripDTO {

                private int code;
                private String msg;
                /**
                 * Not computed from rows. A total of 5 alongside 3 rows is kept as is.
                 */
                private int total;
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
                 * One schedule entry. Its scalar fields are all strings, and a null field means
                 * the value was not set.
                 */
                public static class RowsDTO {

                    private String id;
                    private String touristRouteId;
                    private String tripSubject;
                    private String tripText;
                    private String tripContextFlag;
                    /**
                     * A single picture string held beside picsList. Neither one is derived from
                     * the other.
                     */
                    private String tripPics;
                    private String tripRemark;
                    private String tripTime;
                    /**
                     * A string ordering key. Sorting as text puts "10" ahead of "2", so parse it
                     * first.
                     */
                    private String orderBy;
                    private String archive;
                    private String createTime;
                    private String updateTime;
                    /**
                     * Wildcard list: elements come back as Object and must be cast by the caller.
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

                    public void setPicsList(List<?> picsList) {
                        this.picsList = picsList;
                    }
                }
            }

            /**
             * One priced option of the route, stored exactly as supplied.
             */
            public static class TouristRouteAttrDTO {

                private String name;
                private String travelTime;
                /**
                 * Prices as text: "99.5" compares greater than "100" as a string, so convert them
                 * before comparing.
                 */
                private String attrSalePrice;
                private String attrMarketPrice;
                /**
                 * Per-option stock as a string. It is not totalled or checked against anything
                 * here.
                 */
                private String attrStock;
                private String attrSalesVolume;
                private String remark;
                private String orderBy;
                private String archive;
                private String createTime;
                private String updateTime;
                private String id;
                /**
                 * Points back to a route by id. Nothing checks it against the enclosing route.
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
}
