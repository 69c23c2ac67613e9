// Stand-in for the AMap search SDK: the exception a search set-up may throw.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
