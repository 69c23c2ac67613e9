/*
 * Carries a reply holding an integer status code, a message text and a list of DataDTO entries.
 * Each entry has getter and setter pairs for its string fields. Its two int fields, isMyself and
 * terraceType, have getters only: nothing in this class ever writes them, so they keep the int
 * default of 0 unless filled from outside the setters.
 */
package com.obriren.ui.mode;

import java.util.List;

public class QueryClassRoomNewByPopularMode {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same list reference that was stored, so changes made through it show up in this
     * object. It is null until setData is called.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id;
        private String lableConfigId;
        private String lableName;
        private String lablePicUrl;
        private String picUrl;
        /**
         * popular is held as text and never parsed here, so sorting or comparing by it must
         * convert it first.
         */
        private String popular;
        private String strategyId;
        private String subject;
        /**
         * No setter exists for this field or for terraceType, so a new instance reports 0 for
         * both.
         */
        private int isMyself;
        private int terraceType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLableConfigId() {
            return lableConfigId;
        }

        public void setLableConfigId(String lableConfigId) {
            this.lableConfigId = lableConfigId;
        }

        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public String getLablePicUrl() {
            return lablePicUrl;
        }

        public void setLablePicUrl(String lablePicUrl) {
            this.lablePicUrl = lablePicUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPopular() {
            return popular;
        }

        public void setPopular(String popular) {
            this.popular = popular;
        }

        public String getStrategyId() {
            return strategyId;
        }

        public void setStrategyId(String strategyId) {
            this.strategyId = strategyId;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getIsMyself() {
            return isMyself;
        }

        /**
         * Read-only accessor, like getIsMyself. Its value comes only from whatever assigned the
         * field directly.
         */
        public int getTerraceType() {
            return terraceType;
        }
    }
}
