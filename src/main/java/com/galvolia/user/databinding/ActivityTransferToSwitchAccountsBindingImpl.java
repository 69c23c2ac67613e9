/*
 * Binds the switch-accounts transfer screen. The view tree is mapped into 11 slots, and the parent
 * class receives nine of them. A PocketInfoMode supplies one amount string, which is written to
 * two text views. Setting the model raises bit 1 of mDirtyFlags and invalidating raises bit 2.
 * executeBindings takes and clears the flags under the lock, rewrites the texts when either bit is
 * set, and always runs the included title binding afterwards. The title is contained as local
 * field 0, so its whole-object changes re-enter through onFieldChange and only raise bit 0.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;

public class ActivityTransferToSwitchAccountsBindingImpl extends ActivityTransferToSwitchAccountsBinding {

    /**
     * Inside slot 1, the root LinearLayout, the include_right_img_title layout fills slot 4, out
     * of 11 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views map to slots 5 to 10; slots 0 to 3 are the tagged views and slot 4 is the
     * include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_right_img_title"},
            new int[] {4},
            new int[] {com.obriren.core.R.layout.include_right_img_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.amount, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.actionAll, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.transferNumber, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.totalNumber, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.actionCommit, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0: included title, bit 1: pocket info, bit 2: invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings returns 11 entries in slot order, which the private constructor then consumes.
     */
    public ActivityTransferToSwitchAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToSwitchAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the parent parameters: 3 is amountLabel, 7 actionAllButton, 10
        // actionCommitButton, 6 amountInput, 2 availableAmount, 5 the scroll view, 4
        // includedTitle, 9 totalNumber and 8 transferNumber.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only slots 0 to 3 carried mapping tags, so only those views have their tags cleared.
        this.amountLabel.setTag(null);
        this.availableAmount.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // When no model has been set yet, the first pass binds null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 2; because 0x4 is inside the
                // 0x6 mask, no text update is skipped.
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with its own unbound work also counts as pending here.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Pocket info is registered under BR.pocketInfo. Other ids return false, and a value that
        // is not a PocketInfoMode throws ClassCastException.
        if (BR.pocketInfo == variableId) {
            setPocketInfo((com.galvolia.user.mode.PocketInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPocketInfo(@Nullable com.galvolia.user.mode.PocketInfoMode PocketInfo) {
        this.mPocketInfo = PocketInfo;
        synchronized(this) {
            // The OR keeps any other pending bit, such as bit 0 from the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pocketInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title shares this binding's lifecycle owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field; any other id is ignored and returns false.
            case 0 :
                return onChangeIncludedTitle((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.obriren.core.databinding.IncludeRightImgTitleBinding IncludedTitle, int fieldId) {
        // Any change on the title other than BR.all returns false and raises no bit.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter called during binding
            // queues a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simpleTitleAmount = null;
        com.galvolia.user.mode.PocketInfoMode simpleTitle = mPocketInfo;

        // Flags of 0x2 after setPocketInfo give 0x2 & 0x6 = 0x2, so getAmount is read. Flags of
        // 0x1 from a title change give 0, so both text views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (simpleTitle != null) {
                    // A null model leaves the string null, which clears both texts.
                    simpleTitleAmount = simpleTitle.getAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, simpleTitleAmount);
            // Both views show the same getAmount result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmount, simpleTitleAmount);
        }
        // Always called whatever the flags hold, so the title's own pending bindings are applied
        // in the same pass.
        executeBindingsOn(includedTitle);
    }
}
