/*
 * Static gateway for the shop screens' HTTP calls: each method builds a fresh HttpUtil bound to
 * the calling activity, sets an endpoint path plus either parameter name/value arrays or a raw
 * body, and issues a GET or POST. The anonymous MyHttpCallBack then deserializes the response text
 * with Gson into a BaseResultMode envelope of the method's payload type and hands only the
 * envelope's data to the caller's CommonCallback, while errors reported by HttpUtil pass their
 * message straight to onError. No state is kept between calls, so the methods can be called in any
 * order and separate requests share nothing here.
 */
package com.galvolia.shop.net;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.shop.mode.AccountInfoMode;
import com.galvolia.shop.mode.AddressInfoMode;
import com.galvolia.shop.mode.IndustryMode;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.mode.ShopScanningRecordMode;
import com.galvolia.shop.mode.ShopShellInfoMode;
import com.galvolia.shop.mode.ShopTodayDetailMode;
import com.galvolia.shop.mode.ShopTransInfoMode;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds only static methods and the callback interface; there are no fields, so each request's
 * state lives in its own HttpUtil and listener.
 */
public class ShopApiImpl {

    /**
     * The key and value arrays go to HttpUtil unchanged as parameter names and values; this method
     * does not check that they are non-null or of equal length, so keeping them paired is the
     * caller's job.
     */
    public static void getLoginInfoByMobile(AppCompatActivity context, String key[], String value[], final CommonCallback<AccountInfoMode> callBack) {
        new HttpUtil(context)
                .setPath("/user/gateway/loginInfoByMobile")
                .setParamNames(key)
                .setParamValues(value)
                .getRequest(new MyHttpCallBack() {
                    // Inside the listener the String parameter named key shadows the enclosing key
                    // array, so key here means the listener's argument, not the request parameter
                    // names.
                    @Override
                    public void success(String result, String key) {
                        // The empty anonymous TypeToken subclass captures the full generic type
                        // BaseResultMode<AccountInfoMode>; a plain class would lose the type
                        // argument to erasure and Gson would not build AccountInfoMode objects for
                        // the data.
                        Type type = new TypeToken<BaseResultMode<AccountInfoMode>>() {
                        }.getType();
                        BaseResultMode<AccountInfoMode> baseResultMode = new Gson().fromJson(result, type);
                        // Only the envelope's data is forwarded and whatever else the envelope
                        // carries is not passed on; if that data is null, onSuccess receives null.
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        // HttpUtil's message is forwarded as is; the listener's key argument is
                        // not passed on.
                        callBack.onError(msg);
                    }
                });
    }

    //行业类型
    public static void getIndustryList(AppCompatActivity context, final CommonCallback<List<IndustryMode>> callBack) {
        // No names, values or body are set for this GET, and the result is deserialized as a list
        // of IndustryMode.
        new HttpUtil(context)
                .setPath("/merchant/listMerchantIndustry")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        // Nested generics need the TypeToken form so Gson fills a List whose
                        // elements are IndustryMode rather than generic maps.
                        Type type = new TypeToken<BaseResultMode<List<IndustryMode>>>() {
                        }.getType();
                        BaseResultMode<List<IndustryMode>> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //申请店铺
    public static void addMerchantInfo(AppCompatActivity context, String param, final CommonCallback<String> callBack) {
        // Unlike the parameter-array calls, the request content is the caller's pre-built param
        // string, set as a raw body and sent by POST; this class neither builds nor checks it, so
        // its format is up to the caller.
        new HttpUtil(context)
                .setPath("/merchant/addMerchantInfo")
                .setRawBody(param)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> baseResultMode = new Gson().fromJson(result, type);
                        // Data is typed as String, so the caller receives it as text and
                        // interprets it itself.
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //地址信息
    public static void getAddressInfo(AppCompatActivity context, final CommonCallback<AddressInfoMode> callBack) {
        // Also a GET with no parameters; the payload is a single AddressInfoMode object rather
        // than a list.
        new HttpUtil(context)
                .setPath("/userArea")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<AddressInfoMode>>() {
                        }.getType();
                        BaseResultMode<AddressInfoMode> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //交易信息
    public static void getTransInfo(AppCompatActivity context, String key[], String value[], final CommonCallback<ShopTransInfoMode> callBack) {
        // Same shape as getLoginInfoByMobile: the parameter arrays are passed through unchanged
        // and the payload is one ShopTransInfoMode.
        new HttpUtil(context)
                .setPath("/merchant/index/payInfo")
                .setParamNames(key)
                .setParamValues(value)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<ShopTransInfoMode>>() {
                        }.getType();
                        BaseResultMode<ShopTransInfoMode> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //店铺列表
    public static void getShopList(AppCompatActivity context, String key[], String value[], final CommonCallback<List<ShopMode>> callBack) {
        // The parameter arrays go through unchanged and the payload is a List of ShopMode; any
        // paging values must come in through key and value, since none are added here.
        new HttpUtil(context)
                .setPath("/merchant/index/list")
                .setParamNames(key)
                .setParamValues(value)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<List<ShopMode>>>() {
                        }.getType();
                        BaseResultMode<List<ShopMode>> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //店铺详情
    public static void getMerchantInfo(AppCompatActivity context, final CommonCallback<ShopMode> callBack) {
        // Reuses ShopMode, the element type of getShopList, for a single object fetched with no
        // parameters.
        new HttpUtil(context)
                .setPath("/merchant/getMerchantInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<ShopMode>>() {
                        }.getType();
                        BaseResultMode<ShopMode> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //扫码记录列表
    public static void getScanRecordList(AppCompatActivity context, String key[], String value[], final CommonCallback<List<ShopScanningRecordMode>> callBack) {
        // As with the other list calls, the element type named in the TypeToken decides how Gson
        // fills ShopScanningRecordMode from the JSON objects in the data list.
        new HttpUtil(context)
                .setPath("/merchant/getScanQRCodeDetailPayList")
                .setParamNames(key)
                .setParamValues(value)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<List<ShopScanningRecordMode>>>() {
                        }.getType();
                        BaseResultMode<List<ShopScanningRecordMode>> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //明细交易列表
    public static void getTodayDetailList(AppCompatActivity context, String key[], String value[], final CommonCallback<List<ShopTodayDetailMode>> callBack) {
        // The parameter arrays go through unchanged; the payload is a List of ShopTodayDetailMode.
        new HttpUtil(context)
                .setPath("/merchant/getMerchantDetailTransactionList")
                .setParamNames(key)
                .setParamValues(value)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<List<ShopTodayDetailMode>>>() {
                        }.getType();
                        BaseResultMode<List<ShopTodayDetailMode>> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //甜品小店
    public static void getSweetStoreInfo(AppCompatActivity context, final CommonCallback<ShopShellInfoMode> callBack) {
        // A GET with no parameters whose payload is one ShopShellInfoMode; the deserialized type
        // comes from the TypeToken, not from the endpoint.
        new HttpUtil(context)
                .setPath("/merchant/getMerchantSweetStoreInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<ShopShellInfoMode>>() {
                        }.getType();
                        BaseResultMode<ShopShellInfoMode> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //支付到店铺
    public static void payToStore(AppCompatActivity context, String key[], String value[], final CommonCallback<String> callBack) {
        // Sends named parameters by POST rather than GET; as elsewhere, the arrays are not checked
        // here and the result is the envelope's data as a String.
        new HttpUtil(context)
                .setPath("/merchant/payToStore")
                .setParamNames(key)
                .setParamValues(value)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        BaseResultMode<String> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    //商户转出
    public static void transferOutToMerchant(AppCompatActivity context, String key[], String value[], final CommonCallback<String> callBack) {
        // Same POST shape as payToStore with a different path; only the endpoint tells the two
        // apart, so they share every parsing and error rule.
        new HttpUtil(context)
                .setPath("/merchant/merchantTransferOut")
                .setParamNames(key)
                .setParamValues(value)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String key) {
                        Type type = new TypeToken<BaseResultMode<String>>() {
                        }.getType();
                        // A fresh Gson is created for each response, so no parser configuration or
                        // state is shared between calls.
                        BaseResultMode<String> baseResultMode = new Gson().fromJson(result, type);
                        callBack.onSuccess(baseResultMode.getData());
                    }

                    @Override
                    public void error(String msg, String key) {
                        callBack.onError(msg);
                    }
                });
    }

    /**
     * Caller-supplied result listener: every method in this class reports through it, with T set
     * to the payload type its TypeToken names.
     */
    public interface CommonCallback<T> {
        /**
         * Receives the envelope's data, which may be null.
         */
        void onSuccess(T data);

        /**
         * Receives the message HttpUtil passed to the listener's error method; no exception or
         * status code comes with it.
         */
        void onError(String msg);
    }
}
