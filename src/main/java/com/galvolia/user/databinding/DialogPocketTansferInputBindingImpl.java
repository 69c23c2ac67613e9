/*
 * Binds a transfer input dialog in which only an unnamed TextView at slot 1 is data-driven,
 * showing the user id of the current OtherAccountMode. setOtherAccount stores the account, raises
 * bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags and, when bit
 * 0x1 or the full-refresh bit 0x2 is set, copies the id into that TextView. setVariable routes
 * only BR.otherAccount into this path.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class DialogPocketTansferInputBindingImpl extends DialogPocketTansferInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionClose, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.tvServiceFee, 6);
        sViewsWithIds.put(R.id.actionCancel, 7);
        // Ids start at 2 because slot 0 is the root and slot 1 is the TextView that has no id but
        // is written by executeBindings.
        sViewsWithIds.put(R.id.actionDismiss, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPocketTansferInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the TextView without an id, and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPocketTansferInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; assigning it drops a pending 0x1, which does
                // no harm because executeBindings tests both bits together.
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
        if (BR.otherAccount == variableId) {
            setOtherAccount((com.galvolia.user.mode.OtherAccountMode) variable);
        }
        else {
            // Returns false for any other id so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherAccount(@Nullable com.galvolia.user.mode.OtherAccountMode OtherAccount) {
        this.mOtherAccount = OtherAccount;
        synchronized(this) {
            // ORed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherAccount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The account itself is not observed (field count 0), so a change to its user id shows
        // only after another setOtherAccount or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.user.mode.OtherAccountMode otherAccount = mOtherAccount;
        java.lang.String otherAccountUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null account the id stays null and the TextView gets null text. For
                // example, setOtherAccount(null) makes the flags 0x1, 0x1 & 0x3 is nonzero, and
                // the view is emptied.
                if (otherAccount != null) {
                    otherAccountUserId = otherAccount.getUserId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otherAccountUserId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherAccount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
