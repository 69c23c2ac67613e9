/*
 * Holds public references to a RecyclerView, a SmartRefreshLayout and an included simple-title
 * binding for one layout, handed in by a subclass constructor together with the local field count
 * forwarded to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNodeGiftBagBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding;

    /**
     * Every reference is final and set once here; the subclass decides which mapped view fills
     * each one.
     */
    protected ActivityNodeGiftBagBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.obriren.core.databinding.IncludeSimpleTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
    }

}
