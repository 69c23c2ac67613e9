package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of footer_empty; no code reads its views.
 */
public abstract class FooterEmptyBinding extends ViewDataBinding {
    protected FooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
