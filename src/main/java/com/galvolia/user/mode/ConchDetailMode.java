/*
 * Models a two-level response. The outer level has code, msg and a DataDTO. That DataDTO carries
 * its own code and msg, a list of RowsDTO and a total. Each RowsDTO has the same sixteen String
 * fields as AssetsDetailMode. All levels are plain getters and setters, so a caller walks
 * getData(), then getRows(), then each row's getters, checking for null at each step.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * Unset fields default to 0 for ints and null for objects.
 */
public class ConchDetailMode {
    /**
     * The outer code and msg are separate from the code and msg inside DataDTO. Nothing here keeps
     * the two in sync, so they can differ.
     */
    private int code;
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
     * Static nested, so it can be created without an outer ConchDetailMode.
     */
    public static class DataDTO {
        private int code;
        private String msg;
        /**
         * rows stays null when unset, and nothing here replaces null with an empty list.
         */
        private List<RowsDTO> rows;
        /**
         * total is stored on its own and is never derived from rows, so it can differ from
         * rows.size(). For example, a total of 25 can sit next to 10 rows, and nothing here checks
         * one against the other.
         */
        private int total;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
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

        /**
         * Stores the given list reference directly, without copying it.
         */
        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The field names match AssetsDetailMode exactly, but this is a separate type, so neither
         * one can be passed where the other is expected.
         */
        public static class RowsDTO {
            /**
             * amount is text here too, so any arithmetic needs a parse that handles null.
             */
            private String amount;
            private String createTime;
            private String dealUserId;
            private String description;
            private String flowAcctNo;
            private String id;
            private String mark;
            private String num;
            private String orderId;
            private String serviceFee;
            private String storeId;
            private String sweetPoolId;
            private String sweetStoreType;
            private String taskId;
            private String type;
            private String userId;

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDealUserId() {
                return dealUserId;
            }

            public String getDescription() {
                return description;
            }

            public String getFlowAcctNo() {
                return flowAcctNo;
            }

            public String getId() {
                return id;
            }

            public String getMark() {
                return mark;
            }

            public String getNum() {
                return num;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getSweetPoolId() {
                return sweetPoolId;
            }

            public String getSweetStoreType() {
                return sweetStoreType;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Setters accept null and perform no checks.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDealUserId(String dealUserId) {
                this.dealUserId = dealUserId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFlowAcctNo(String flowAcctNo) {
                this.flowAcctNo = flowAcctNo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setSweetPoolId(String sweetPoolId) {
                this.sweetPoolId = sweetPoolId;
            }

            public void setSweetStoreType(String sweetStoreType) {
                this.sweetStoreType = sweetStoreType;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
