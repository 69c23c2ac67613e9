/*
 * Holds the crash directory path, built once at class load from the app's first external DCIM
 * files directory plus "/live_detect/crash/".
 */
package com.obriren.lib.util;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

public class Constant {
    public static final String CRASH_DIR = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/live_detect/crash/";
}
