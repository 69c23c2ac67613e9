/*
 * Models a paged reply: an int code and msg, an int total and a list of rows, each row holding
 * profit, profitLevel, profitMsg and updateTime as Strings. total is set separately from rows, so
 * it can differ from rows.size(), for example a total of 40 with 10 rows on one page.
 */
package com.galvolia.user.mode;

import java.util.List;

public class ListUserNodeBonusDetailByThirtyDayMode {

    private int code;
    private String msg;
    /**
     * Independent of rows; nothing here keeps the two in step.
     */
    private int total;
    private List<RowsDTO> rows;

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
         * profit is a String, so summing profits needs a numeric parse by the caller.
         */
        private String profit;
        private String profitLevel;
        private String profitMsg;
        private String updateTime;

        public String getProfit() {
            return profit;
        }

        public String getProfitLevel() {
            return profitLevel;
        }

        public String getProfitMsg() {
            return profitMsg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setProfitLevel(String profitLevel) {
            this.profitLevel = profitLevel;
        }

        public void setProfitMsg(String profitMsg) {
            this.profitMsg = profitMsg;
        }
    }
}
