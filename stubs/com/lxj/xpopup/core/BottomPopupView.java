// Stands in for XPopup (com.lxj.xpopup): a popup shown along the bottom of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
