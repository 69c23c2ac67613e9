/*
 * Binds a TouristRouteAttrMode to a route item by writing a yen-prefixed market price, the lowest
 * periodization price and the route name into three text views. setMode, or setVariable with
 * BR.mode, stores the object and sets dirty bit 0x1. invalidateAll sets 0x2. executeBindings
 * clears both bits under the lock and rewrites all three texts when either was set. The image
 * view, the description text and the installment-type text are only mapped from the layout and
 * passed to the superclass.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemPlanTravelBindingImpl extends ItemPlanTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are views found by id only. Slots 0 to 3 are the root and the three bound
        // text views.
        sViewsWithIds.put(R.id.tv_route_desc, 4);
        sViewsWithIds.put(R.id.iv_price_type, 5);
        sViewsWithIds.put(R.id.tv_price_installment_type, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemPlanTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 7 entries because the highest slot index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlanTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become tvMarketPrice, tvLowestPrice and tvRouteName, matching the
        // superclass parameter order. A wrong view type in the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags on the root and the three bound views are cleared once mapBindings has
        // used them.
        this.mboundView0.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvLowestPrice.setTag(null);
        this.tvRouteName.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Because 0x2 is set, the texts are written even before any mode
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit, which is harmless because 0x2
                // already forces every text to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only mode is accepted. A value of the wrong type throws ClassCastException.
        if (BR.mode == variableId) {
            setMode((com.galvolia.traveling.mode.TouristRouteAttrMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode) {
        // This setter notifies BR.mode, which matches the id that setVariable checks. The object
        // is stored before the dirty bit is set so the next pass reads it.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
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
        java.lang.String stringFormatModeAttrMarketPrice = null;
        java.lang.String modeLowestPeriodizationPrice = null;
        com.galvolia.traveling.mode.TouristRouteAttrMode mode = mMode;
        java.lang.String modeAttrMarketPrice = null;
        java.lang.String modeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mode, all three values stay null. The market price then shows ¥null,
                // while the other two views are set to null.
                if (mode != null) {
                    // read mode.attrMarketPrice
                    modeAttrMarketPrice = mode.getAttrMarketPrice();
                    // read mode.lowestPeriodizationPrice
                    modeLowestPeriodizationPrice = mode.getLowestPeriodizationPrice();
                    // read mode.name
                    modeName = mode.getName();
                }

                // read ("¥")+(mode.attrMarketPrice)
                stringFormatModeAttrMarketPrice = ("¥") + (modeAttrMarketPrice);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: attrMarketPrice "2999" is shown as ¥2999. lowestPeriodizationPrice
            // and name are written unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, stringFormatModeAttrMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowestPrice, modeLowestPeriodizationPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteName, modeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
