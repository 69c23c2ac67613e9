// Stands in for XPopup (com.lxj.xpopup): the settings of one popup, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.graphics.Color;
import android.view.View;

public class PopupInfo {

    /** isDarkTheme */
    public boolean G;
    /** borderRadius in px, for the popup's rounded background */
    public float n;

    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Kept only: the stand-in's popups are not dragged. */
    public boolean enableDrag = true;
    public int shadowBgColor = Color.parseColor("#7F000000");
    /** Kept only: the stand-in shows and hides at once, with no animation. */
    public int animationDuration = 300;
    /** Kept only: the stand-in has no popups placed next to a view. */
    public View atView;
}
