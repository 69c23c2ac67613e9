package com.obriren.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded image used for avatars and covers; draws like RoundImageView.
 */
public class RoundImageFilterView extends RoundImageView {

    public RoundImageFilterView(Context context) {
        super(context);
    }

    public RoundImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
