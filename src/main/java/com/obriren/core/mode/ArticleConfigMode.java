package com.obriren.core.mode;

/**
 * 文章配置：context 为 HTML 正文
 */
public class ArticleConfigMode {
    private String context;

    public String getContext() {
        return context;
    }
}
