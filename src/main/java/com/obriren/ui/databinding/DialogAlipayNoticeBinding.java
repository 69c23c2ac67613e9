/*
 * Abstract dialog binding that exposes no view fields; its constructor only passes the component,
 * root view and field count to ViewDataBinding.
 */
package com.obriren.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_alipay_notice; no code reads its views.
 */
public abstract class DialogAlipayNoticeBinding extends ViewDataBinding {
    protected DialogAlipayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
