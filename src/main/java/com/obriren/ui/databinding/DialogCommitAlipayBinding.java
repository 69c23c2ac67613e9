/*
 * Abstract dialog binding with no view fields; its constructor only forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package com.obriren.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_commit_alipay; no code reads its views.
 */
public abstract class DialogCommitAlipayBinding extends ViewDataBinding {
    protected DialogCommitAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
