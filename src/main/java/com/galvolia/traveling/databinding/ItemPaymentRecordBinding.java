/*
 * Declares the view references and the bindable OrderDetail for the payment record item layout.
 * ItemPaymentRecordBindingImpl supplies the views through this constructor and implements
 * setDetail. That subclass reads mDetail when it binds and writes text into a subset of these
 * views.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must implement setDetail. The public final view fields are fixed at construction and
 * never reassigned.
 */
public abstract class ItemPaymentRecordBinding extends ViewDataBinding {

    /**
     * This field and the container layouts below are stored only as references. The
     * executeBindings of ItemPaymentRecordBindingImpl never writes to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPayPrice;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llInstallmentPhase;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNeedPayHqbPrice;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNeedPayPrice;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNeedPayRmbPrice;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPayPrice;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPayTime;

    /**
     * Holds the OrderDetail that setDetail last stored, or null when none has been set. It is read
     * only at binding time.
     */
    @Bindable
    protected com.galvolia.traveling.mode.OrderDetail mDetail;

    /**
     * ItemPaymentRecordBindingImpl fills tvInstallmentInfo, tvPayRemark, tvBeOverdueRmb,
     * tvPayAmountSweet, tvPayAmountRmb, tvOverdueDay and tvPlanTime. It leaves tvOverduePrice,
     * tvPayPrice, tvPayStatus, tvPayTime and tvPayWay untouched.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInstallmentInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayRemark;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBeOverdueRmb;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayAmountSweet;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayAmountRmb;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOverdueDay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOverduePrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayPrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayWay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlanTime;

    @NonNull
    public final View vNeedPayPrice;

    /**
     * The parameter order is a contract with the subclass, which passes slot-array entries in
     * exactly this order. Reordering the parameters here without changing the subclass would put
     * the wrong view in each field. The first two image views are accepted here but not stored in
     * any field.
     */
    protected ItemPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivNeedPayHqbPrice
        , androidx.appcompat.widget.AppCompatImageView ivNeedPayRmbPrice
        , androidx.appcompat.widget.AppCompatImageView ivPayPrice
        , androidx.appcompat.widget.LinearLayoutCompat llInstallmentPhase
        , androidx.appcompat.widget.LinearLayoutCompat llNeedPayHqbPrice
        , androidx.appcompat.widget.LinearLayoutCompat llNeedPayPrice
        , androidx.appcompat.widget.LinearLayoutCompat llNeedPayRmbPrice
        , androidx.appcompat.widget.LinearLayoutCompat llPayPrice
        , androidx.appcompat.widget.LinearLayoutCompat llPayTime
        , androidx.appcompat.widget.AppCompatTextView tvInstallmentInfo
        , androidx.appcompat.widget.AppCompatTextView tvPayRemark
        , androidx.appcompat.widget.AppCompatTextView tvBeOverdueRmb
        , androidx.appcompat.widget.AppCompatTextView tvPayAmountSweet
        , androidx.appcompat.widget.AppCompatTextView tvPayAmountRmb
        , androidx.appcompat.widget.AppCompatTextView tvOverdueDay
        , androidx.appcompat.widget.AppCompatTextView tvOverduePrice
        , androidx.appcompat.widget.AppCompatTextView tvPayPrice
        , androidx.appcompat.widget.AppCompatTextView tvPayStatus
        , androidx.appcompat.widget.AppCompatTextView tvPayTime
        , androidx.appcompat.widget.AppCompatTextView tvPayWay
        , androidx.appcompat.widget.AppCompatTextView tvPlanTime
        , View vNeedPayPrice
    ) {
        // _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayPrice = ivPayPrice;
        this.llInstallmentPhase = llInstallmentPhase;
        this.llNeedPayHqbPrice = llNeedPayHqbPrice;
        this.llNeedPayPrice = llNeedPayPrice;
        this.llNeedPayRmbPrice = llNeedPayRmbPrice;
        this.llPayPrice = llPayPrice;
        this.llPayTime = llPayTime;
        this.tvInstallmentInfo = tvInstallmentInfo;
        this.tvPayRemark = tvPayRemark;
        this.tvBeOverdueRmb = tvBeOverdueRmb;
        this.tvPayAmountSweet = tvPayAmountSweet;
        this.tvPayAmountRmb = tvPayAmountRmb;
        this.tvOverdueDay = tvOverdueDay;
        this.tvOverduePrice = tvOverduePrice;
        this.tvPayPrice = tvPayPrice;
        this.tvPayStatus = tvPayStatus;
        this.tvPayTime = tvPayTime;
        this.tvPayWay = tvPayWay;
        this.tvPlanTime = tvPlanTime;
        this.vNeedPayPrice = vNeedPayPrice;
    }

    /**
     * Implementations store the value in mDetail, mark it dirty and request a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail);
}
