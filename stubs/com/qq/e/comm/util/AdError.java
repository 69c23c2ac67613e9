// Stand-in for the Tencent GDT ad SDK: the error a load reports.
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The error every stand-in load reports: no ad fills in this build. */
    public static AdError noFill() {
        return new AdError(5004, "no ad (ad SDK not available in this build)");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
