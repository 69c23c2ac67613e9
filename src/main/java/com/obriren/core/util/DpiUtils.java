/*
 * Converts dp to pixels using the application's display density.
 */
package com.obriren.core.util;

import com.obriren.core.base.BaseApplication;

public class DpiUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px（像素）
     */
    public static int dpToPx(int dp) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 28 px.
        return (int) (dp * scale + 0.5f);
    }
}
