/*
 * Holds one response of message, int code and a small nested record of four count-style values,
 * all kept as Strings. Accessors only store and return values, so callers parse the counts
 * themselves and must check data for null before reading them.
 */
package com.galvolia.user.mode;

public class GetUserCityNodeDataInfoMode {

    private String msg;
    private DataDTO data;
    /**
     * Primitive int, 0 when never set.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataDTO {

        /**
         * Counts are strings; summing two needs parsing, since Integer.parseInt("3") +
         * Integer.parseInt("4") is 7, while "3" + "4" is "34".
         */
        private String registerNum;
        private String activeUserNum;
        private String hashrateNum;
        private String seniorUserNum;

        public String getRegisterNum() {
            return registerNum;
        }

        public void setRegisterNum(String registerNum) {
            this.registerNum = registerNum;
        }

        public String getActiveUserNum() {
            return activeUserNum;
        }

        public void setActiveUserNum(String activeUserNum) {
            this.activeUserNum = activeUserNum;
        }

        public String getHashrateNum() {
            return hashrateNum;
        }

        public void setHashrateNum(String hashrateNum) {
            this.hashrateNum = hashrateNum;
        }

        public String getSeniorUserNum() {
            return seniorUserNum;
        }

        /**
         * Final setter; it accepts any text, including null, without checks.
         */
        public void setSeniorUserNum(String seniorUserNum) {
            this.seniorUserNum = seniorUserNum;
        }
    }
}
