/*
 * Base binding type for a layout whose only exposed view, keyboardLayout, is the root LinearLayout
 * itself. The subclass passes it up once in the constructor.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Number keyboard: digit keys, a clear key and a delete key.
 */
public abstract class CostomerKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout keyboardLayout;

    protected CostomerKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout keyboardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardLayout = keyboardLayout;
    }
}
