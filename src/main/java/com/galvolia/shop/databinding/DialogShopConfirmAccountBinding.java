/*
 * Holds the three views of an account entry dialog: a RelativeLayout root, a close text view and
 * an AppCompatEditText for input. The constructor sets them once, and it declares no bindable
 * variables.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet asking for the account to transfer to.
 */
public abstract class DialogShopConfirmAccountBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionClose;

    /**
     * The field the user types the account into; it is read directly by callers.
     */
    @NonNull
    public final AppCompatEditText etInput;

    /**
     * The order of the view parameters is fixed; a subclass must pass close, input and root in
     * this order.
     */
    protected DialogShopConfirmAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionClose
        , AppCompatEditText etInput
        , RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.etInput = etInput;
        this.rootView = rootView;
    }
}
