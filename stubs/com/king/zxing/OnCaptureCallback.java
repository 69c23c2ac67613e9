// Stand-in for ZXingLite 1.x OnCaptureCallback: receives a scan result.
package com.king.zxing;

public interface OnCaptureCallback {

    /** Minified onResultCallback: true when the result was consumed. */
    boolean n(String result);
}
