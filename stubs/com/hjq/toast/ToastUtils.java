// Stand-in for hjq ToastUtils: shows a platform Toast with the gravity set at start-up.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private ToastUtils() {
    }

    /** Must run before show. */
    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** Shows text on the main thread; a newer toast replaces the one still showing. */
    public static void show(CharSequence text) {
        if (application == null || text == null) {
            return;
        }
        Runnable show = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            current.setGravity(gravity, xOffset, yOffset);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
