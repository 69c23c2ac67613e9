/*
 * Binds the payment-record list screen: it maps the inflated views into slots, shows the period
 * count and two amount totals from an OrderDetail, and manages the title include. setDetail or
 * invalidateAll sets dirty bits and requests a rebind, and executeBindings takes the bits under a
 * lock, reads the detail once, writes three texts and runs the include's bindings.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityPlanTravelPaymentRecordListBindingImpl extends ActivityPlanTravelPaymentRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // 10 slots: 0 is the root, 1 to 3 the tagged text views, 4 the title include, and 5 to 9
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"include_simple_title"}
                , new int[]{4}
                , new int[]{com.obriren.core.R.layout.include_simple_title});
        // Ids map to slots 5 to 9; each slot must match the cast used in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_total_rmb, 5);
        sViewsWithIds.put(R.id.v_both, 6);
        sViewsWithIds.put(R.id.ll_total_hqb, 7);
        sViewsWithIds.put(R.id.tv_plan_time, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    // variables
    // 0x1: included title changed, 0x2: detail changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityPlanTravelPaymentRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 entries indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPlanTravelPaymentRecordListBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title include; the arguments follow the
        // base constructor's parameter order, for example slot 7 holds ll_total_hqb and goes to
        // llTotalHqb.
        super(bindingComponent, root, 1
                , (IncludeSimpleTitleBinding) bindings[4]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[5]
                , (RecyclerView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[6]
        );
        // All bits stay set until invalidateAll below replaces them with 0x4, so the binding is
        // pending during construction.
        this.mDirtyFlags = -1;

        // Linking the include routes its rebind requests through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags used to find the slot 0 to 3 views during mapping.
        this.mboundView0.setTag(null);
        this.tvTotalPeriods.setTag(null);
        this.tvTotalHqb.setTag(null);
        this.tvTotalRmb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects every text update, so the old bits are replaced rather than kept.
            mDirtyFlags = 4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludedTitle, int fieldId) {
        // Only a whole-object change of the include sets 0x1, which is outside the 0x6 mask, so
        // the totals are not rewritten for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.detail is the only variable id this binding takes; others return false.
        if (BR.detail == variableId) {
            setDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetail Detail) {
        // The field is written before the flag, so the scheduled pass reads the new detail.
        this.detail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setDetail
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail detail = this.detail;
        String detailGetTotPmts = null;
        String detailGetAmountRmb = null;
        String detailGetTotPmtsStr = null;
        String detailGetAmountSweet = null;

        // 0x6 covers 0x2 (detail changed) and 0x4 (invalidate all).
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null detail both amounts stay null, while the period text becomes the word
            // null followed by the suffix literal, through Java string concatenation.
            if (detail != null) {
                // read detail.amountRmb
                detailGetAmountRmb = detail.getAmountRmb();
                // read detail.amountSweet
                detailGetAmountSweet = detail.getAmountSweet();
                // read detail.totPmts
                detailGetTotPmts = detail.getTotPmts();
            }


            // read (totPmts) + ("\u671f")
            detailGetTotPmtsStr = (detailGetTotPmts) + "\u671f";
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: totPmts "6" yields "6" followed by the same suffix literal the order-detail
            // screen appends to totPmts.
            TextViewBindingAdapter.setText(this.tvTotalPeriods, detailGetTotPmtsStr);
            TextViewBindingAdapter.setText(this.tvTotalHqb, detailGetAmountSweet);
            TextViewBindingAdapter.setText(this.tvTotalRmb, detailGetAmountRmb);
        }
        // The include's bindings run on every pass, whatever the dirty bits were.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
