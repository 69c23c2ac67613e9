// Stand-in for the AMap map SDK: how the my-location layer behaves, kept as set.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private int myLocationType;
    private long interval;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
