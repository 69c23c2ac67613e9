/*
 * Reads the screen size in pixels from the context's display metrics and converts pixels to dp by
 * dividing by density. The remaining methods are aliases.
 */
package com.obriren.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class UIUtils2 {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getScreenWidthPx(context);
    }

    public static int getScreenHeight(Context context) {
        return getScreenHeightPx(context);
    }

    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidthPx(context));
    }

    public static float px2dp(Context context, int px) {
        // For example, 1080 px at density 3.0 gives 360.0 dp. Float division keeps any fraction,
        // such as 1080 / 2.75 = 392.7.
        return px / metrics(context).density;
    }

    public static float px2dip(Context context, int px) {
        return px2dp(context, px);
    }
}
