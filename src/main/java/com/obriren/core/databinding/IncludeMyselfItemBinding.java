/*
 * Abstract binding with no view fields. Its constructor passes the component, root and local field
 * count to ViewDataBinding unchanged.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_myself_item; no code reads its views.
 */
public abstract class IncludeMyselfItemBinding extends ViewDataBinding {
    protected IncludeMyselfItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
