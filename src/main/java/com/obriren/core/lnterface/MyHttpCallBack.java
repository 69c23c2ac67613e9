package com.obriren.core.lnterface;

/**
 * 网络请求回调
 * HttpUtil calls onSuccess and error. Implementations write the success step as onSuccess,
 * success or a; each default passes the call on to the next form, so any one of them receives it.
 */
public interface MyHttpCallBack {

    default void onSuccess(String result, String tag) {
        success(result, tag);
    }

    default void success(String result, String tag) {
        a(result, tag);
    }

    default void a(String result, String tag) {
    }

    void error(String error, String tag);
}
