/*
 * Abstract binding that exposes the task screen's views as public final fields: a tab row, a
 * select button and its label, a SmartRefreshLayout and a RecyclerView. It declares no layout
 * variables, so it only replaces view lookups.
 */
package com.galvolia.task.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * My tasks: a sort choice above the refreshable task list.
 */
public abstract class FragmentMyTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final LinearLayout selectBtn;

    @NonNull
    public final TextView selected1Text;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Views arrive in alphabetical order of field name, not layout order; two are LinearLayouts,
     * so a swapped argument still compiles.
     */
    protected FragmentMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , LinearLayout selectBtn
        , TextView selected1Text
        , LinearLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.selectBtn = selectBtn;
        this.selected1Text = selected1Text;
        this.tabLayout = tabLayout;
    }
}
