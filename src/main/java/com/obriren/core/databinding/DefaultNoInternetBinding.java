/*
 * Base binding type exposing two TextView buttons, btnClose and btnConfirm, as final fields. The
 * subclass constructor fills them once, after the superclass has set up the root.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog shown when the network is unavailable.
 */
public abstract class DefaultNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnConfirm;

    protected DefaultNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClose
        , TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }
}
