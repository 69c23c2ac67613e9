/*
 * Forwards an HTTP reply to a UserApiImpl.CommonCallback: a success body becomes a BaseResultMode
 * whose data is a list of PointsDetailMode, and that list is passed on.
 */
package com.galvolia.user.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.PointsDetailMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;

import java.lang.reflect.Type;
import java.util.List;

class UserApiImpl$9 implements MyHttpCallBack {
    UserApiImpl.CommonCallback callback;

    @Override
    public void success(String data, String msg) {
        //反序列化模型结构
        Type type = new TypeToken<BaseResultMode<List<PointsDetailMode>>>() {
        }.getType();
        // The TypeToken keeps the List element type, which a plain class literal would erase.
        BaseResultMode<List<PointsDetailMode>> entity = new Gson().fromJson(data, type);
        callback.onSuccess(entity.getData());
    }

    @Override
    public void error(String msg, String errorCode) {
        callback.onError(msg);
    }
}
