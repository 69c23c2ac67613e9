/*
 * Wraps a check-in response: an int code, a message, and a nested DataDTO with three string
 * fields. Callers read getData() and then its getters.
 */
package com.galvolia.user.mode;

/**
 * 打卡信息
 */
public class CheckInInfoMode {
    /**
     * Defaults to 0 when unset.
     */
    private int code;
    /**
     * Null until it is set, so getData().getSweetNum() throws unless data is checked first.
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

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataDTO {
        private String clockInDetailId;
        private String downTime;
        private String sweetNum;

        public String getClockInDetailId() {
            return clockInDetailId;
        }

        public String getDownTime() {
            return downTime;
        }

        public String getSweetNum() {
            return sweetNum;
        }

        public void setClockInDetailId(String clockInDetailId) {
            this.clockInDetailId = clockInDetailId;
        }

        public void setDownTime(String downTime) {
            this.downTime = downTime;
        }

        public void setSweetNum(String sweetNum) {
            this.sweetNum = sweetNum;
        }
    }
}
