/*
 * Flat page result: code, msg and total sit directly on this object next to a list of PrizeMode
 * rows, with no nested data wrapper as in MyFriendsMode. total is stored independently of the list
 * size.
 */
package com.galvolia.user.mode;

import java.util.List;

public class MyPrizeMode {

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

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<PrizeMode> getRows() {
        return rows;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRows(List<PrizeMode> rows) {
        this.rows = rows;
    }
}
