/*
 * Binds a ShopScanningRecordMode to a payment row. setMode, or setVariable with BR.mode, stores
 * the record, sets flag 0x1 and schedules executeBindings, which copies the user name, creation
 * time and num into three text views. invalidateAll sets flag 0x2 with the same effect, and a lock
 * guards the flag word between setters and the pass.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.mode.ShopScanningRecordMode;

public class ItemShopScanningRecordBindingImpl extends ItemShopScanningRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; numView is bound too, so all four views are found through
        // their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShopScanningRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, user name, time and num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemShopScanningRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is numView, the one view the superclass exposes.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // numView is tag-found like the others, so its lookup tag is cleared as well.
        this.numView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones start value.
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
        // Accepts BR.mode only; other ids return false, and a value of another type fails the
        // cast.
        if (BR.mode == variableId) {
            setMode((ShopScanningRecordMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable ShopScanningRecordMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once; the texts wait for the scheduled pass.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a record set during the pass raises a fresh flag.
            mDirtyFlags = 0;
        }
        ShopScanningRecordMode mode = mMode;
        java.lang.String modeUserName = null;
        java.lang.String modeCreateTime = null;
        java.lang.String modeNum = null;

        // Example: flags of 0x1 give 0x1 & 0x3 = 1, so all three getters run; flags of 0 skip both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves all three strings null, which empties the texts.
                if (mode != null) {
                    // read mode.userName
                    modeUserName = mode.getUserName();
                    // read mode.createTime
                    modeCreateTime = mode.getCreateTime();
                    // read mode.num
                    modeNum = mode.getNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modeUserName);
            TextViewBindingAdapter.setText(this.mboundView2, modeCreateTime);
            // The adapter leaves alone any text that is unchanged.
            TextViewBindingAdapter.setText(this.numView, modeNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
