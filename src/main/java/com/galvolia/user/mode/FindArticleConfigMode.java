/*
 * Response wrapper for one article: a status code, a message, and a data object whose only field
 * holds the article body as HTML text.
 */
package com.galvolia.user.mode;

/**
 * 文章配置（攻略、宣传册）：data.context 为 HTML 正文
 */
public class FindArticleConfigMode {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String context;

        public String getContext() {
            return context;
        }
    }
}
