/*
 * Binds the transfer-to-account screen to a TransferInfoMode model. setTransferInfoMode stores the
 * model, sets dirty bit 1 and requests a rebind. The next executeBindings copies and clears
 * mDirtyFlags, reads three strings from the model, writes them into availableAmount, transferLimit
 * and serviceFeeRatio, and then runs the included title binding. The title is local field 0, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it so that both bindings stay
 * in step.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityTransferToAccountBindingImpl extends ActivityTransferToAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 to 3 are the text views filled from the model,
        // 4 is the title include, and 5 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include_simple_title layout sits inside the root at slot 0, and its binding goes
        // into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {4},
            new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.amount, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.actionAll, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.transferNumber, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.serviceFees, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.totalNumber, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.actionCommit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Bit 0: title binding changed; bit 1: transfer info changed; bit 2: full rebind requested.
    private long mDirtyFlags = -1L;

    public ActivityTransferToAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title. The casts follow the superclass parameter order, so
        // bindings[2] becomes availableAmount and bindings[1] becomes transferLimit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The three text views that executeBindings writes, and the root, have their tags reset
        // once the slots are mapped.
        this.availableAmount.setTag(null);
        this.transferLimit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceFeeRatio.setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full pass. Because the mask in executeBindings is 0x6, it
                // makes the model values be written even if no model was ever set.
                mDirtyFlags = 0x4L;
        }
        // The include is reset as well, so its content is redone in the same scheduled pass.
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
        // This also reports true while the title binding has pending work of its own.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is accepted only under BR.transferInfoMode. Any other id returns false and changes
        // nothing.
        if (BR.transferInfoMode == variableId) {
            setTransferInfoMode((com.galvolia.user.mode.TransferInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInfoMode(@Nullable com.galvolia.user.mode.TransferInfoMode TransferInfoMode) {
        // The field is written before the flag is raised, so the pass requested below reads this
        // value.
        this.mTransferInfoMode = TransferInfoMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that
        // BR.transferInfoMode changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.transferInfoMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // A BR.all notice from the title sets bit 0 and returns true. Bit 0 lies outside mask
            // 0x6, so the pass it causes rewrites no text here and only runs the title.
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
            // The flags are copied and cleared in one locked step, so a change made during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.user.mode.TransferInfoMode transferInfoMode = mTransferInfoMode;
        java.lang.String transferInfoModeTransferServiceFeeRatio = null;
        java.lang.String transferInfoModeTransferLimit = null;
        java.lang.String transferInfoModeAvailableAmount = null;

        // Mask 0x6 covers bit 1 (model set) and bit 2 (full pass). For example, dirtyFlags 0x2
        // gives 0x2, so the values are read; 0x1 from a title change gives 0, so the model is not
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three strings stay null, and null is passed to setText for
                // each view.
                if (transferInfoMode != null) {
                    // read transferInfoMode.availableAmount
                    transferInfoModeAvailableAmount = transferInfoMode.getAvailableAmount();
                    // read transferInfoMode.transferServiceFeeRatio
                    transferInfoModeTransferServiceFeeRatio = transferInfoMode.getTransferServiceFeeRatio();
                    // read transferInfoMode.transferLimit
                    transferInfoModeTransferLimit = transferInfoMode.getTransferLimit();
                }
        }
        // This uses the same mask as the read above, so text is written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmount, transferInfoModeAvailableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferLimit, transferInfoModeTransferLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeRatio, transferInfoModeTransferServiceFeeRatio);
        }
        // The title binding runs last, in every pass, whatever bits were set.
        executeBindingsOn(includedTitle);
    }

}
