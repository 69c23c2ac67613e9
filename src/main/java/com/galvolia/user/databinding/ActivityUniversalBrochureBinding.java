/*
 * Holds the brochure screen's two view handles, an included simple title binding and a WebView,
 * each assigned once in the constructor from views a subclass has already mapped.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUniversalBrochureBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding title;
    @NonNull
    public final WebView webView;
    protected ActivityUniversalBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding title
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webView = webView;
    }
}
