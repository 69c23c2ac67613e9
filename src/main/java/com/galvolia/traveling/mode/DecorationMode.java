/*
 * Envelope of code, msg and a list of DataDTO, each a title label and a picture URL. The list
 * keeps the reply's order and is null when data is absent.
 */
package com.galvolia.traveling.mode;

import java.util.List;

/**
 * Decorations of a user (GET /others/listDecoration): data[] of title and picture.
 */
public class DecorationMode {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String titleLable;
        private String picUrl;

        public String getTitleLable() {
            return titleLable;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
