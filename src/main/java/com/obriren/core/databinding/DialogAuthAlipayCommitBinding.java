/*
 * Base binding type with no view fields, so the subclass passes only the root and the
 * observed-field count up.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_auth_alipay_commit; no code reads its views.
 */
public abstract class DialogAuthAlipayCommitBinding extends ViewDataBinding {
    protected DialogAuthAlipayCommitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
