/*
 * Fetches the advertisement configuration with a GET through HttpUtil and turns the reply into a
 * list of AdvertisementMode for the caller. Gson parses the raw JSON into a BaseResultMode
 * wrapper, and only its data part goes to the CommonCallback. Failures are passed on as a message.
 */
package com.obriren.core.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 广告相关的 API 调用封装
 */
public class AdApiImpl {

    /**
     * 获取广告列表
     * @param activity 当前展示广告位页面的上下文
     * @param callback 获取结果回调
     */
    public static void fetchAdvertisements(AppCompatActivity activity, String[] paramNames, String[] paramValues,
                                           CommonCallback<List<AdvertisementMode>> callback) {
        new HttpUtil(activity).setPath("/advertisementConfig/getAdvertisementConfig")
                .setParamNames(paramNames)
                .setParamValues(paramValues)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds AdvertisementMode objects inside the list rather than untyped
                        // maps.
                        Type type = new TypeToken<BaseResultMode<List<AdvertisementMode>>>() {
                        }.getType();
                        BaseResultMode<List<AdvertisementMode>> resultMode = new Gson().fromJson(json, type);
                        // 回调成功并传递数据
                        callback.onSuccess(resultMode.getData());
                    }

                    // Only the first argument reaches the caller; the second one is dropped.
                    @Override
                    public void error(String msg, String s) {
                        // 回调错误并传递错误信息
                        callback.onError(msg);
                    }
                });
    }

    /**
     * 定义通用的回调接口
     * @param <T> 回调中传递的数据类型
     */
    public interface CommonCallback<T> {
        void onSuccess(T data);

        void onError(String errorMessage);
    }
}
