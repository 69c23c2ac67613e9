package com.obriren.core.lnterface;

/**
 * 网络请求回调
 * HttpUtil calls onSuccess and error. Implementations write the success step as onSuccess or
 * success; onSuccess passes the call on to success, so either one receives it.
 */
public interface MyHttpCallBack {

    default void onSuccess(String result, String tag) {
        success(result, tag);
    }

    default void success(String result, String tag) {
    }

    void error(String error, String tag);
}
