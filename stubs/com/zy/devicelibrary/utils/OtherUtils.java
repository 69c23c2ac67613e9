// Stand-in for DeviceLibrary's OtherUtils: the device id (ANDROID_ID, else a generated id kept in prefs).
package com.zy.devicelibrary.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.zy.devicelibrary.UtilsApp;

import java.util.UUID;

public final class OtherUtils {

    private OtherUtils() {
    }

    /** Minified device-id getter; "" before UtilsApp is initialised. */
    @SuppressLint("HardwareIds")
    public static String k() {
        Context app = UtilsApp.getApp();
        if (app == null) {
            return "";
        }
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = app.getSharedPreferences("device_library", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
