/*
 * Runs an Alipay payment off the main thread: payAsync hands doPay to the shared executor, which
 * blocks in PayTask.payV2 and then posts the result map to the caller's Handler.
 */
package com.obriren.lib.util.AliPlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.obriren.core.util.ThreadUtils;

import java.util.Map;

public class PlayUtils {
    /**
     * 支付操作
     */

    public static void payAsync(final Activity activity, final String orderInfo, final Handler handler) {
        ThreadUtils.getExecutor().execute(() -> doPay(activity, orderInfo, handler));
    }

    private static void doPay(final Activity activity, final String orderInfo, final Handler handler) {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // what = 1 marks this message, and obj carries the Map<String, String> returned by payV2.
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

}
