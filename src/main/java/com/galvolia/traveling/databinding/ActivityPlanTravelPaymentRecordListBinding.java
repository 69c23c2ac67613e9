/*
 * Declares the views and the bindable detail variable for a payment-record list screen. The
 * constructor stores the views it is handed, and a concrete subclass maps them from the inflated
 * tree, implements setDetail and writes the totals from the detail.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityPlanTravelPaymentRecordListBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;
    /**
     * Set only through setDetail in the subclass, which also marks it dirty and requests a rebind.
     */
    @Bindable
    protected OrderDetail detail;
    @NonNull
    public final LinearLayoutCompat llTotalHqb;
    @NonNull
    public final LinearLayoutCompat llTotalRmb;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views in parameter order; a subclass passing them must use this same order, since
     * each argument is assigned to its matching field.
     */
    protected ActivityPlanTravelPaymentRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         IncludeSimpleTitleBinding includeTitle, LinearLayoutCompat llTotalHqb, LinearLayoutCompat llTotalRmb, RecyclerView recyclerView,
                                                         AppCompatTextView tvTotalPeriods, AppCompatTextView tvPlanTime, AppCompatTextView tvTotalHqb, AppCompatTextView tvTotalRmb, View vBoth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llTotalHqb = llTotalHqb;
        this.llTotalRmb = llTotalRmb;
        this.recyclerView = recyclerView;
        this.tvTotalPeriods = tvTotalPeriods;
        this.tvPlanTime = tvPlanTime;
        this.tvTotalHqb = tvTotalHqb;
        this.tvTotalRmb = tvTotalRmb;
        this.vBoth = vBoth;
    }

    /**
     * Implementations store the detail and schedule a rebind; null is accepted.
     */
    public abstract void setDetail(@Nullable OrderDetail detail);

    @NonNull
    public final AppCompatTextView tvTotalPeriods;
    @NonNull
    public final AppCompatTextView tvPlanTime;
    @NonNull
    public final AppCompatTextView tvTotalHqb;
    @NonNull
    public final AppCompatTextView tvTotalRmb;
    @NonNull
    public final View vBoth;

}
