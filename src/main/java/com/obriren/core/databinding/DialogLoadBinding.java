/*
 * Exposes the loading image and the message text as final fields, set once by the protected
 * constructor, which takes loadingImage and then messageText. Nothing here starts an animation or
 * sets text; callers work on these fields directly.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Loading dialog: an animated image and an optional message.
 */
public abstract class DialogLoadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final TextView messageText;

    protected DialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingImage
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.messageText = messageText;
    }
}
