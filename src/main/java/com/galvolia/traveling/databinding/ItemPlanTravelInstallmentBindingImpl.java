/*
 * Binds a TouristRouteAttrMode to an installment item by writing its planned month followed by 期
 * into one text view. setMode, or setVariable with BR.secondId, stores the object and sets dirty
 * bit 0x1. invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * writes the text when either bit is set.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;

public class ItemPlanTravelInstallmentBindingImpl extends ItemPlanTravelInstallmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so both lookup tables are null and
        // mapBindings relies on binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPlanTravelInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: slot 0 is the root RelativeLayout and slot 1 is the bound text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlanTravelInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags on both views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tvInstallment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough to force a full rewrite of the single
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a setter or invalidation and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The mode is accepted under BR.secondId, and setMode notifies that same id. Other ids
        // return false, and a value that is not a TouristRouteAttrMode throws ClassCastException.
        if (BR.secondId == variableId) {
            setMode((com.galvolia.traveling.mode.TouristRouteAttrMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode) {
        // The field is written before the dirty bit is set, so the binding pass that sees the bit
        // also sees the new value.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modePlannedMonthFormatPxToSpTvInstallmentAndroidStringModePlannedMonth = null;
        com.galvolia.traveling.mode.TouristRouteAttrMode mode = mMode;
        java.lang.String modePlannedMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null mode leaves plannedMonth null, so the text becomes null期. For example,
                // plannedMonth "12" becomes 12期.
                if (mode != null) {
                    // read mode.plannedMonth
                    modePlannedMonth = mode.getPlannedMonth();
                }

                // read (mode.plannedMonth)+("期")
                modePlannedMonthFormatPxToSpTvInstallmentAndroidStringModePlannedMonth = (modePlannedMonth) + ("期");

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view is rewritten on each pass that matched the mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallment, modePlannedMonthFormatPxToSpTvInstallmentAndroidStringModePlannedMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
