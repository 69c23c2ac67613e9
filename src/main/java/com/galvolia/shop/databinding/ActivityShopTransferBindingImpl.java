/*
 * Binds a transfer screen layout to a ShopTransInfoMode, but shows only its merchant name, in one
 * text view. It also hands the close icon, amount field, service charge text and confirm button to
 * callers. setTransInfo stores the value in the inherited mTransInfo field and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the instance
 * lock before writing the name. The constructor ends with invalidateAll, so the text is filled on
 * the first rebind even if no value was ever set.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.ShopTransInfoMode;

public class ActivityShopTransferBindingImpl extends ActivityShopTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here, yet the
        // constructor reads them as the root layout and the name text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et_amount, 3);
        sViewsWithIds.put(R.id.tv_service_charge, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the merchant name in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShopTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one past the highest index 5 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityShopTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 5, 3, 2 and 4 are passed in the
        // order the parent constructor declares its view parameters, not in slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // like a value change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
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
        // Only the BR.data id is accepted. Any other id returns false and leaves the state
        // unchanged, and a value of another type fails the cast.
        if (BR.data == variableId) {
            setTransInfo((ShopTransInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransInfo(@Nullable ShopTransInfoMode TransInfo) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mTransInfo = TransInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notice is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTransInfoMode transInfo = mTransInfo;
        java.lang.String transInfoMerchantName = null;

        // Example: after setTransInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After the
        // constructor they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null transInfo leaves the name null, so the text view is cleared rather than
                // keeping an old name.
                if (transInfo != null) {
                    // read transInfo.merchantName
                    transInfoMerchantName = transInfo.getMerchantName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, transInfoMerchantName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
