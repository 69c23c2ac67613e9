/*
 * Declares the list screen's view references: a text view, the root linear layout, a RecyclerView,
 * a SmartRefreshLayout and the included title binding. All are final and are set once by a
 * subclass's constructor.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTravelListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding;


    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 1 for the title it
     * observes.
     */
    protected ActivityMyTravelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addButton
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }
}
