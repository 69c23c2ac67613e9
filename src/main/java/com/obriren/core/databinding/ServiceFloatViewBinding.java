/*
 * Gives direct access to the floating window's title bar, log list and scale handle, which a
 * subclass resolves from the inflated root and passes in once.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Floating log window: a drag bar, the log list and a resize handle.
 */
public abstract class ServiceFloatViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView scaleButton;

    /**
     * Parameter order is recycler, scale, title, not the field order, so callers must pass the
     * views in this order.
     */
    protected ServiceFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ImageView scaleButton
        , TextView titleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scaleButton = scaleButton;
        this.titleButton = titleButton;
    }
}
