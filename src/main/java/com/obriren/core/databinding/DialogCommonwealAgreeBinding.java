/*
 * Declares a binding type with no view fields. The constructor only passes the binding component,
 * the root and the observed field count up to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_commonweal_agree; no code reads its views.
 */
public abstract class DialogCommonwealAgreeBinding extends ViewDataBinding {
    protected DialogCommonwealAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
