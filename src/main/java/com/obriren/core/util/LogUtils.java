/*
 * Forwards to FunctionUtil's log calls under one fixed tag. log, debug and printLog use the debug
 * call; info and logInfo use the info call; error uses the error call.
 */
package com.obriren.core.util;

/**
 * 日志工具，输出经 FunctionUtil 的日志方法（仅在 HttpUtil.debug 时输出）
 */
public class LogUtils {
    private static final String TAG = "com.obriren.core";

    public static void log(String msg) {
        FunctionUtil.logDebug(TAG, msg);
    }

    public static void debug(String msg) {
        FunctionUtil.logDebug(TAG, msg);
    }

    public static void printLog(String msg) {
        FunctionUtil.logDebug(TAG, msg);
    }

    public static void info(String msg) {
        FunctionUtil.logInfo(TAG, msg);
    }

    public static void logInfo(String msg) {
        FunctionUtil.logInfo(TAG, msg);
    }

    public static void error(String msg) {
        FunctionUtil.logError(TAG, msg);
    }
}
