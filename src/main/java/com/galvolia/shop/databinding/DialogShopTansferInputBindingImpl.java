/*
 * Binds an amount entry dialog to an AccountInfoMode, writing its name and phone into two text
 * views. setAccountInfo stores the account and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and then, when either bit is set,
 * reads both getters and writes the text views. The images, close view and amount field are only
 * located and handed to the parent class.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.AccountInfoMode;

public class DialogShopTansferInputBindingImpl extends DialogShopTansferInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0, 1 and 2 are the root and the two text views, read
        // directly.
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.action_close, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.et_amount, 6);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShopTansferInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogShopTansferInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 3, 5 and 0 are passed as close, amount, avatar, head and root, the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EditText) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        // Slot 1 gets the name and slot 2 the phone in executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, discarding any pending bit; the 0x3 mask still triggers a
                // write.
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
        // Only BR.data is accepted, and it must hold an AccountInfoMode or the cast throws. Other
        // ids report false.
        if (BR.data == variableId) {
            setAccountInfo((AccountInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountInfo(@Nullable AccountInfoMode AccountInfo) {
        // The field is set first, so the rebind requested below reads the new account.
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap under the lock, so a concurrent setAccountInfo either lands in this pass or raises
        // a bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInfoMode accountInfo = mAccountInfo;
        java.lang.String accountInfoName = null;
        java.lang.String accountInfoPhone = null;

        // Example: after setAccountInfo the flags are 0x1, and 0x1 & 0x3 = 0x1, so both values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null account leaves name and phone null, which clears both text views.
                if (accountInfo != null) {
                    // read accountInfo.name
                    accountInfoName = accountInfo.getName();
                    // read accountInfo.phone
                    accountInfoPhone = accountInfo.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips writing when the new text equals the shown text.
            TextViewBindingAdapter.setText(this.mboundView1, accountInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, accountInfoPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
