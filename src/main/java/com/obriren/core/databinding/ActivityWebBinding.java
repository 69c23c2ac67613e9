/*
 * Holds typed references to the web page's views: a progress bar, an X5WebView, and the binding of
 * the included title bar. The subclass sets them once through the protected constructor.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.X5WebView;

/**
 * Web page with the common title bar.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final X5WebView webView;

    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    /**
     * The arguments arrive as title, progress bar, web view, and the subclass must pass them in
     * that order. Each one is stored in a final field.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding includeTitle
        , ProgressBar progressBar
        , X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
