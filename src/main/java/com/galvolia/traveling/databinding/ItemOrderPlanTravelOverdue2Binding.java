/*
 * Declares the OrderDetail variable and the view handles for a card binding, leaving setDetail
 * abstract. ItemOrderPlanTravelOverdue2BindingImpl passes the views from its bindings array into
 * the constructor and implements the bind. The public final fields are assigned once there and
 * never change.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemOrderPlanTravelOverdue2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the OrderDetail most recently given to setDetail, possibly null; the subclass reads it
     * at bind time.
     */
    @Bindable
    protected com.galvolia.traveling.mode.OrderDetail mDetail;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views must
     * arrive in exactly this parameter order.
     */
    protected ItemOrderPlanTravelOverdue2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat actionGotoInstallmentDetail
        , com.obriren.core.ui.custom.RoundImageFilterView image
        , androidx.appcompat.widget.AppCompatTextView countryName
        , androidx.appcompat.widget.AppCompatTextView installment
        , androidx.appcompat.widget.AppCompatTextView buyNum
        , androidx.appcompat.widget.AppCompatTextView titleInfo
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView overdueDay
        , androidx.appcompat.widget.AppCompatTextView planTime
        , androidx.appcompat.widget.AppCompatTextView travelStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.countryName = countryName;
        this.installment = installment;
        this.buyNum = buyNum;
        this.titleInfo = titleInfo;
        this.title = title;
        this.overdueDay = overdueDay;
        this.planTime = planTime;
        this.travelStartTime = travelStartTime;
    }
    @NonNull
    public final com.obriren.core.ui.custom.RoundImageFilterView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView installment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView planTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView travelStartTime;
    /**
     * Accepts null; the subclass then binds null values and labels.
     */
    public abstract void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail detail);
}
