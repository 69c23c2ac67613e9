/*
 * Declares the OrderDetail variable and the view handles for a card binding whose subclass writes
 * overdue amounts, days and installment labels. The constructor receives every view in a fixed
 * parameter order and stores the views listed below as public final fields. setDetail is left
 * abstract; ItemOrderPlanTravelOverdueBindingImpl supplies the views from its bindings array and
 * performs the bind. The fields never change after construction, so holders of this binding can
 * keep references to them.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemOrderPlanTravelOverdueBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the OrderDetail last passed to setDetail, possibly null; the subclass reads it when
     * binding.
     */
    @Bindable
    protected com.galvolia.traveling.mode.OrderDetail mDetail;
    /**
     * ItemOrderPlanTravelOverdueBindingImpl passes its bindings array slots in exactly this order,
     * so inserting or reordering a parameter must be matched there.
     */
    protected ItemOrderPlanTravelOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat actionGotoInstallmentDetail
        , androidx.appcompat.widget.AppCompatTextView actionOrderPay
        , androidx.appcompat.widget.LinearLayoutCompat actionPayHqb
        , androidx.appcompat.widget.LinearLayoutCompat actionPayRmb
        , com.obriren.core.ui.custom.RoundImageFilterView image
        , androidx.appcompat.widget.AppCompatImageView ivPayHqb
        , androidx.appcompat.widget.AppCompatImageView ivPayRmb
        , androidx.appcompat.widget.AppCompatImageView ivPriceType
        , androidx.appcompat.widget.AppCompatTextView countryName
        , androidx.appcompat.widget.AppCompatTextView payAmountSweetText
        , androidx.appcompat.widget.AppCompatTextView installmentText
        , androidx.appcompat.widget.AppCompatTextView buyNumText
        , androidx.appcompat.widget.AppCompatTextView tvOrderInfoTitle
        , androidx.appcompat.widget.AppCompatTextView tvOrderTitle
        , androidx.appcompat.widget.AppCompatTextView overdueDayText
        , androidx.appcompat.widget.AppCompatTextView beOverdueSweetText
        , androidx.appcompat.widget.AppCompatTextView overdueAmountRmb
        , androidx.appcompat.widget.AppCompatTextView planTimeText
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView payAmountRmb
        , androidx.appcompat.widget.AppCompatTextView travelStartTime
        , View divider1
        , View divider2
    ) {
        // Forwards the observed local field count; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPayHqb = actionPayHqb;
        this.actionPayRmb = actionPayRmb;
        this.image = image;
        this.ivPayHqb = ivPayHqb;
        this.ivPayRmb = ivPayRmb;
        this.ivPriceType = ivPriceType;
        this.countryName = countryName;
        this.payAmountSweetText = payAmountSweetText;
        this.installmentText = installmentText;
        this.buyNumText = buyNumText;
        this.tvOrderInfoTitle = tvOrderInfoTitle;
        this.tvOrderTitle = tvOrderTitle;
        this.overdueDayText = overdueDayText;
        this.beOverdueSweetText = beOverdueSweetText;
        this.overdueAmountRmb = overdueAmountRmb;
        this.planTimeText = planTimeText;
        this.tvPrice = tvPrice;
        this.payAmountRmb = payAmountRmb;
        this.travelStartTime = travelStartTime;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
    /**
     * Like the image, the pay rows and icons, tvPrice, tvOrderInfoTitle and tvOrderTitle, this
     * view is located by id in the subclass and never written by its bind pass.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionPayHqb;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionPayRmb;
    @NonNull
    public final com.obriren.core.ui.custom.RoundImageFilterView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPayHqb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPayRmb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPriceType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payAmountSweetText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView installmentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyNumText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderInfoTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueDayText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView beOverdueSweetText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueAmountRmb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView planTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payAmountRmb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView travelStartTime;
    /**
     * The subclass passes the view with id v_pay_hqb as divider1 and the one with id v_pay_rmb as
     * divider2.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * Accepts null, which makes the subclass bind null values and labels containing null.
     */
    public abstract void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail detail);
}
