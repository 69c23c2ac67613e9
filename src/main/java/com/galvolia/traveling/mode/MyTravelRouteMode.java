/*
 * Holds the shared envelope shape of code, msg and a DataDTO with its own code, msg, total and
 * RowsDTO list. Each RowsDTO keeps pictures twice, once as the String tripPics and once as the
 * List<String> picsList, and nothing here keeps the two in step. Values only pass through setters
 * and getters, and lists are shared by reference.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * Outer envelope; both it and the nested DataDTO have code and msg, filled independently.
 */
public class MyTravelRouteMode {

    /**
     * Int, so it is 0 until set.
     */
    private int code;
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
     * The total field here is a separate int, not rows.size(); with 5 rows set and no setTotal it
     * still reads 0.
     */
    public static class DataDTO {

        private int code;
        private String msg;
        /**
         * Null until setRows is called, and the stored list is the caller's own instance.
         */
        private List<RowsDTO> rows;
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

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

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Row type whose scalar fields are all Strings; it is a different class from the RowsDTO
         * types in the other files of this package.
         */
        public static class RowsDTO {

            private String archive;
            private String createTime;
            private String id;
            /**
             * Text, so sorting rows by it with String comparison puts "10" before "9"; parse it to
             * get numeric order.
             */
            private String orderBy;
            private String touristRouteId;
            /**
             * A String flag, so its meaning depends on the text callers compare it with.
             */
            private String tripContextFlag;
            /**
             * Independent of picsList: setting tripPics does not fill or clear picsList, and the
             * reverse is also true.
             */
            private String tripPics;
            private String tripRemark;
            private String tripSubject;
            private String tripText;
            private String tripTime;
            private String updateTime;
            private List<String> picsList;

            public String getArchive() {
                return archive;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getOrderBy() {
                return orderBy;
            }

            /**
             * Returns the stored list itself, or null if never set.
             */
            public List<String> getPicsList() {
                return picsList;
            }

            public String getTouristRouteId() {
                return touristRouteId;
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

            public String getTripSubject() {
                return tripSubject;
            }

            public String getTripText() {
                return tripText;
            }

            public String getTripTime() {
                return tripTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setArchive(String archive) {
                this.archive = archive;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            /**
             * Stores the reference as given; later changes to the caller's list show up here.
             */
            public void setPicsList(List<String> picsList) {
                this.picsList = picsList;
            }

            public void setTouristRouteId(String touristRouteId) {
                this.touristRouteId = touristRouteId;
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

            public void setTripSubject(String tripSubject) {
                this.tripSubject = tripSubject;
            }

            public void setTripText(String tripText) {
                this.tripText = tripText;
            }

            public void setTripTime(String tripTime) {
                this.tripTime = tripTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
