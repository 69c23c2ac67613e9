/*
 * Shows short text messages: every method, whatever its name, ends in the same com.hjq.toast
 * ToastUtils.show call with the given text.
 */
package com.obriren.core.util;

import android.content.Context;

public class ToastUtils {

    public static void showToast(String text){
        com.hjq.toast.ToastUtils.show(text);
    }

    public static void showToastWithContext(Context context, String text){
        // The context argument is not passed on; the library call takes only the text.
        com.hjq.toast.ToastUtils.show(text);
    }

    public static void showMessage(String text){
        com.hjq.toast.ToastUtils.show(text);
    }

    public static void showMessageWithContext(Context context, String text){
        com.hjq.toast.ToastUtils.show(text);
    }

    // Other names the callers use for the same toast.
    public static void showToast(Context context, String text){ showToastWithContext(context, text); }

    public static void show(String text){ showToast(text); }

    public static void show(Context context, String text){ showToastWithContext(context, text); }

    public static void showMessage(Context context, String text){ showMessageWithContext(context, text); }

    public static void showShort(String text){ showToast(text); }

    public static void showText(String text){ showToast(text); }
}
