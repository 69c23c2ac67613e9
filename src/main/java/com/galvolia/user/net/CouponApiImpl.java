/*
 * Wraps two coupon endpoints as static calls that post form parameters through HttpUtil and report
 * back through CommonCallback. Each call builds a fresh HttpUtil bound to the given activity, sets
 * the path and the parameter name and value arrays, and posts. On success the raw JSON is parsed
 * with Gson into a generic result wrapper, and only its payload is handed to the callback. On
 * error only the message is passed on. The redeem call delivers the wrapper's data string, and the
 * list call delivers the wrapper's rows.
 */
package com.galvolia.user.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.mode.CouponMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResult2Mode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 优惠券模块API接口
 */
public class CouponApiImpl {
    /**
     * 优惠券兑换
     * userExchangeCoupon
     *
     * @param paramNames  传递的参数名
     * @param paramValues 传递的参数值
     * @param callback    回调
     */
    public static void exchangeCoupon(AppCompatActivity activity, String[] paramNames, String[] paramValues, final CommonCallback<String> callback) {
        // A new HttpUtil is created per call, so requests share no builder state.
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/v1/coupon/userExchangeCoupon")         // 接口路径
                .setParamNames(paramNames)
                .setParamValues(paramValues)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        // 请求成功，要做的事情
                        Type jsonType = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // The anonymous TypeToken subclass keeps the generic argument at runtime.
                        // This lets Gson build BaseResultMode<String> rather than an untyped map.
                        BaseResultMode<String> result = new Gson().fromJson(response, jsonType);
                        callback.onSuccess(result.getData());
                    }

                    // The error code argument is dropped, so callers see only the message text.
                    @Override
                    public void error(String msg, String code) {
                        // 请求失败，要做的事情
                        callback.onError(msg);
                    }
                });
    }

    /**
     * 获取优惠券列表
     *
     * @param paramNames  传递的参数名
     * @param paramValues 传递的参数值
     * @param callback    回调
     */
    public static void listCouponCenter(AppCompatActivity activity, String[] paramNames, String[] paramValues, final CommonCallback<List<CouponMode>> callback) {
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/v1/coupon/listCouponCenter")         // 接口路径
                .setParamNames(paramNames)
                .setParamValues(paramValues)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        // 请求成功，要做的事情
                        Type jsonType = new TypeToken<BaseResult2Mode<List<CouponMode>>>() {
                        }.getType();
                        // The list endpoint's JSON is read with the second wrapper type. Its items
                        // come from getRows rather than getData.
                        BaseResult2Mode<List<CouponMode>> result = new Gson().fromJson(response, jsonType);
                        callback.onSuccess(result.getRows());
                    }

                    @Override
                    public void error(String msg, String code) {
                        // 请求失败，要做的事情
                        callback.onError(msg);
                    }
                });
    }


    /**
     * One callback shape serves both calls: onSuccess receives the extracted payload (a String or
     * a coupon list), and onError receives the failure message.
     */
    public interface CommonCallback<T> {
        void onSuccess(T t);

        void onError(String msg);
    }
}
