/*
 * Holds a two-level response envelope: the outer code, msg and data, where data itself repeats
 * code and msg beside a total and a list of rows. Each row is a strategy summary of Strings. The
 * two code and msg pairs are separate fields that nothing reconciles, so callers choose which one
 * to check. total is a plain stored value, not derived from the rows.
 */
package com.galvolia.traveling.mode;

import java.util.List;

public class QueryStrategyListMode {

    /**
     * Outer status, read with getCode(). It is a different field from getData().getCode(), and
     * both default to 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, and then total, the inner status and rows are reached through
     * it.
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
     * Middle layer that repeats code and msg beside total and rows. The inner pair can differ from
     * the outer one.
     */
    public static class DataDTO {

        /**
         * Not computed from rows. With rows of size 10 and total set to 57, both values stand as
         * set, so counting the rows does not give total.
         */
        private int total;
        /**
         * Inner status, separate from the outer code. It stays 0 until set, even when the outer
         * code has a value.
         */
        private int code;
        private String msg;
        /**
         * Null until set, which differs from an empty list, so iterate only after a null check.
         */
        private List<RowsDTO> rows;

        public int getTotal() {
            return total;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes this object.
         */
        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Stores the caller's list reference without copying, so later changes by the caller show
         * here.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        /**
         * Lighter than OtherTravelStrategyMode.DataDTO: it adds continent and continentCode but
         * has no author profile, viewer flags or picsList.
         */
        public static class RowsDTO {

            private String id;
            private String updateTime;
            private String createTime;
            private String createUserId;
            private String updateUserId;
            private String releaseTime;
            private String subject;
            private String synopsis;
            /**
             * Text flag whose accepted values are not defined here.
             */
            private String isPass;
            private String lableConfigId;
            /**
             * This counter and collect and browse are Strings and need parsing for arithmetic.
             */
            private String thumbsUp;
            private String collect;
            private String browse;
            private String status;
            /**
             * Stored beside country and countryCode with no check that the four agree.
             */
            private String continent;
            private String continentCode;
            private String country;
            private String countryCode;
            private String city;
            private String userId;
            private String archive;
            /**
             * A single picture reference; rows carry no list of pictures.
             */
            private String picUrl;

            public String getId() {
                return id;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getSubject() {
                return subject;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getIsPass() {
                return isPass;
            }

            public String getLableConfigId() {
                return lableConfigId;
            }

            public String getThumbsUp() {
                return thumbsUp;
            }

            public String getCollect() {
                return collect;
            }

            public String getBrowse() {
                return browse;
            }

            public String getStatus() {
                return status;
            }

            public String getContinent() {
                return continent;
            }

            public String getContinentCode() {
                return continentCode;
            }

            public String getCountry() {
                return country;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getCity() {
                return city;
            }

            public String getUserId() {
                return userId;
            }

            public String getArchive() {
                return archive;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setSynopsis(String synopsis) {
                this.synopsis = synopsis;
            }

            public void setIsPass(String isPass) {
                this.isPass = isPass;
            }

            public void setLableConfigId(String lableConfigId) {
                this.lableConfigId = lableConfigId;
            }

            public void setThumbsUp(String thumbsUp) {
                this.thumbsUp = thumbsUp;
            }

            public void setCollect(String collect) {
                this.collect = collect;
            }

            public void setBrowse(String browse) {
                this.browse = browse;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setContinent(String continent) {
                this.continent = continent;
            }

            public void setContinentCode(String continentCode) {
                this.continentCode = continentCode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setArchive(String archive) {
                this.archive = archive;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
