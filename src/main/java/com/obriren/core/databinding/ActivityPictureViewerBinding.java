/*
 * Holds typed references to the picture viewer's views: the pager, the progress bar and the
 * binding of the included title bar. The subclass supplies them once through the protected
 * constructor.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Full-screen picture pager under a see-through title bar.
 */
public abstract class ActivityPictureViewerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    /**
     * The arguments come in the order title, progress bar, pager, and the subclass passes them in
     * exactly that order. Each one is stored in a final field.
     */
    protected ActivityPictureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding includeTitle
        , ProgressBar progressBar
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
