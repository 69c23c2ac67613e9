/*
 * Update-check response: data holds the app name, version, download link and change log, all as
 * Strings. clientVersion must be parsed before it can be compared with an integer versionCode.
 * Each field stays null until filled reflectively.
 */
package com.obriren.core.mode;

/**
 * 版本信息：clientVersion 为版本号（与 versionCode 比较）
 */
public class VersionModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appName;
        private String clientVersion;
        private String downloadUrl;
        private String updateLog;

        public String getAppName() {
            return appName;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateLog() {
            return updateLog;
        }
    }
}
