/*
 * Converts dp to pixels and guards views against repeated clicks, either by time between clicks or
 * by disabling clicks for a while.
 */
package com.obriren.core.util;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class ViewUtils {
    /**
     * dp 2 px
     */
    public static int dpToPx(Context context, int dp) {
        return DpiUtils.dpToPx(dp);
    }

    public static boolean isFastClick(View view) {
        Object flag = view.getTag(view.getId());
        long lastClickTime = flag != null ? ((Long) flag).longValue() : 0L;
        long thisClickTime = Calendar.getInstance().getTimeInMillis();
        // Stored on every call, even a rejected one, so taps at 10,000 and 10,600 ms give 600 <
        // 1000 and return true; a first call finds no tag and returns false.
        view.setTag(view.getId(), Long.valueOf(thisClickTime));
        long timeD = thisClickTime - lastClickTime;
        if (timeD < 1000L) {
            return true;
        }
        return false;
    }

    //设置防多次点击
    public static void disableClickTemporarily(View view,int time){
        view. setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.setClickable(true);
                }
            }

        },time);
    }
}
