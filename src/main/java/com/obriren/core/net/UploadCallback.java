/*
 * Adapts HttpUtil's string callbacks to an UploadApiImpl.CommonCallback and parses a successful
 * reply into a list of FileMode.
 */
package com.obriren.core.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.mode.FileMode;

import java.lang.reflect.Type;
import java.util.List;

class UploadCallback implements MyHttpCallBack {
    /**
     * It is raw-typed and unset by default, so it must be assigned before a reply arrives.
     */
    UploadApiImpl.CommonCallback callback;
    @Override
    public void onSuccess(String jsonStr, String msg) {
        Type type = new TypeToken<BaseResultMode<List<FileMode>>>() {
        }.getType();
        BaseResultMode<List<FileMode>> obj = new Gson().fromJson(jsonStr, type);
        // Only the data list is passed on; the wrapper's other fields are not.
        callback.onSuccess(obj.getData());
    }

    @Override
    public void error(String msg, String jsonStr) {
        callback.onError(msg);
    }
}
