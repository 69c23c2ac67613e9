// Stand-in for the AMap map SDK: a marker's settings, kept as set.
package com.amap.api.maps.model;

/**
 * Stores each setting but, unlike AMap's class, has no getters to read any back.
 */
public final class MarkerOptions {

    private BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private int period;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }
}
