/*
 * Adapts an HTTP reply to a UserApiImpl.CommonCallback: Gson parses a success body as a
 * BaseResultMode holding a ScoreMode, and only its data part is forwarded.
 */
package com.galvolia.user.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.ScoreMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;

class UserApiImpl$4 implements MyHttpCallBack {
    UserApiImpl.CommonCallback callback;

    @Override
    public void success(String data, String msg) {
        //反序列化模型结构
        Type type = new TypeToken<BaseResultMode<ScoreMode>>() {
        }.getType();
        BaseResultMode<ScoreMode> entity = new Gson().fromJson(data, type);
        callback.onSuccess(entity.getData());
    }

    @Override
    public void error(String msg, String errorCode) {
        // errorCode is dropped here; the callback receives just the message.
        callback.onError(msg);
    }
}
