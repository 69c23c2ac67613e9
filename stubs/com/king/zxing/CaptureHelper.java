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

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
    }

    /** Minified setOnCaptureCallback. */
    public CaptureHelper B(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Minified onCreate. */
    public void s() {
    }

    /** Minified onDestroy. */
    public void t() {
    }

    /** Minified onPause. */
    public void u() {
    }

    /** Minified onResume. */
    public void x() {
    }

    /** Minified onTouchEvent (pinch zoom on a camera): nothing consumed. */
    public boolean y(MotionEvent event) {
        return false;
    }

    /** Minified vibrate (on a result). */
    public CaptureHelper z(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Minified playBeep (on a result). */
    public CaptureHelper D(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** Minified continuousScan. */
    public CaptureHelper j(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    /** Minified decodeFormats. */
    public CaptureHelper h(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    /** Minified frontLightMode. */
    public CaptureHelper i(FrontLightMode frontLightMode) {
        this.frontLightMode = frontLightMode;
        return this;
    }

    /** Minified supportVerticalCode. */
    public CaptureHelper C(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    /** Minified supportAutoZoom. */
    public CaptureHelper g(boolean supportAutoZoom) {
        this.supportAutoZoom = supportAutoZoom;
        return this;
    }
}
