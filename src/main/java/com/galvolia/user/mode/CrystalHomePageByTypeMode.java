/*
 * Response of the crystal home page query, giving the holdings of each crystal kind. Every count
 * is a String, so callers who want numbers must parse it and handle null, which a fresh instance
 * returns because nothing here assigns the fields.
 */
package com.galvolia.user.mode;

/**
 * 水晶星球首页（各类水晶数量）
 */
public class CrystalHomePageByTypeMode {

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
        private String purpleCrystal;//紫水晶
        private String whiteCrystal;//白水晶
        private String yellowCrystal;//黄水晶
        private String yellowCrystalChips;//黄水晶碎片

        public String getPurpleCrystal() {
            return purpleCrystal;
        }

        public String getWhiteCrystal() {
            return whiteCrystal;
        }

        public String getYellowCrystal() {
            return yellowCrystal;
        }

        public String getYellowCrystalChips() {
            return yellowCrystalChips;
        }
    }
}
