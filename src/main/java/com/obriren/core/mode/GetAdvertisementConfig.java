/*
 * Models a response envelope: an int code, a msg string, and data as a list of DataDTO entries,
 * each holding one advertisement's settings. Every accessor only reads or stores a field, with no
 * checks or defaults.
 */
package com.obriren.core.mode;

import java.util.List;

/**
 * Deprecated; AdvertisementMode holds the same per-ad fields as a top-level class.
 */
@Deprecated
public class GetAdvertisementConfig {
    /**
     * 响应状态码
     */
    private int code;
    /**
     * 信息
     */
    private List<DataDTO> data;
    /**
     * 详情信息
     */
    private String msg;

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setData stores one.
     */
    public List<DataDTO> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so an instance can be created without an enclosing
     * GetAdvertisementConfig.
     */
    public static class DataDTO {
        /**
         * 广告id
         */
        private String id;
        /**
         * 广告位类型
         */
        private String positionType;
        /**
         * 广告来源
         */
        private String advertisementSource;
        /**
         * 广告状态
         */
        private int status;
        /**
         * 广告类型
         */
        private String advertisementType;
        /**
         * 条件值
         */
        private String conditionValue;
        /**
         * 描述
         */
        private String description;

        public String getAdvertisementSource() {
            return this.advertisementSource;
        }

        public String getAdvertisementType() {
            return this.advertisementType;
        }

        public String getConditionValue() {
            return this.conditionValue;
        }

        public String getDescription() {
            return this.description;
        }

        public String getId() {
            return this.id;
        }

        public String getPositionType() {
            return this.positionType;
        }

        /**
         * An unset status reads as 0, while the unset String fields read as null.
         */
        public int getStatus() {
            return this.status;
        }

        public void setAdvertisementSource(String advertisementSource) {
            this.advertisementSource = advertisementSource;
        }

        public void setAdvertisementType(String advertisementType) {
            this.advertisementType = advertisementType;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPositionType(String positionType) {
            this.positionType = positionType;
        }


    }
}
