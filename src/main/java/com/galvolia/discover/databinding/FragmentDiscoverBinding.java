/*
 * Holds typed references to the discover page's refresh container, content frame, empty note, and
 * the red envelope progress and countdown views. A subclass fills the final fields once through
 * the protected constructor.
 */
package com.galvolia.discover.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Discover page: the video content, an empty note, and the red envelope timer over them.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout redEnvelopLayout;

    @NonNull
    public final CircleProgressBar progressView;

    @NonNull
    public final TextView countDownText;

    /**
     * The views arrive in alphabetical parameter order. contentLayout and refreshLayout are the
     * first and last parameters, not the field order above, so callers must match this order
     * exactly.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout
        , TextView countDownText
        , LinearLayout emptyLayout
        , CircleProgressBar progressView
        , LinearLayout redEnvelopLayout
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.countDownText = countDownText;
        this.emptyLayout = emptyLayout;
        this.progressView = progressView;
        this.redEnvelopLayout = redEnvelopLayout;
        this.refreshLayout = refreshLayout;
    }
}
