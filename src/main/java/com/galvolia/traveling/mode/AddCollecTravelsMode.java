package com.galvolia.traveling.mode;

/**
 * Reply of a collect / un-collect: code and the new collect count.
 */
public class AddCollecTravelsMode {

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

        private String collect;

        public String getCollect() {
            return collect;
        }
    }
}
