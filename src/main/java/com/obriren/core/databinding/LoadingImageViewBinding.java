/*
 * Base binding that exposes no child views; it only passes the binding component, root and
 * observed-field count on to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of loading_image_view; no code reads its views.
 */
public abstract class LoadingImageViewBinding extends ViewDataBinding {
    protected LoadingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
