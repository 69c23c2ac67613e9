// Stands in for XPopup (com.lxj.xpopup): a popup shown in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    /** contentView: the inflated content layout. */
    protected View y;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void onImplViewCreated(View view) {
        y = view;
    }
}
