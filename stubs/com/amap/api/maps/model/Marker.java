// Stand-in for the AMap map SDK: a marker added to the map, which it can take off again.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<MarkerOptions> markers;
    private final MarkerOptions options;

    public Marker(List<MarkerOptions> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public void remove() {
        markers.remove(options);
    }
}
