/*
 * Sends a GET request for the user's personal center through HttpUtil. On success, Gson parses the
 * returned JSON into a UserMode and passes it to the caller's CommonCallback. On failure, only the
 * first error string is forwarded.
 */
package com.galvolia.task.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.ui.mode.UserMode;

/**
 * 任务相关接口
 */
public class TaskApiImpl {
    /**
     * Generic result callback. Exactly one of its two methods is called for each request.
     */
    public interface CommonCallback<T> {
        void onSuccess(T task);
        void onError(String error);
    }

    public static void fetchPersonalCenter(AppCompatActivity activity, CommonCallback<UserMode> callback) {
        new HttpUtil(activity)
                .setPath("/v1/user/findMyPersonalCenter")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        // Gson returns null for empty JSON, so onSuccess may receive null.
                        UserMode mode = new Gson().fromJson(json, UserMode.class);
                        callback.onSuccess(mode);
                    }

                    @Override
                    public void error(String s, String msg) {
                        callback.onError(s);
                    }
                });
    }
}
