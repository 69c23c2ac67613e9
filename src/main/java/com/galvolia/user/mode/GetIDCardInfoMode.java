/*
 * Response holding one ID-card address change: the chosen province, city and county, the front
 * photo, the review status and any rejection reason. All of these are strings inside data.
 */
package com.galvolia.user.mode;

/**
 * 身份证地址修改记录
 */
public class GetIDCardInfoMode {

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

    public static class DataDTO {
        private String province;
        private String city;
        private String county;
        private String frontIdImg;//身份证正面照
        /**
         * The rejection reason is only meaningful when the status is "2".
         */
        private String reasons;//驳回原因
        /**
         * The status is kept as text, so callers compare it with the strings "0", "1" and "2", not
         * with numbers.
         */
        private String status;//0审核中 1已通过 2已驳回

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getFrontIdImg() {
            return frontIdImg;
        }

        public String getReasons() {
            return reasons;
        }

        public String getStatus() {
            return status;
        }
    }
}
