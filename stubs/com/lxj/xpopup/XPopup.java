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

    /** getPrimaryColor: the accent colour of the popups' buttons. */
    public static int c() {
        return PRIMARY_COLOR;
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** animationDuration in ms */
        public Builder b(int duration) {
            popupInfo.animationDuration = duration;
            return this;
        }

        /** atView: the view the popup belongs to. */
        public Builder g(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** dismissOnBackPressed */
        public Builder h(Boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        /** dismissOnTouchOutside */
        public Builder i(Boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** enableDrag */
        public Builder j(Boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        /** shadowBgColor: the colour laid over the screen behind the popup. */
        public Builder k(int color) {
            popupInfo.shadowBgColor = color;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupInfo.n = popupView.a.n;
            popupInfo.G = popupView.a.G;
            popupView.a = popupInfo;
            return popupView;
        }

        /** asCustom */
        public BasePopupView f(BasePopupView popupView) {
            return asCustom(popupView);
        }

        /** A list popup at the bottom: title (may be null), rows, and the listener told of the tapped row. */
        public BasePopupView c(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, selectListener));
        }
    }
}
