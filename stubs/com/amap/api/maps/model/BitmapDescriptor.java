// Stand-in for the AMap map SDK: the image of a marker, kept as the resource id it was made from.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
