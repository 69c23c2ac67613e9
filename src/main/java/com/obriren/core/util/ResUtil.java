/*
 * Resolves color resource ids to ARGB ints through ContextCompat, either with a given context or
 * with the application instance from BaseApplication, which getColor(int) also uses.
 */
package com.obriren.core.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

public class ResUtil {

    public static int getColor(Context context,int colorId) {
        return ContextCompat.getColor(context,colorId);
    }

    public static int getAppColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.getInstance(),colorId);
    }

    public static int getColor(int colorId) {
        return getAppColor(colorId);
    }
}
