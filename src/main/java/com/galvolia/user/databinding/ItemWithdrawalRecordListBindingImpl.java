/*
 * Binds one inflated row view to a WithdrawalRecordInfoMode through a dirty-flag word that every
 * reader and writer touches only inside synchronized(this). The public constructor maps the row's
 * views into a seven-slot array and passes six text views to the parent, then calls invalidateAll.
 * setMode and invalidateAll each set a bit and ask for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and writes to titleView when either bit was set.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.mode.WithdrawalRecordInfoMode;

/**
 * Binding for one withdrawal record row. It shows only the mode's applyNum in titleView; the
 * other text views are located but not bound here.
 */
public class ItemWithdrawalRecordListBindingImpl extends ItemWithdrawalRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 6 of the bindings array. Slots 0 and 1 are not listed here;
     * the constructor reads them as the root layout and the title view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_withdrawal_type, 4);
        sViewsWithIds.put(R.id.tv_withdrawal, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemWithdrawalRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 has to cover the highest slot the private constructor reads, which
        // is bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields, which is why onFieldChange can
        // always return false. The casts must follow the parent constructor's parameter order, so
        // slot 6 comes first, then slots 1, 2, 3, 5 and 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // These two views were located through tags during mapping, and their tags are cleared
        // once they are held in fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills titleView.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in, so a pending 0x1 is dropped. This loses
     * nothing, because executeBindings tests both bits together with the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, including the initial all-ones value that is set before
     * the constructor calls invalidateAll.
     */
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
        // Only the id BR.mode is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.mode == variableId) {
            setMode((WithdrawalRecordInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass this call triggers reads the new
     * mode. A null mode is accepted and ends up clearing the title text.
     */
    @Override
    public void setMode(@Nullable WithdrawalRecordInfoMode Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setMode that lands after this point
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeApplyNum = null;
        com.galvolia.user.mode.WithdrawalRecordInfoMode mode = this.mode;

        // The mask 0x3 covers mode (0x1) and invalidateAll (0x2). For example, after setMode the
        // flags are 0x1, 0x1 & 0x3 = 1, so applyNum is read; flags of 0 skip the read.
        if ((dirtyFlags & 0x3L) != 0) {

                // When mode is null, modeApplyNum stays null.
                if (mode != null) {
                    // read mode.applyNum
                    modeApplyNum = mode.getApplyNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so titleView receives either the fresh
            // applyNum or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modeApplyNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
