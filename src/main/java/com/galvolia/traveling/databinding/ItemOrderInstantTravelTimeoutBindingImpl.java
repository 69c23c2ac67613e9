/*
 * Concrete binding that puts one OrderDetail onto an order card. setDetail saves the detail, ORs
 * bit 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 on its own. On
 * the rebind executeBindings reads the country, buy count, start time and order price and writes
 * them to four text views. All reads and writes of mDirtyFlags hold the object's lock, so flags
 * set from different threads are not dropped.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemOrderInstantTravelTimeoutBindingImpl extends ItemOrderInstantTravelTimeoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no bound expression are listed, in slots 5 to 8; the root and
        // the four bound text views occupy 0 to 4 and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.orderInfoTitleText, 6);
        sViewsWithIds.put(R.id.orderTitleText, 7);
        sViewsWithIds.put(R.id.priceTypeIcon, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOrderInstantTravelTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderInstantTravelTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // priceText is taken from slot 4, a tagged slot, since it receives the order price; the
        // id-table views fill the other four arguments.
        super(bindingComponent, root, 0
            , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // priceText carries a binding, so its lookup tag is cleared as for the other bound views.
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x2 set, the 0x3 test in executeBindings still passes when no detail
                // has been given.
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
        // Returns false for any other id so a caller can tell this layout has no such variable.
        if (BR.detail == variableId) {
            setDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail) {
        this.mDetail = Detail;
        // Locking the OR stops a concurrent executeBindings from zeroing the flags between its
        // read and write.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that detail changed, ahead of the scheduled rebind.
        notifyPropertyChanged(BR.detail);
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
            // Reading and clearing in one locked step lets a setDetail that lands during this pass
            // set a new bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;
        java.lang.String detailCountry = null;
        java.lang.String detailBuyNum = null;
        java.lang.String detailStartTime = null;
        java.lang.String detailPriceText = null;

        // Example: a new binding plus one setDetail gives flags 0x3; 0x3 & 0x3 is nonzero, so the
        // getters run, and a null detail leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    detailCountry = detail.getCountryName();
                    detailBuyNum = detail.getBuyNum();
                    detailStartTime = detail.getTravelStartTime();
                    detailPriceText = detail.getOrderPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailPriceText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
