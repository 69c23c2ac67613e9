/*
 * Models a paged reply of code, msg, total and a list of PrizeMode rows; it only stores and
 * returns values, and because total is set apart from rows it need not equal rows.size().
 */
package com.galvolia.user.mode;

import java.util.List;

/**
 * 开启记录
 * */
public class LuckyDrawRecordMode {

    private int code;
    private String msg;
    private int total;
    private List<PrizeMode> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PrizeMode> getRows() {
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

    public void setRows(List<PrizeMode> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
