/*
 * Base binding type for a dialog layout with two selectable payment rows, each a LinearLayout
 * paired with an ImageView check mark, plus close and confirm TextViews. All six are final fields
 * set once in the constructor.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet to choose a payment method.
 */
public abstract class DialogChoosePayBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LinearLayout firstPayLayout;

    @NonNull
    public final ImageView firstPayCheck;

    @NonNull
    public final LinearLayout secondPayLayout;

    @NonNull
    public final ImageView secondPayCheck;

    @NonNull
    public final TextView confirmButton;

    /**
     * Parameters come in name order, not field order, so the subclass must pass each view in the
     * position of its matching name.
     */
    protected DialogChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closeButton
        , TextView confirmButton
        , ImageView firstPayCheck
        , LinearLayout firstPayLayout
        , ImageView secondPayCheck
        , LinearLayout secondPayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.firstPayCheck = firstPayCheck;
        this.firstPayLayout = firstPayLayout;
        this.secondPayCheck = secondPayCheck;
        this.secondPayLayout = secondPayLayout;
    }
}
