/*
 * Supplies view ids, using View.generateViewId on API 17 and later and a local atomic counter
 * below that.
 */
package com.obriren.ui.video.camera.utils.view;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {

    private static final AtomicInteger idCounter = new AtomicInteger(0x1);

    private static int nextIdCompat() {
        for (; ; ) {
            final int result = idCounter.get();
            int newValue = result + 1;
            // The counter wraps from 0xffffff back to 1, so ids stay in 1..0xffffff. A failed
            // compare-and-set means another thread moved the counter first, so the loop retries.
            if (newValue > 0xffffff) {
                newValue = 1;
            }
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static int generateId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return nextIdCompat();
        } else {
            return View.generateViewId();
        }
    }
}
