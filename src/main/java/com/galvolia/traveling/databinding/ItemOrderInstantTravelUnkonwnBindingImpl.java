/*
 * Binds one order card by copying three strings from a nullable OrderDetail into three text views,
 * while views 4 to 6 are only located by id. The dirty-flag field drives rebinding: bit 0x1 marks
 * a new detail and bit 0x2 marks a full invalidation. setDetail and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object's lock, then
 * writes the text. The constructor calls invalidateAll last, so the first pass is scheduled only
 * after every view field is assigned.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemOrderInstantTravelUnkonwnBindingImpl extends ItemOrderInstantTravelUnkonwnBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have an id but no binding expression to their slot in
        // the bindings array; slots 4 to 6 are filled from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.tv_order_info_title, 5);
        sViewsWithIds.put(R.id.tv_order_title, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderInstantTravelUnkonwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into an array of 7 slots (0 to 6), which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderInstantTravelUnkonwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slots are passed by
        // position, so their order must match the parent constructor's parameters, and a layout
        // view of another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.orderStatusText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 lies inside the 0x3
                // mask, so the next pass still rewrites every text.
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
        // Only secondId is accepted. A null passes the cast and clears the detail; an object of
        // another type throws ClassCastException.
        if (BR.secondId == variableId) {
            setDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail) {
        // The reference is written outside the lock; executeBindings reads whatever value is
        // current when it runs.
        this.mDetail = Detail;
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
        // Snapshots and clears under the lock, so a setDetail arriving during this pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailCountryName = null;
        java.lang.String detailBuyNum = null;
        java.lang.String detailTravelStartTime = null;
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;

        // Example: after setDetail alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the reads run;
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, all three strings stay null and the views receive null text.
                if (detail != null) {
                    // read detail.countryName
                    detailCountryName = detail.getCountryName();
                    // read detail.buyNum
                    detailBuyNum = detail.getBuyNum();
                    // read detail.travelStartTime
                    detailTravelStartTime = detail.getTravelStartTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, detailTravelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
