/*
 * Converts between JSON text and objects, using a new Gson for each call. parseJson and fromJson
 * both hand off to fromJson2. On any exception while parsing, fromJson2 prints the stack trace,
 * shows a toast through the application instance and returns null.
 */
package com.obriren.lib.gson;

import com.google.gson.Gson;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.util.ToastUtils;

/**
 * Json和实体类转换功能类
 */
public class GsonUtil {

    public static <T> T fromJson2(String result, Class<T> clazz) {
        try {
            return new Gson().fromJson(result, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessageWithContext(BaseApplication.getInstance(), "json解析错误！");
            return null;
        }
    }

    public static <T> T parseJson(String result, Class<T> clazz) {
        return fromJson2(result, clazz);
    }

    public static <T> T fromJson(String result, Class<T> clazz) {
        return fromJson2(result, clazz);
    }

    public static String toJson2(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
