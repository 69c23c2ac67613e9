/*
 * Maps the decoration list query response in two layers: an outer code, data and msg, and inside
 * data a second code and msg plus a rows list and a total. Each RowsDTO describes one decoration
 * record with ids, a title label, an optional picture address, a user id and creator and updater
 * details, all as text. A caller reaches the records through getData().getRows(). The outer and
 * inner code fields are independent, so reading one tells nothing about the other.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * @description: 用于查询装饰列表接口
 */
public class QueryDecorationMode {

    /**
     * code : 200
     * data : {"code":200,"msg":"","rows":[{"createTime":"2022-03-15 18:29:30","createUserId":"","decorationConfigId":"1","id":"1504401294692765698","titleLable":"限定","updateTime":"","updateUserId":""},{"createTime":"2022-02-09 18:20:45","createUserId":"","decorationConfigId":"15","id":"1491322360992227329","titleLable":"至尊","updateTime":"","updateUserId":""}],"total":2}
     * msg : null
     */

    private int code;
    /**
     * data stays null until set, and rows inside it may also be null, so guard both before
     * iterating.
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
         * code : 200
         * msg :
         * rows : [{"createTime":"2022-03-15 18:29:30","createUserId":"","decorationConfigId":"1","id":"1504401294692765698","titleLable":"限定","updateTime":"","updateUserId":""},{"createTime":"2022-02-09 18:20:45","createUserId":"","decorationConfigId":"15","id":"1491322360992227329","titleLable":"至尊","updateTime":"","updateUserId":""}]
         * total : 2
         */

        private int code;
        private String msg;
        /**
         * The setter stores the given list reference itself, and the rows keep the order of that
         * list; no sorting happens here.
         */
        private List<RowsDTO> rows;
        /**
         * total is an int kept apart from rows; the sample has total 2 with two rows, but nothing
         * in this class keeps the two in step, so use rows.size() for the number of records
         * actually held.
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<RowsDTO> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsDTO {
            /**
             * createTime : 2022-03-15 18:29:30
             * createUserId :
             * decorationConfigId : 1
             * id : 1504401294692765698
             * titleLable : 限定
             * updateTime :
             * updateUserId :
             */

            private String createTime;
            private String createUserId;
            private String decorationConfigId;
            /**
             * Ids are kept as digit strings exactly as received, so compare them with equals
             * rather than numerically.
             */
            private String id;
            /**
             * picUrl and userId do not appear in the sample rows, so for such responses they
             * remain null.
             */
            private String picUrl;
            /**
             * The field name titleLable has to match the response key exactly, as the sample
             * shows, for a mapper that matches by name to fill it.
             */
            private String titleLable;
            /**
             * In the sample, updateTime, updateUserId and createUserId arrive as empty strings
             * rather than being absent, so check for both null and empty.
             */
            private String updateTime;
            private String updateUserId;
            private String userId;

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getDecorationConfigId() {
                return decorationConfigId;
            }

            public String getId() {
                return id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getTitleLable() {
                return titleLable;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setDecorationConfigId(String decorationConfigId) {
                this.decorationConfigId = decorationConfigId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setTitleLable(String titleLable) {
                this.titleLable = titleLable;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
