/*
 * Maps the statistics query response: a code, a msg and a data object holding four counters as
 * text. Gson's @SerializedName ties the capitalised "Draft" key to the lowercase draft field. The
 * other three fields rely on their names matching the keys.
 */
package com.galvolia.user.mode;

import com.google.gson.annotations.SerializedName;

public class QueryStatisticsInfoMode {

    /**
     * data : {"diy":"18","Draft":"0","strategyNormal":"44","travelsCountsByNormal":"0"}
     * code : 200
     * msg : null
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

    public static class DataDTO {
        /**
         * diy : 18
         * Draft : 0
         * strategyNormal : 44
         * travelsCountsByNormal : 0
         */

        private String diy;//定制游
        /**
         * Without this annotation Gson would look for a key named "draft" and leave the field
         * null, because its key matching is case-sensitive.
         */
        @SerializedName("Draft")
        private String draft;
        private String strategyNormal;//官方游
        /**
         * All four counters are Strings, so "0" is a real value while null means the key was
         * missing.
         */
        private String travelsCountsByNormal;

        public String getDiy() {
            return diy;
        }

        public String getDraft() {
            return draft;
        }

        public String getStrategyNormal() {
            return strategyNormal;
        }

        public String getTravelsCountsByNormal() {
            return travelsCountsByNormal;
        }

        public void setDiy(String diy) {
            this.diy = diy;
        }

        public void setDraft(String draft) {
            this.draft = draft;
        }

        public void setStrategyNormal(String strategyNormal) {
            this.strategyNormal = strategyNormal;
        }

        public void setTravelsCountsByNormal(String travelsCountsByNormal) {
            this.travelsCountsByNormal = travelsCountsByNormal;
        }
    }
}
