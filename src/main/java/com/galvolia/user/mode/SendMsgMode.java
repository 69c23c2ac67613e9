/*
 * Maps a response whose data holds two image fields, markImage and srcImage, and three double
 * values: imageWidth, locationX and locationY. The outer code and msg wrap it. The outer class
 * implements Serializable.
 */
package com.galvolia.user.mode;

import java.io.Serializable;

public class SendMsgMode implements Serializable {

    /**
     * code : 200
     * data : {"imageWidth":"0.75","locationX":"0.25","locationY":"0.443","markImage":"...","srcImage":"..."}
     * msg : 获取成功
     */
    private int code;
    /**
     * data is null until set, so check it before calling any ResultBean getter.
     */
    private ResultBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ResultBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ResultBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResultBean {
        /**
         * imageWidth : 0.75
         * locationX : 0.25
         * locationY : 0.443
         * markImage : 图片地址
         * srcImage : 图片地址
         */

        private double imageWidth;
        private double locationX;
        private double locationY;
        /**
         * markImage and srcImage are held as the text given; this class neither loads nor decodes
         * them.
         */
        private String markImage;
        private String srcImage;

        public double getImageWidth() {
            return imageWidth;
        }

        public double getLocationX() {
            return locationX;
        }

        public double getLocationY() {
            return locationY;
        }

        public String getMarkImage() {
            return markImage;
        }

        public String getSrcImage() {
            return srcImage;
        }

        public void setImageWidth(double imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setLocationX(double locationX) {
            this.locationX = locationX;
        }

        public void setLocationY(double locationY) {
            this.locationY = locationY;
        }

        public void setMarkImage(String markImage) {
            this.markImage = markImage;
        }

        public void setSrcImage(String srcImage) {
            this.srcImage = srcImage;
        }
    }
}
