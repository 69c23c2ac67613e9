/*
 * Response holder whose single field data is exposed read-only.
 */
package com.obriren.ui.mode;

/**
 * 手机号或邀请码校验：data 为 "0"/"1"
 */
public class CheckUesfulMode {
    private String data;

    public String getData() {
        return data;
    }
}
