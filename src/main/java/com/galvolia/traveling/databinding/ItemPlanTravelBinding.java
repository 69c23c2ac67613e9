/*
 * Declares the view references and the bindable TouristRouteAttrMode for a travel plan item
 * layout. ItemPlanTravelBindingImpl supplies the views through the constructor and implements
 * setMode. That subclass fills the price and name texts from mMode.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanTravelBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPriceType;

    /**
     * Holds the route attribute object last passed to setMode, or null. It is read only when
     * bindings execute.
     */
    @Bindable
    protected com.galvolia.traveling.mode.TouristRouteAttrMode mMode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMarketPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLowestPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceInstallmentType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRouteDesc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRouteName;

    /**
     * The subclass passes slot-array entries in exactly this parameter order, so the two must
     * change together.
     */
    protected ItemPlanTravelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivPriceType
        , androidx.appcompat.widget.AppCompatTextView tvMarketPrice
        , androidx.appcompat.widget.AppCompatTextView tvLowestPrice
        , androidx.appcompat.widget.AppCompatTextView tvPriceInstallmentType
        , androidx.appcompat.widget.AppCompatTextView tvRouteDesc
        , androidx.appcompat.widget.AppCompatTextView tvRouteName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPriceType = ivPriceType;
        this.tvMarketPrice = tvMarketPrice;
        this.tvLowestPrice = tvLowestPrice;
        this.tvPriceInstallmentType = tvPriceInstallmentType;
        this.tvRouteDesc = tvRouteDesc;
        this.tvRouteName = tvRouteName;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode);
}
