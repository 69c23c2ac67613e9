/*
 * Turns an HTTP reply into a call on UserApiImpl.CommonCallback, parsing a success body as a
 * BaseResultMode of PointExchangeMode and forwarding only its data.
 */
package com.galvolia.user.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.PointExchangeMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;

class UserApiImpl$5 implements MyHttpCallBack {
    /**
     * Must be assigned before a reply arrives, since both handlers call through it.
     */
    UserApiImpl.CommonCallback callback;
    @Override
    public void success(String data, String msg) {
        //反序列化模型结构
        Type type = new TypeToken<BaseResultMode<PointExchangeMode>>() {
        }.getType();
        BaseResultMode<PointExchangeMode> entity = new Gson().fromJson(data, type);
        callback.onSuccess(entity.getData());
    }

    @Override
    public void error(String msg, String errorCode) {
        callback.onError(msg);
    }
}
