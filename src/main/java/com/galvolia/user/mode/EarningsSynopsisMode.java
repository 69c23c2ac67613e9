/*
 * Wraps an earnings summary response: an int code, a message, and a list of DataDTO entries. Each
 * entry carries an amount, bonusSum, rewardSum and type, all as strings. Nothing here looks up an
 * entry by type, so callers scan the list themselves.
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 收益概况
 */
public class EarningsSynopsisMode {

    /**
     * Defaults to 0 when unset.
     */
    private int code;
    /**
     * May be null or empty, and nothing here turns null into an empty list.
     */
    private List<DataDTO> data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so entries can exist without an outer instance.
     */
    public static class DataDTO {
        // 总数
        private String amount;
        /**
         * Both sums are strings with no comment, and nothing here adds them together.
         */
        private String bonusSum;
        private String rewardSum;
        // 类型
        private String type;

        public String getAmount() {
            return amount;
        }

        public String getBonusSum() {
            return bonusSum;
        }

        public String getRewardSum() {
            return rewardSum;
        }

        public String getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBonusSum(String bonusSum) {
            this.bonusSum = bonusSum;
        }

        public void setRewardSum(String rewardSum) {
            this.rewardSum = rewardSum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
