/*
 * Abstract data binding for one row of the address list, exposing its single TextView; the
 * generated ItemGetAddressBindingImpl supplies the view and the rebind logic.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One area of the area picker list.
 */
public abstract class ItemGetAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemGetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
