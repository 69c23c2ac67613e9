// Stands in for XPopup (com.lxj.xpopup): the entry point that configures and builds popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private static final int PRIMARY_COLOR = Color.parseColor("#121212");

    /** The accent colour of the popups' buttons. */
    public static int getPrimaryColor() {
        return PRIMARY_COLOR;
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** The animation duration in ms. */
        public Builder animationDuration(int duration) {
            popupInfo.animationDuration = duration;
            return this;
        }

        /** The view the popup belongs to. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder enableDrag(Boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        /** The colour laid over the screen behind the popup. */
        public Builder shadowBgColor(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupInfo.n = popupView.a.n;
            popupInfo.G = popupView.a.G;
            popupView.a = popupInfo;
            return popupView;
        }

        /** A list popup at the bottom: title (may be null), rows, and the listener told of the tapped row. */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, selectListener));
        }
    }
}
