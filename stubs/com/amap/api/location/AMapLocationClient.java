// Stand-in for the AMap location SDK: there is no location service in this build, so each start reports a failed result.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The code the stand-in reports: the location could not be determined. */
    private static final int ERROR_LOCATION_FAILED = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(this::report);
    }

    /** Drops a result not yet reported. */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener != null) {
            AMapLocation result = new AMapLocation("lbs");
            result.setError(ERROR_LOCATION_FAILED, "location failed: no location service in this build");
            listener.onLocationChanged(result);
        }
    }
}
