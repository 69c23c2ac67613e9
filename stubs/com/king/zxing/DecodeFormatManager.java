// Stand-in for ZXingLite 1.x DecodeFormatManager: sets of barcode formats to decode.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class DecodeFormatManager {

    /** The QR code formats (minified name as called). */
    public static final Set<BarcodeFormat> d = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    private DecodeFormatManager() {
    }
}
