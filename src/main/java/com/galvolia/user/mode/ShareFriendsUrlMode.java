/*
 * Maps the share response: a code, a msg and a data object with the share text and a QR code image
 * address, each a plain String.
 */
package com.galvolia.user.mode;

public class ShareFriendsUrlMode {

    /**
     * data : {"copyUrlContent":"...","downloadQRCode":"..."}
     * code : 200
     * msg : null
     */

    private int code;
    /**
     * data stays null until set, so getData() needs a null check before getCopyUrlContent or
     * getDownloadQRCode is called.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * copyUrlContent : 分享文案
         * downloadQRCode : 二维码图片地址
         */

        private String copyUrlContent;
        private String downloadQRCode;

        public String getCopyUrlContent() {
            return copyUrlContent;
        }

        public String getDownloadQRCode() {
            return downloadQRCode;
        }

        public void setCopyUrlContent(String copyUrlContent) {
            this.copyUrlContent = copyUrlContent;
        }

        public void setDownloadQRCode(String downloadQRCode) {
            this.downloadQRCode = downloadQRCode;
        }
    }
}
