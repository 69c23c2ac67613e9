/*
 * Wraps a response whose payload holds two values, strategy and travels, both as Strings. As in
 * the other envelopes, code starts at 0 and data at null until set, so getData needs a null check.
 */
package com.galvolia.traveling.mode;

public class PageCollecCountMode {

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
         * Both values are text, so parse them before using them as numbers.
         */
        private String strategy;
        private String travels;

        public String getStrategy() {
            return strategy;
        }

        public String getTravels() {
            return travels;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public void setTravels(String travels) {
            this.travels = travels;
        }
    }
}
