/*
 * Response of an activity-detail request, holding a status code, a message and a list of change
 * entries. The fields have getters only, and nothing in the class assigns them, so a new instance
 * yields 0 and nulls, and getData can return null.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 活跃度明细
 */
public class AliveDetailMode {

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
        private int num;//变动的活跃度
        private String createTime;
        private String description;
        private String type;

        public int getNum() {
            return num;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }
    }
}
