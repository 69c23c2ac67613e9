/*
 * Holds a paged list result in two layers. The outer object carries an int code, a String msg and
 * one DataDTO, and that DataDTO again carries its own code and msg plus a total count and a list
 * of RowsDTO entries. Each RowsDTO is one flow record with an amount, types, a description and
 * ids, all as strings. Every accessor is a plain get or set with no checks, so the two code values
 * and total are never reconciled with each other or with the row list.
 */
package com.galvolia.user.mode;

import java.util.List;

public class FindUserCrystalAssetDetailMode {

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
     * code and msg here are separate from the outer pair. A reader must decide which pair to
     * check, since nothing here ties them together.
     */
    public static class DataDTO {

        private int code;
        private String msg;
        /**
         * total is an independent int, not derived from rows. For example, a rows list of 10
         * entries can sit beside a total of 57, or beside 0 if setTotal was never called.
         */
        private int total;
        private List<RowsDTO> rows;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the stored list reference, or null if setRows was never called.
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

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Every field is a String, including amount and num, so any sum over rows needs parsing in
         * the caller.
         */
        public static class RowsDTO {

            private String amount;
            private String createTime;
            private String crystalType;
            private String description;
            private String flowType;
            private String id;
            private String num;
            private String userCrystalAssetId;
            private String userCrystalTaskId;
            private String userId;

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCrystalType() {
                return crystalType;
            }

            public String getDescription() {
                return description;
            }

            public String getFlowType() {
                return flowType;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public String getUserCrystalAssetId() {
                return userCrystalAssetId;
            }

            public String getUserCrystalTaskId() {
                return userCrystalTaskId;
            }

            public String getUserId() {
                return userId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCrystalType(String crystalType) {
                this.crystalType = crystalType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFlowType(String flowType) {
                this.flowType = flowType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setUserCrystalAssetId(String userCrystalAssetId) {
                this.userCrystalAssetId = userCrystalAssetId;
            }

            public void setUserCrystalTaskId(String userCrystalTaskId) {
                this.userCrystalTaskId = userCrystalTaskId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
