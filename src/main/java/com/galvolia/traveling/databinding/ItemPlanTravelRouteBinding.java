/*
 * Declares the view references and the bindable TouristRouteAttrMode for a route title item layout
 * whose root is a RelativeLayout. A subclass supplies the three views through the constructor and
 * implements setMode.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanTravelRouteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    /**
     * Holds the route attribute object last passed to setMode, or null. Subclasses read it when
     * bindings execute.
     */
    @Bindable
    protected com.galvolia.traveling.mode.TouristRouteAttrMode mMode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRouteTitle;

    /**
     * Subclasses must pass the icon, root layout and title views in exactly this order, because
     * each one is stored into the same-named field.
     */
    protected ItemPlanTravelRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.RelativeLayout rlRoot
        , androidx.appcompat.widget.AppCompatTextView tvRouteTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvRouteTitle = tvRouteTitle;
    }

    /**
     * Implementations are expected to store the value in mMode and schedule a rebind so that the
     * views reflect it.
     */
    public abstract void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode);
}
