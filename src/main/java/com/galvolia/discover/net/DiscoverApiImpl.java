/*
 * Wraps two POST requests to the packet endpoints, each built with a new HttpUtil bound to the
 * calling activity. On success, the raw JSON string is parsed with Gson into a BaseResultMode that
 * wraps the expected model, and only its data is passed to the caller's CommonCallback. On
 * failure, only the message is forwarded and the error code is dropped.
 */
package com.galvolia.discover.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.discover.mode.RedEnvelopInfoMode;
import com.galvolia.discover.mode.RedEnvelopTimeMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;

public class DiscoverApiImpl {

    /**
     * 获取红包取剩余时间
     */
    public static void requestRedPacketTime(AppCompatActivity activity, CommonCallback<RedEnvelopTimeMode> callback) {
        new HttpUtil(activity).setPath("/packet/addRedPacketTime").postRequest(new MyHttpCallBack() {
            @Override
            public void error(String msg, String code) {
                callback.onError(msg);
            }

            @Override
            public void success(String result, String msg) {
                // An anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds a nested RedEnvelopTimeMode instead of a plain map.
                java.lang.reflect.Type type = new TypeToken<BaseResultMode<RedEnvelopTimeMode>>() {
                }.getType();
                BaseResultMode<RedEnvelopTimeMode> baseResultMode = new Gson().fromJson(result, type);
                callback.onSuccess(baseResultMode.getData());
            }
        });
    }

    /**
     * 获取红包信息
     */
    public static void requestOpenRedPacketNum(AppCompatActivity activity, CommonCallback<RedEnvelopInfoMode> callback) {
        new HttpUtil(activity).setPath("/packet/openRedPacketNum").postRequest(new MyHttpCallBack() {
            @Override
            public void error(String msg, String code) {
                callback.onError(msg);
            }

            @Override
            public void success(String result, String msg) {
                java.lang.reflect.Type type = new TypeToken<BaseResultMode<RedEnvelopInfoMode>>() {
                }.getType();
                BaseResultMode<RedEnvelopInfoMode> baseResultMode = new Gson().fromJson(result, type);
                callback.onSuccess(baseResultMode.getData());
            }
        });
    }


    /**
     * Result sink shared by both requests: HttpUtil's error callback leads to onError and its
     * success callback leads to onSuccess.
     */
    public interface CommonCallback<T> {
        /**
         * 成功返回
         */
        public void onSuccess(T result);

        /**
         * 失败回调函数
         */
        public void onError(String msg);
    }
}
