/*
 * Declares every view handle of the instant-travel order detail screen and one bindable
 * OrderDetail variable, and leaves the variable's setter to the generated implementation. The
 * implementation maps the inflated layout into an array, casts each slot and passes it through the
 * protected constructor, which copies the views into public final fields. Several fields have
 * names that differ from their constructor parameters, so code that uses a field must follow the
 * assignment, not the parameter name. Callers supply data through setOrderDetail, and the order's
 * text views are filled on the next binding pass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityInstantTravelOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionCallService;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionCopyNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionGotoTravelDetail;
    /**
     * Filled from actionOrderCancel, which the implementation reads from the action_order_cancel
     * slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    /**
     * Filled from actionOrderPay, which is mapped from action_order_pay.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView priceTypeIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat countdownLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat orderPayLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat payOrderTimeLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat taskLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Holds the last OrderDetail passed to setOrderDetail; the implementation reads it once per
     * binding pass and handles a null value.
     */
    @Bindable
    protected OrderDetail mOrderDetail;
    /**
     * Included title binding, assigned from the includedSimpleTitle parameter; the implementation
     * registers this same object as contained binding 0.
     */
    @NonNull
    public final IncludeSimpleTitleBinding mIncludeSimpleTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountdownHour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountdownMinute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountdownSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCountryName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreateTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDismissAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAssembleAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLineTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNo;
    /**
     * Filled from the tvOrderTips parameter, which the implementation takes from the tv_order_tips
     * slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayTime;
    /**
     * Filled from the tvPayState parameter, which is mapped from tv_pay_state.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvServerPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvServiceChargePrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTaskName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalOrderPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTourTime;
    @NonNull
    public final View vPayOrderTime;

    /**
     * Arguments arrive in declaration order; many of them share the AppCompatTextView type, so a
     * reordering in either class would still compile but bind views to the wrong fields.
     */
    protected ActivityInstantTravelOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat actionCallService
        , androidx.appcompat.widget.LinearLayoutCompat actionCopyNo
        , androidx.appcompat.widget.AppCompatTextView actionGotoTravelDetail
        , androidx.appcompat.widget.AppCompatTextView actionOrderCancel
        , androidx.appcompat.widget.AppCompatTextView actionOrderPay
        , androidx.appcompat.widget.AppCompatImageView priceTypeIcon
        , androidx.appcompat.widget.LinearLayoutCompat countdownLayout
        , androidx.appcompat.widget.LinearLayoutCompat orderPayLayout
        , androidx.appcompat.widget.LinearLayoutCompat payOrderTimeLayout
        , androidx.appcompat.widget.LinearLayoutCompat taskLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.obriren.core.databinding.IncludeSimpleTitleBinding includedSimpleTitle
        , androidx.appcompat.widget.AppCompatTextView tvCountdownHour
        , androidx.appcompat.widget.AppCompatTextView tvCountdownMinute
        , androidx.appcompat.widget.AppCompatTextView tvCountdownSecond
        , androidx.appcompat.widget.AppCompatTextView tvCountryName
        , androidx.appcompat.widget.AppCompatTextView tvCreateTime
        , androidx.appcompat.widget.AppCompatTextView tvDismissAddress
        , androidx.appcompat.widget.AppCompatTextView tvAssembleAddress
        , androidx.appcompat.widget.AppCompatTextView tvLineTitle
        , androidx.appcompat.widget.AppCompatTextView tvNum
        , androidx.appcompat.widget.AppCompatTextView tvOrderNo
        , androidx.appcompat.widget.AppCompatTextView tvOrderTips
        , androidx.appcompat.widget.AppCompatTextView tvOrderTitle
        , androidx.appcompat.widget.AppCompatTextView tvPayTime
        , androidx.appcompat.widget.AppCompatTextView tvPayState
        , androidx.appcompat.widget.AppCompatTextView tvServerPhone
        , androidx.appcompat.widget.AppCompatTextView tvServiceChargePrice
        , androidx.appcompat.widget.AppCompatTextView tvStartTime
        , androidx.appcompat.widget.AppCompatTextView tvTaskName
        , androidx.appcompat.widget.AppCompatTextView tvTotalOrderPrice
        , androidx.appcompat.widget.AppCompatTextView tvTourTime
        , android.view.View vPayOrderTime
    ) {
        // The local field count sizes ViewDataBinding's listener slots; the implementation passes
        // 1 for the included title.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCallService = actionCallService;
        this.actionCopyNo = actionCopyNo;
        this.actionGotoTravelDetail = actionGotoTravelDetail;
        this.cancelButton = actionOrderCancel;
        this.payButton = actionOrderPay;
        this.priceTypeIcon = priceTypeIcon;
        this.countdownLayout = countdownLayout;
        this.orderPayLayout = orderPayLayout;
        this.payOrderTimeLayout = payOrderTimeLayout;
        this.taskLayout = taskLayout;
        this.scrollView = scrollView;
        this.mIncludeSimpleTitle = includedSimpleTitle;
        this.tvCountdownHour = tvCountdownHour;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvCountdownSecond = tvCountdownSecond;
        this.tvCountryName = tvCountryName;
        this.tvCreateTime = tvCreateTime;
        this.tvDismissAddress = tvDismissAddress;
        this.tvAssembleAddress = tvAssembleAddress;
        this.tvLineTitle = tvLineTitle;
        this.tvNum = tvNum;
        this.tvOrderNo = tvOrderNo;
        this.tipText = tvOrderTips;
        this.tvOrderTitle = tvOrderTitle;
        this.tvPayTime = tvPayTime;
        this.statusText = tvPayState;
        this.tvServerPhone = tvServerPhone;
        this.tvServiceChargePrice = tvServiceChargePrice;
        this.tvStartTime = tvStartTime;
        this.tvTaskName = tvTaskName;
        this.tvTotalOrderPrice = tvTotalOrderPrice;
        this.tvTourTime = tvTourTime;
        this.vPayOrderTime = vPayOrderTime;
    }
    /**
     * ActivityInstantTravelOrderDetailBindingImpl stores the model, marks it dirty and schedules a
     * rebind; null is accepted and results in null being passed to each order text view.
     */
    public abstract void setOrderDetail(@Nullable OrderDetail model);
}
