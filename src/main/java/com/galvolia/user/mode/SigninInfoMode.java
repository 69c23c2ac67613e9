/*
 * Marked @Deprecated; maps a sign-in response wrapped in code, data and msg. Its data holds the
 * active amount, the date as year, month and day strings, and the signed-today flag. SignInfoMode
 * in this package carries the same fields without the envelope, plus signInActiveNum.
 */
package com.galvolia.user.mode;

/**
 * @description: 签到
 */
@Deprecated
public class SigninInfoMode {

    /**
     * code : 200
     * data : {"activeAmount":"8.00","day":"27","isSignToday":true,"month":"06","year":"2022"}
     * msg : 数据加载成功
     */

    private int code;
    /**
     * data is null until set, so check getData() before reading the sign-in fields.
     */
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
         * activeAmount : 8.00
         * day : 27
         * isSignToday : true
         * month : 06
         * year : 2022
         */

        private String activeAmount;
        private String day;
        /**
         * The sample sends isSignToday as a JSON boolean, but the field is a String, so readers
         * compare against the text "true" rather than a boolean.
         */
        private String isSignToday; // "true"代表今天已签到
        private String month;
        private String year;

        public String getActiveAmount() {
            return activeAmount;
        }

        public String getDay() {
            return day;
        }

        public String getIsSignToday() {
            return isSignToday;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setActiveAmount(String activeAmount) {
            this.activeAmount = activeAmount;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsSignToday(String isSignToday) {
            this.isSignToday = isSignToday;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
