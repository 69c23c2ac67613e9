/*
 * Read-only log entry; with no setters, content stays null and colorId stays 0 unless parsing
 * fills them.
 */
package com.obriren.core.mode;

/**
 * 一条日志：内容与显示颜色（颜色资源 id）
 */
public class LogBean {
    private String content;
    private int colorId;

    public String getContent() {
        return content;
    }

    public int getColorId() {
        return colorId;
    }
}
