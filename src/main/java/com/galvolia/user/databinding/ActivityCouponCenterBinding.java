/*
 * Holds typed references to a RecyclerView, a SmartRefreshLayout and the nested binding of an
 * included title layout, supplied once by the Impl subclass.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityCouponCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    /**
     * Parameters come positionally from the subclass's mapBindings array; recycler, refreshLayout
     * and titleInclude are the ones copied into fields, and being final they refer to the same
     * instances for the holder's lifetime.
     */
    protected ActivityCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbarLayout,
                                          CoordinatorLayout coordinator,
                                          AppCompatImageView appCompatImageView,
                                          RecyclerView recycler,
                                          SmartRefreshLayout refreshLayout,
                                          IncludeSimpleTitleBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleInclude = titleInclude;
    }
}
