/*
 * Keeps final references to the notice text and its confirm button, both filled once through the
 * protected constructor. The constructor takes confirmButton before contentText, which is the
 * reverse of the field order.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notice that the login has ended, with one confirm button.
 */
public abstract class DialogCommitLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmButton;

    protected DialogCommitLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton
        , TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
    }
}
