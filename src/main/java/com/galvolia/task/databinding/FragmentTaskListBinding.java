/*
 * Abstract binding that exposes a refresh layout and the RecyclerView inside it as public final
 * fields, with no layout variables.
 */
package com.galvolia.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Refreshable list of tasks to exchange.
 */
public abstract class FragmentTaskListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Arguments come in alphabetical order, recycler then refreshLayout; the subclass must pass
     * them in that order.
     */
    protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}
