package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_longimage; no code reads its views.
 */
public abstract class ItemLongimageBinding extends ViewDataBinding {
    protected ItemLongimageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
