// Stand-in for ZXingLite 1.x CaptureHelper: there is no camera here, so it keeps the settings and its lifecycle calls do nothing.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.camera.FrontLightMode;

import java.util.Collection;

public class CaptureHelper {

    private OnCaptureCallback callback;
    private boolean vibrate;
    private boolean playBeep;
    private boolean continuousScan;
    private Collection<BarcodeFormat> decodeFormats;
    private FrontLightMode frontLightMode;
    private boolean supportVerticalCode;
    private boolean supportAutoZoom;

    /**
     * ZXingLite's helper uses these four arguments to run the camera preview, draw the viewfinder
     * and switch the torch. This stub ignores all of them, and no camera runs.
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        // The callback is kept but never called, because nothing is decoded here. In ZXingLite, it
        // receives each scanned result.
        this.callback = callback;
        return this;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /** (pinch zoom on a camera): nothing consumed. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** (on a result). */
    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** (on a result). */
    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode frontLightMode) {
        this.frontLightMode = frontLightMode;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper supportAutoZoom(boolean supportAutoZoom) {
        this.supportAutoZoom = supportAutoZoom;
        return this;
    }
}
