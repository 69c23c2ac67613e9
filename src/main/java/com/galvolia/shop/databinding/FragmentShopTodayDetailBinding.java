/*
 * Exposes the record list screen's refresh container and its list as final fields, set once by
 * FragmentShopTodayDetailBindingImpl from the inflated layout. There is no bound variable, so
 * callers work with these views directly.
 */
package com.galvolia.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Refreshable list of income or outlay records.
 */
public abstract class FragmentShopTodayDetailBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentShopTodayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
