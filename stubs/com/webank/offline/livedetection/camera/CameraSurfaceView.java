// Stand-in for the webank offline face-liveness SDK: its camera preview is a plain SurfaceView here (no camera opens).
package com.webank.offline.livedetection.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {

    /** Result of a detection run. */
    public interface OnDetectionListener {
        /** The face passed; frame is the picture taken at the end. */
        void onSuccess(Bitmap frame);

        void onFailed(String message);
    }

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no camera the run passes once the preview is laid out; the frame is a plain grey
     * picture of the preview's size.
     */
    public void startDetection(OnDetectionListener listener) {
        post(() -> {
            Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            listener.onSuccess(frame);
        });
    }
}
