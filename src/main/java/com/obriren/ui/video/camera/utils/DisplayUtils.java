/*
 * Converts dp to pixels by screen density, rounding to nearest: 10dp at density 2.75 gives 28.
 */
package com.obriren.ui.video.camera.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
