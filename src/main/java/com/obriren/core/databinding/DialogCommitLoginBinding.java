/*
 * Declares the binding type for a layout whose views get no typed fields. It only forwards the
 * binding component, the root and the observed field count to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_commit_login; no code reads its views.
 */
public abstract class DialogCommitLoginBinding extends ViewDataBinding {
    protected DialogCommitLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
