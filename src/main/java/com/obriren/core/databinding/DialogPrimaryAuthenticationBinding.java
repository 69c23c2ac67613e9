/*
 * Declares a binding type with no typed views. It only forwards the binding component, the root
 * view and the observed field count to ViewDataBinding's constructor.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_primary_authentication; no code reads its views.
 */
public abstract class DialogPrimaryAuthenticationBinding extends ViewDataBinding {
    protected DialogPrimaryAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
