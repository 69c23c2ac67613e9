package com.obriren.core.net;

/**
 * 上传相关的 API 调用封装
 */
public class UploadApiImpl {



    /**
     * 定义通用的回调接口
     * @param <T> 回调中传递的数据类型
     */
    public interface CommonCallback<T> {
        void onSuccess(T data);

        void onError(String errorMessage);
    }
}
