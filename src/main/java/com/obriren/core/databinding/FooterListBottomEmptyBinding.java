/*
 * Base binding for a layout that exposes no views as fields. It only forwards construction to
 * ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of footer_list_bottom_empty; no code reads its views.
 */
public abstract class FooterListBottomEmptyBinding extends ViewDataBinding {
    protected FooterListBottomEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
