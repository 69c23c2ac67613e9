/*
 * Login response: code and msg give the outcome, and data carries jwtToken and userId. No setters
 * exist, so getData can return null when the response has no data.
 */
package com.obriren.core.mode;

/**
 * 登录返回，原文保存在 SP 的 LOGIN_MODE 中
 */
public class LoginMode {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String jwtToken;
        private String userId;

        public String getJwtToken() {
            return jwtToken;
        }

        public String getUserId() {
            return userId;
        }
    }
}
