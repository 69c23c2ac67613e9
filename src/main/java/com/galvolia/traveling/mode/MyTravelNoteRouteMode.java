/*
 * Holds the same code/msg/data envelope shape as the other list results in this package, with a
 * DataDTO carrying a row list and a total, but its RowsDTO has its own field set that ends in a
 * typed List<String>. Values are only stored and returned; nothing is checked or derived, and
 * lists are shared by reference with whoever sets or reads them.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * The nested DataDTO and RowsDTO are distinct types from the same-named classes in other files of
 * this package and cannot be assigned to one another.
 */
public class MyTravelNoteRouteMode {

    /**
     * Int default 0 until set.
     */
    private int code;
    /**
     * Null until set, so chained reads through getData must check for null first.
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
     * Carries its own code and msg alongside rows and total; neither pair is copied from or
     * compared with the outer pair.
     */
    public static class DataDTO {

        private int code;
        private String msg;
        private List<RowsDTO> rows;
        /**
         * Set independently; nothing keeps it equal to rows.size().
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the live list or null, never a copy.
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
         * Keeps the given reference, so the caller's later edits to the list are visible here.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One row: all scalar fields are Strings, so the date and id fields are text and parsing
         * them is left to the reader.
         */
        public static class RowsDTO {

            private String archive;
            private String createTime;
            private String createUserId;
            private String id;
            private String travelsId;
            private String travelsTripId;
            private String tripContext;
            private String tripContextWords;
            /**
             * Text, not a date type; ordering rows by this field with String comparison only
             * matches date order if every value uses the same fixed-width format.
             */
            private String tripDate;
            /**
             * Spelled tripDetailid with a lowercase i, and the getter and setter follow that
             * spelling.
             */
            private String tripDetailid;
            private String tripSubject;
            private String updateTime;
            private String updateUserId;
            /**
             * Typed as List<String>, so elements read back as String with no cast.
             */
            private List<String> picList;

            public String getArchive() {
                return archive;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the stored list, or null if it was never set.
             */
            public List<String> getPicList() {
                return picList;
            }

            public String getTravelsId() {
                return travelsId;
            }

            public String getTravelsTripId() {
                return travelsTripId;
            }

            public String getTripContext() {
                return tripContext;
            }

            public String getTripContextWords() {
                return tripContextWords;
            }

            public String getTripDate() {
                return tripDate;
            }

            public String getTripDetailid() {
                return tripDetailid;
            }

            public String getTripSubject() {
                return tripSubject;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Any List<String> is stored by reference, including an empty one or null.
             */
            public void setPicList(List<String> picList) {
                this.picList = picList;
            }

            public void setTravelsId(String travelsId) {
                this.travelsId = travelsId;
            }

            public void setTravelsTripId(String travelsTripId) {
                this.travelsTripId = travelsTripId;
            }

            public void setTripContext(String tripContext) {
                this.tripContext = tripContext;
            }

            public void setTripContextWords(String tripContextWords) {
                this.tripContextWords = tripContextWords;
            }

            public void setTripDate(String tripDate) {
                this.tripDate = tripDate;
            }

            public void setTripDetailid(String tripDetailid) {
                this.tripDetailid = tripDetailid;
            }

            public void setTripSubject(String tripSubject) {
                this.tripSubject = tripSubject;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }
        }
    }
}
