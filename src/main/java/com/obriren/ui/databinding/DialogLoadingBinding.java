/*
 * Abstract binding for a loading dialog; its one public view field, title, is the TextView the
 * subclass constructor passes in, and being final it is set only once.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Loading dialog with a spinner and a message.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
