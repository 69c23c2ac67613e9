/*
 * Holds public references to an included simple-title binding and a WebView for one layout, both
 * supplied by a subclass constructor after it forwards the local field count to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlanetRaidersBinding extends ViewDataBinding {

    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding;
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityPlanetRaidersBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.webView = webView;
    }

}
