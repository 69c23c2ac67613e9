// Stand-in for ZXingLite 1.x OnCaptureCallback: receives a scan result.
package com.king.zxing;

public interface OnCaptureCallback {

    /** True when the result was consumed. */
    boolean onResultCallback(String result);
}
