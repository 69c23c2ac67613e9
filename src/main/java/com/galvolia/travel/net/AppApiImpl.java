/*
 * Wraps one network request behind a small callback interface: fetchMenuAvailable issues a GET
 * through HttpUtil and turns the JSON reply into its data string for the caller.
 */
package com.galvolia.travel.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;

public class AppApiImpl {

    public interface CommonCallback<T> {
        void onSuccess(T data);

        void onError(String error);
    }

    public static void fetchMenuAvailable(AppCompatActivity activity, CommonCallback<String> callback) {
        new HttpUtil(activity).setPath("hq11-config/rule/menuAvailable").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String tag) {
                // An anonymous TypeToken subclass keeps the generic String argument, which a plain
                // class literal would lose to erasure, so Gson can build BaseResultMode<String>.
                Type type = new TypeToken<BaseResultMode<String>>() {
                }.getType();
                BaseResultMode<String> resultMode =new Gson().fromJson(result, type);
                callback.onSuccess(resultMode.getData());
            }

            @Override
            public void error(String error, String tag) {
                callback.onError(error);
            }
        });
    }

}
