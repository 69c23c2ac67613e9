/*
 * Holds the views of an industry picker dialog: a RelativeLayout root, close and commit text
 * views, and a RecyclerView. The constructor assigns each of them once. It declares no bindable
 * variables.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bottom sheet listing the industries to choose from.
 */
public abstract class DialogChooseIndustryTypeBinding extends ViewDataBinding {
    /**
     * The outermost view of the layout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView actionCommit;

    /**
     * The view parameters come sorted by name rather than by field order, so a subclass must pass
     * them in this order.
     */
    protected DialogChooseIndustryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionClose
        , TextView actionCommit
        , RecyclerView recyclerView
        , RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionCommit = actionCommit;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }
}
