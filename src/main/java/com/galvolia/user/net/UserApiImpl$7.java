/*
 * Forwards an HTTP reply to a UserApiImpl.CommonCallback, reading a success body as a
 * BaseResultMode whose data is a String.
 */
package com.galvolia.user.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;

class UserApiImpl$7 implements MyHttpCallBack {
    UserApiImpl.CommonCallback callback;
    @Override
    public void success(String data, String msg) {
        //反序列化模型结构
        Type type = new TypeToken<BaseResultMode<String>>() {
        }.getType();
        // If the JSON is malformed, this throws, and the handler then reaches neither onSuccess
        // nor onError.
        BaseResultMode<String> entity = new Gson().fromJson(data, type);
        callback.onSuccess(entity.getData());
    }

    @Override
    public void error(String msg, String errorCode) {
        callback.onError(msg);
    }
}
