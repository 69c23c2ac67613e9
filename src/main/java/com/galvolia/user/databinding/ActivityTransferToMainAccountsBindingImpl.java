/*
 * Binds the transfer-to-main-account screen to a PocketInfoMode model. setPocketInfoMode stores
 * the model, sets dirty bit 1 and requests a rebind. executeBindings then copies and clears
 * mDirtyFlags, reads the model's amount once and writes that one string into both amountLabel and
 * transferAmount, then runs the included title binding. The title is local field 0, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityTransferToMainAccountsBindingImpl extends ActivityTransferToMainAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the FrameLayout root, 1 the inner LinearLayout, 2 and 3 the
        // amount text views, 4 the title include, and 5 to 10 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // include_right_img_title sits inside the LinearLayout at slot 1, and its binding is
        // stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_right_img_title"},
            new int[] {4},
            new int[] {R.layout.include_right_img_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.amount, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.actionAll, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.transferNumber, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.totalNumber, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.actionCommit, 10);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    // Bit 0: title binding changed; bit 1: pocket info changed; bit 2: full rebind requested.
    private long mDirtyFlags = -1L;

    public ActivityTransferToMainAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToMainAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so amountLabel is bindings[3] and
        // transferAmount is bindings[2].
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
        this.amountLabel.setTag(null);
        this.transferAmount.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // This layout maps two containers: the root at slot 0, and the LinearLayout at slot 1 that
        // holds the include.
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full pass, so the first executeBindings writes the amount even if
                // no model has been set.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is accepted only under BR.pocketInfoMode. Other ids return false and change
        // nothing.
        if (BR.pocketInfoMode == variableId) {
            setPocketInfoMode((com.galvolia.user.mode.PocketInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPocketInfoMode(@Nullable com.galvolia.user.mode.PocketInfoMode PocketInfoMode) {
        // Storing the model before raising bit 1 makes the scheduled pass read this value.
        this.mPocketInfoMode = PocketInfoMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pocketInfoMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleInclude((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleInclude(com.obriren.core.databinding.IncludeRightImgTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            // A title BR.all notice sets bit 0, which mask 0x6 ignores; the pass it triggers only
            // reruns the title.
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.galvolia.user.mode.PocketInfoMode pocketInfoMode = mPocketInfoMode;
        java.lang.String transferInfoModeAmount = null;

        // Mask 0x6 means bit 1 or bit 2. For example, after setPocketInfoMode dirtyFlags holds
        // 0x2, and 0x2 & 0x6 = 0x2, so the amount is read; 0x1 alone gives 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the amount null, and both views are then given null.
                if (pocketInfoMode != null) {
                    // read pocketInfoMode.amount
                    transferInfoModeAmount = pocketInfoMode.getAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views show the same string, which was read once above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, transferInfoModeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferAmount, transferInfoModeAmount);
        }
        // The title runs in every pass, after the amount update.
        executeBindingsOn(titleInclude);
    }

}
