package com.obriren.core.lnterface;

/**
 * 下载回调
 * HttpUtil calls onSuccess with the saved file path; implementations write it as onComplete.
 */
public interface MyHttpCallBackInDownLoad {

    default void onSuccess(String filePath, String url) {
        onComplete(filePath, url);
    }

    void onComplete(String filePath, String url);

    void onProgress(long progress, String tag);
}
