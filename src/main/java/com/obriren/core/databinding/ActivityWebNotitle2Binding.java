/*
 * Base binding type that exposes the progress bar and the X5WebView of a layout as final fields.
 * The subclass constructor sets them once, after the superclass has taken the root view and the
 * count of observed fields.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.X5WebView;

/**
 * Web page without a title bar.
 */
public abstract class ActivityWebNotitle2Binding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final X5WebView webView;

    protected ActivityWebNotitle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
