/*
 * Delegates screen width in pixels to UIUtils2.
 */
package com.obriren.ui.camera.utils;

import android.content.Context;

import com.obriren.core.util.UIUtils2;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return UIUtils2.getScreenWidth(context);
    }
}
