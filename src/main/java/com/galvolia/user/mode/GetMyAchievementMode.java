/*
 * Response listing the user's medals. Each DataDTO carries a name, an image, and two counts held
 * as text that together describe progress toward that medal.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 我的成就勋章
 */
public class GetMyAchievementMode {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;//勋章名称
        private String medalUrl;//勋章图片
        /**
         * The count is text. It must be parsed before any arithmetic; for example, "3" against a
         * medalSum of "10" means 3 of 10 check-ins are done.
         */
        private String clockTimes;//已打卡次数
        private String medalSum;//获得勋章所需次数

        public String getName() {
            return name;
        }

        public String getMedalUrl() {
            return medalUrl;
        }

        public String getClockTimes() {
            return clockTimes;
        }

        public String getMedalSum() {
            return medalSum;
        }
    }
}
