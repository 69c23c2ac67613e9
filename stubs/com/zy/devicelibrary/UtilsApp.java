// Stand-in for DeviceLibrary's UtilsApp: keeps the application context for the utils.
package com.zy.devicelibrary;

import android.content.Context;

public final class UtilsApp {

    private static Context app;

    private UtilsApp() {
    }

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    public static Context getApp() {
        return app;
    }
}
