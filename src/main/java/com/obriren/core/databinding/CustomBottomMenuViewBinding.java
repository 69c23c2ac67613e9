/*
 * Base binding type with no view fields. The subclass only hands the root and the observed-field
 * count to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_bottom_menu_view; no code reads its views.
 */
public abstract class CustomBottomMenuViewBinding extends ViewDataBinding {
    protected CustomBottomMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
