/*
 * Holds a code and message pair; the no-argument constructor leaves both null for reflective
 * parsing, and the other constructor sets both.
 */
package com.obriren.core.mode;

/**
 * 接口返回的公共部分：code 与 msg
 */
public class PublicMode {
    private String code;
    private String msg;

    public PublicMode() {
    }

    public PublicMode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
