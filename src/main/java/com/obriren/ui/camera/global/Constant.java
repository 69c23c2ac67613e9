/*
 * Shared constants: event-name keys whose values equal their field names, plus a mutable root
 * directory path.
 */
package com.obriren.ui.camera.global;

/**
 * 全局常量：LiveEventBus 的事件名与根目录
 */
public class Constant {
    /**
     * 应用缓存根目录，MyApp 启动时设置
     */
    public static String DIR_ROOT;

    /**
     * Posting and observing must use the identical key string, so both sides refer to these
     * fields.
     */
    public static final String UPDATE_GET_HOME = "UPDATE_GET_HOME";
    public static final String UPDATE_GET_MY_HOME = "UPDATE_GET_MY_HOME";
    public static final String MINE_FRAGMENT_CHANGE_ITEM = "MINE_FRAGMENT_CHANGE_ITEM";
    public static final String MINE_FRAGMENT_UPDATE = "MINE_FRAGMENT_UPDATE";
    public static final String UPDATE_THUMBSUP = "UPDATE_THUMBSUP";
    public static final String UPDATE_OTHER_THUMBSUP = "UPDATE_OTHER_THUMBSUP";
}
