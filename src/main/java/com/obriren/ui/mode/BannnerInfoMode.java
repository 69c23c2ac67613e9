/*
 * Holds a reply made of a status code, a message text and a list of banner entries. The outer
 * class only stores these three values. Each nested ResultBean entry implements the banner
 * library's BaseBannerInfo, so a banner view can read its picture from imageUrl and its caption
 * from name through the two interface methods.
 */
package com.obriren.ui.mode;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class BannnerInfoMode {

    private String code;
    private String msg;
    /**
     * Entries keep the order in which they were set. The field stays null until setData is called,
     * so callers must check it before iterating.
     */
    private List<ResultBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getData() {
        return data;
    }

    public void setData(List<ResultBean> data) {
        this.data = data;
    }

    /**
     * One banner entry. Only imageUrl and name are read through the interface methods below. The
     * jump-related fields and profileConfigKeysName are just stored and returned by their getters.
     */
    public class ResultBean implements BaseBannerInfo {

        private String imageUrl;
        private String jumpInout;
        private String jumpUrl;
        private String jumpKeys;
        private String jumpValues;
        private String name;
        private String jumpIfParam;
        private String profileConfigKeysName;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpInout() {
            return jumpInout;
        }

        public void setJumpInout(String jumpInout) {
            this.jumpInout = jumpInout;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getJumpKeys() {
            return jumpKeys;
        }

        public void setJumpKeys(String jumpKeys) {
            this.jumpKeys = jumpKeys;
        }

        public String getJumpValues() {
            return jumpValues;
        }

        public void setJumpValues(String jumpValues) {
            this.jumpValues = jumpValues;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJumpIfParam() {
            return jumpIfParam;
        }

        public void setJumpIfParam(String jumpIfParam) {
            this.jumpIfParam = jumpIfParam;
        }

        public String getProfileConfigKeysName() {
            return profileConfigKeysName;
        }

        public void setProfileConfigKeysName(String profileConfigKeysName) {
            this.profileConfigKeysName = profileConfigKeysName;
        }

        /**
         * The banner picture source is the raw imageUrl string, returned as Object to match the
         * interface signature. It is null if setImageUrl was never called.
         */
        @Override
        public Object getXBannerUrl() {
            return imageUrl;
        }

        /**
         * The caption is the same value getName returns, so changing the name also changes the
         * banner title.
         */
        @Override
        public String getXBannerTitle() {
            return name;
        }
    }
}
