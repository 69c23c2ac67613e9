/*
 * Response with an int code, unlike PublicMode's String code; only data has a setter, so callers
 * can replace the text after parsing.
 */
package com.obriren.core.mode;

/**
 * data 为文本的返回
 */
public class StringMode {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
