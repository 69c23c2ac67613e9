/*
 * Holds direct references to the layout's image and text views so callers reach them without
 * lookups; a subclass resolves the views from the inflated root and hands them over.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Empty list view: an image with a note below, in a column.
 */
public abstract class ListNoData2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Stores both views exactly as passed; the subclass must pass them already cast to their
     * types.
     */
    protected ListNoData2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
