/*
 * Declares the single installment text view and the bindable TouristRouteAttrMode for an
 * installment item layout. ItemPlanTravelInstallmentBindingImpl supplies the view and implements
 * setMode, which fills the text from mMode.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanTravelInstallmentBinding extends ViewDataBinding {

    @Bindable
    protected com.galvolia.traveling.mode.TouristRouteAttrMode mMode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInstallment;

    /**
     * The one view comes from slot 1 of the subclass's mapped array.
     */
    protected ItemPlanTravelInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvInstallment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInstallment = tvInstallment;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode);
}
