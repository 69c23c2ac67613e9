package com.galvolia.user.mode;

import java.util.List;

/**
 * Paged response of a node's reward rows of the last thirty days. rows is null until set.
 */
public class ListUserNodeRewardDetailByThirtyDayMode {

    private int code;
    private String msg;
    private int total;
    private List<RowsDTO> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        private String createTime;
        private String description;
        /**
         * num is text, shown as it comes.
         */
        private String num;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getNum() {
            return num;
        }
    }
}
