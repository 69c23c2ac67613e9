/*
 * Holds a response envelope whose payload has four String values: travelsCountsByNormal,
 * strategyNormal, draft and diy. The class has no logic; a Gson annotation sets one JSON key.
 */
package com.galvolia.traveling.mode;

import com.google.gson.annotations.SerializedName;

public class QueryStatisticsInfoMode {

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
         * Every value is text, even the ones named as counts, so parse before summing or comparing
         * numerically.
         */
        private String travelsCountsByNormal;
        private String strategyNormal;
        /**
         * Gson reads and writes this field under the key "Draft" with a capital D, whereas
         * unannotated fields use their Java names. Renaming the field keeps that key, and deleting
         * the annotation makes Gson expect "draft".
         */
        @SerializedName("Draft")
        private String draft;
        private String diy;

        public String getTravelsCountsByNormal() {
            return travelsCountsByNormal;
        }

        public String getStrategyNormal() {
            return strategyNormal;
        }

        public String getDraft() {
            return draft;
        }

        public String getDiy() {
            return diy;
        }

        public void setTravelsCountsByNormal(String travelsCountsByNormal) {
            this.travelsCountsByNormal = travelsCountsByNormal;
        }

        public void setStrategyNormal(String strategyNormal) {
            this.strategyNormal = strategyNormal;
        }

        public void setDraft(String draft) {
            this.draft = draft;
        }

        public void setDiy(String diy) {
            this.diy = diy;
        }
    }
}
