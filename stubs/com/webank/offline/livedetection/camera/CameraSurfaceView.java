// Stand-in for the webank offline face-liveness SDK: its camera preview is a plain SurfaceView here (no camera opens).
package com.webank.offline.livedetection.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
