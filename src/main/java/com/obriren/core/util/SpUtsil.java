/*
 * Reads and writes key-value settings in the application's default SharedPreferences, obtained on
 * each call from the BaseApplication instance. A null or empty key is ignored: writes and removals
 * do nothing and reads return the method's default. Writes use apply(), so the in-memory value
 * changes at once and disk is written in the background. The short-named methods at the end
 * forward to the numbered ones.
 */
package com.obriren.core.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.obriren.core.base.BaseApplication;

public class SpUtsil {

    public static void remove2(String key) {
        if (!TextUtils.isEmpty(key)) getPreferences().edit().remove(key).apply();
    }

    public static void clearAll() {
        getPreferences().edit().clear().apply();
    }

    /**
     * Removes the five keys that hold the signed-in user's data, leaving all other settings in
     * place.
     */
    public static void removeLoginInfo() {
        remove2("USER_INFO");
        remove2("SELECT_AVATAR");
        remove2("LOGIN_MODE");
        //删除token
        remove2("authorization");
        remove2("is_login");
    }

    public static boolean getBoolean2(String key) {
        boolean result = false;
        if (!TextUtils.isEmpty(key)) {
            // Reading a key stored with a different type throws ClassCastException, as
            // SharedPreferences does for each typed getter here.
            result = getPreferences().getBoolean(key, false);
        }
        return result;
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public static int getInt2(String key) {
        // -1 marks a missing key, so a stored -1 cannot be told apart from no value.
        int result = -1;
        if (!TextUtils.isEmpty(key)) {
            result = getPreferences().getInt(key, result);
        }
        return result;
    }

    public static long getLong2(String key) {
        long result = -1;
        if (!TextUtils.isEmpty(key)) {
            result = getPreferences().getLong(key, result);
        }
        return result;
    }

    /**
     * Unlike getLong2, lets the caller choose the value returned for a missing or empty key.
     */
    public static long getLongOrDefault(String key, long defaut) {
        if (!TextUtils.isEmpty(key)) {
            return getPreferences().getLong(key, defaut);
        }
        return defaut;
    }

    public static String getString2(String key) {
        // Returns null for an empty key but "" for a key that was never stored.
        String result = null;
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        result = getPreferences().getString(key, "");
        return result;
    }

    public static void putBoolean2(String key, boolean value) {
        if (!TextUtils.isEmpty(key)) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }

    public static void putInt2(String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            getPreferences().edit().putInt(key, value).apply();
        }
    }

    public static void putLong2(String key, long value) {
        if (!TextUtils.isEmpty(key)) {
            getPreferences().edit().putLong(key, value).apply();
        }
    }

    public static void putString2(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            getPreferences().edit().putString(key, value).apply();
        }
    }

    // Other names the callers use for the same reads and writes.
    public static String getString(String key) { return getString2(key); }

    public static boolean getBoolean(String key) { return getBoolean2(key); }

    public static long getLong(String key) { return getLong2(key); }

    public static void put(String key, String value) { putString2(key, value); }

    public static void putString(String key, String value) { putString2(key, value); }

    public static void putBoolean(String key, boolean value) { putBoolean2(key, value); }

    public static void putLong(String key, long value) { putLong2(key, value); }
}
