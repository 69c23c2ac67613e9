/*
 * Exposes the row's TextView as a typed field; the subclass passes the view it found for the
 * text_view id, and the rest goes to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One log line of the floating window.
 */
public abstract class ItemFloatServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemFloatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
