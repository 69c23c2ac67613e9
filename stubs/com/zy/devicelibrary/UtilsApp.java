// Stand-in for DeviceLibrary's UtilsApp: keeps the application context for the utils.
package com.zy.devicelibrary;

import android.content.Context;

public final class UtilsApp {

    private static Context app;

    private UtilsApp() {
    }

    /** Minified init. */
    public static void b(Context context) {
        app = context.getApplicationContext();
    }

    public static Context getApp() {
        return app;
    }
}
