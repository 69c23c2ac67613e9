/*
 * Holds the draft list screen's RecyclerView, SmartRefreshLayout and included title binding as
 * final public fields. The constructor assigns each one once and passes the binding component,
 * root and local field count straight to ViewDataBinding.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTravelNoteDraftBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding;

    protected ActivityMyTravelNoteDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }

}
