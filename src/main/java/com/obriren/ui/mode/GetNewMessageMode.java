/*
 * Carries a reply that wraps a single message record: an integer status code, a message text and
 * one DataDTO. Every member is a plain field with a getter and setter. No value is parsed, checked
 * or derived here, so the timestamps and flags reach callers exactly as they were stored.
 */
package com.obriren.ui.mode;

public class GetNewMessageMode {

    /**
     * Being a primitive int, the code reads as 0 until it is set, so an unset code cannot be told
     * apart from a real 0.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so it can be created on its own without an enclosing GetNewMessageMode
     * instance.
     */
    public static class DataDTO {

        private int appType;
        private int archive;
        private String content;
        private String createTime;
        /**
         * The id is a long, so values beyond the int range (for example 3000000000) are kept
         * without overflow.
         */
        private long id;
        /**
         * Primitive int, so it reads as 0 until set, as appType and archive also do.
         */
        private int readStatus;
        /**
         * releaseTime and releaseTimeStr are two independent strings. Setting one never updates
         * the other, and neither is parsed here.
         */
        private String releaseTime;
        private String releaseTimeStr;
        private String title;
        private String updateTime;

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public int getArchive() {
            return archive;
        }

        public void setArchive(int archive) {
            this.archive = archive;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getReleaseTimeStr() {
            return releaseTimeStr;
        }

        public void setReleaseTimeStr(String releaseTimeStr) {
            this.releaseTimeStr = releaseTimeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
