/*
 * Sends plain text directly to one named activity in the WeChat package through an explicit
 * component intent.
 */
package com.obriren.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 系统分享
 */
public class ShareUtils {

    /**
     * 分享文本到微信中的指定页面（targetClass 为微信内的分享 Activity 类名）
     */
    public static void shareText(Context context, String targetClass, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.tencent.mm", targetClass));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // NEW_TASK lets a Context that is not an Activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showMessageWithContext(context, "未安装微信");
        }
    }
}
