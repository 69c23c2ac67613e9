/*
 * Holds a response envelope whose payload has an id plus current and origin values of thumbsUp,
 * collect and browse. All of them are Strings and the class has no logic. code is 0 and data null
 * until set.
 */
package com.galvolia.traveling.mode;

public class ThumbsUpMode {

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

        private String id;
        /**
         * Each current value pairs with an origin value: thumbsUp with originThumbsUp, collect
         * with originCollect and browse with originBrowse. Since both are text, a difference needs
         * parsing, so "12" and "11" give 1 only after conversion to numbers.
         */
        private String thumbsUp;
        private String collect;
        private String browse;
        /**
         * Origin values are stored beside the current ones, and nothing here keeps either set in
         * step with the other.
         */
        private String originCollect;
        private String originBrowse;
        private String originThumbsUp;

        public String getId() {
            return id;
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

        public String getOriginCollect() {
            return originCollect;
        }

        public String getOriginBrowse() {
            return originBrowse;
        }

        public String getOriginThumbsUp() {
            return originThumbsUp;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setOriginCollect(String originCollect) {
            this.originCollect = originCollect;
        }

        public void setOriginBrowse(String originBrowse) {
            this.originBrowse = originBrowse;
        }

        public void setOriginThumbsUp(String originThumbsUp) {
            this.originThumbsUp = originThumbsUp;
        }
    }
}
