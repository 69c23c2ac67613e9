/*
 * Holds the time, description and amount of one pocket entry, each as text shown as it comes.
 */
package com.galvolia.user.mode;

/**
 * One row of the pocket detail list.
 */
public class PocketDetailMode {
    private String createTime;
    private String description;
    private String num;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }
}
