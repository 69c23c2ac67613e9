// Stand-in for the AMap map SDK: the map's control settings, kept as set.
package com.amap.api.maps;

/**
 * Each setter only stores its value, whereas in AMap it changes the map's controls or gestures.
 */
public class UiSettings {

    private boolean compassEnabled;
    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled;
    private boolean allGesturesEnabled;
    private int logoBottomMargin;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
