/*
 * Holds a response envelope whose payload describes one record tied to a touristRouteId. The
 * payload has assembly and dismissal addresses, a feature label, purchase notes, a time, pictures
 * and a subtitle. Every payload value is a String and the class has no logic. All values are null,
 * and code is 0, until their setters run.
 */
package com.galvolia.traveling.mode;

public class PurchaseNotesMode {

    private int code;
    private String msg;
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

    public static class DataDTO {

        /**
         * This id and touristRouteId are separate. The route id is only stored, never looked up or
         * checked here.
         */
        private String id;
        /**
         * Timestamps stay raw text and are not parsed or validated.
         */
        private String updateTime;
        private String createTime;
        private String assembleAddress;
        private String dismissAddress;
        /**
         * A single String, so more than one label would have to be encoded in it and split by
         * callers.
         */
        private String featureLabel;
        private String purchaseNotes;
        /**
         * Kept as raw text with no parsing, so its format is whatever the producer supplied.
         */
        private String touristTime;
        /**
         * Unlike picsList in OtherTravelStrategyMode, pictures here are one String. Splitting it
         * into separate references is up to the reader.
         */
        private String pics;
        private String touristRouteId;
        private String subtitle;


        public String getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAssembleAddress() {
            return assembleAddress;
        }

        public String getDismissAddress() {
            return dismissAddress;
        }

        public String getFeatureLabel() {
            return featureLabel;
        }

        public String getPurchaseNotes() {
            return purchaseNotes;
        }

        public String getTouristTime() {
            return touristTime;
        }

        public String getPics() {
            return pics;
        }

        public String getTouristRouteId() {
            return touristRouteId;
        }

        public String getSubtitle() {
            return subtitle;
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

        public void setAssembleAddress(String assembleAddress) {
            this.assembleAddress = assembleAddress;
        }

        public void setDismissAddress(String dismissAddress) {
            this.dismissAddress = dismissAddress;
        }

        public void setFeatureLabel(String featureLabel) {
            this.featureLabel = featureLabel;
        }

        public void setPurchaseNotes(String purchaseNotes) {
            this.purchaseNotes = purchaseNotes;
        }

        public void setTouristTime(String touristTime) {
            this.touristTime = touristTime;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setTouristRouteId(String touristRouteId) {
            this.touristRouteId = touristRouteId;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
