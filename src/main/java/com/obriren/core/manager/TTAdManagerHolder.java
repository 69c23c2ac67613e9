/*
 * Starts the ad SDK with a fixed configuration and exposes its ad manager. init passes to doInit,
 * which runs only while the static sInit flag is unset. It builds the config and registers
 * callbacks that only log success or the failure code and message.
 */
package com.obriren.core.manager;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obriren.core.net.HttpUtil;

public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";
    /**
     * Set right after TTAdSdk.init is called, whatever the callback later reports, so a later init
     * call does nothing even after a fail.
     */
    private static boolean sInit;

    /**
     * 获取对象
     */
    public static TTAdManager get() {
        // Returns the SDK's manager without checking sInit, so init should run before this is
        // used.
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }
            });
            sInit = true;
        }
    }

    /**
     * 创建配置
     */
    private static TTAdConfig buildConfig(Context context) {
        // Debug mode follows HttpUtil.debug, and asyncInit and supportMultiProcess are fixed here
        // for every caller.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(HttpUtil.debug)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .asyncInit(true)
                .needClearTaskReset()
                .build();
    }
}
