/*
 * Sends one POST per call that records a page visit, with viewType as its only parameter, and
 * ignores the reply.
 */
package com.obriren.core.net;

import android.app.Activity;

import com.obriren.core.lnterface.MyHttpCallBack;

/**
 * 页面访问记录网络请求工具
 */
public class PageAccessHttpUtil {

    /**
     * 记录页面访问
     * @param activity 当前页面的Activity实例
     * @param viewType 访问的视图类型
     */
    public static void recordPageAccess(Activity activity, int viewType) {
        // viewType is sent as its decimal string, so 3 becomes "3".
        new HttpUtil(activity)
                .setPath("/v1/pageAccessStatistics/savePageAccessStatisticsRecord")
                .setParamNames(new String[]{"viewType"})
                .setParamValues(new String[]{String.valueOf(viewType)})
                .postRequest(new MyHttpCallBack() {
                    // Both outcomes are dropped, so the caller is never told whether the record
                    // was saved.
                    @Override
                    public void onSuccess(String jsonStr, String msg) {
                    }

                    @Override
                    public void error(String msg, String code) {
                    }
                });
    }
}
