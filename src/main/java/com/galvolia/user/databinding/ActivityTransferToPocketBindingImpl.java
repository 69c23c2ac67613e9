/*
 * Binds the transfer-to-pocket screen. It maps the inflated view tree into fixed slots, hands
 * those views to the parent binding class, and copies three strings from a TransferInfoMode into
 * three text views. Setting the model or invalidating raises bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock. It rewrites
 * the text views only when bit 1 or bit 2 is set, then always lets the included title binding run
 * its own pending work. The title is registered as contained local field 0, so its whole-object
 * changes come back through onFieldChange.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;

public class ActivityTransferToPocketBindingImpl extends ActivityTransferToPocketBinding {

    /**
     * Describes the layout's one include: inside slot 1, the root LinearLayout, the
     * include_right_img_title layout is bound into slot 5, out of 17 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 6 through 16 for views that carry an id but no binding
     * expression; slots 0 to 4 hold the tagged views and slot 5 holds the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_right_img_title"},
            new int[] {5},
            new int[] {com.obriren.core.R.layout.include_right_img_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.scrollView, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.amount, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.actionAll, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_not_transferable_num, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.transferNumber, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.serviceFees, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.v_service_fee2, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.ll_service_fee2, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_service_fee2, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.totalNumber, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.actionCommit, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0: included title, bit 1: transfer info, bit 2: invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and returns an array of 17 entries indexed by the slot
     * numbers set up in the static block; the private constructor then casts those entries.
     */
    public ActivityTransferToPocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToPocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly. The 1 is the
        // number of observed local fields, which is the included title at field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // The tags used to find these views during mapping are cleared once the views have been
        // captured.
        this.amountLabel.setTag(null);
        this.availableAmount.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.serviceFeeRatio.setTag(null);
        // Registers the include so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // Queues the first full bind, so the three texts are set even before a model exists; with
        // no model they are bound to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already set are replaced by bit 2.
                // Because 0x4 falls inside the 0x6 mask, the next executeBindings still rewrites
                // all three texts.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 from a title change; otherwise the
            // answer comes from the included title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The transfer info is registered under the id BR.transferInfoMode. Other ids return false,
        // and a value that is not a TransferInfoMode throws ClassCastException.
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
        this.mTransferInfoMode = TransferInfoMode;
        synchronized(this) {
            // Bit 1 is ORed in, so bits raised earlier but not yet bound are kept.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing this binding for BR.transferInfoMode are notified before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.transferInfoMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title, so its lifecycle-aware observation follows
        // the same owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included title, is the only field; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.obriren.core.databinding.IncludeRightImgTitleBinding IncludedTitle, int fieldId) {
        // Only a change reported as BR.all sets bit 0; a single-property change returns false and
        // leaves the flags alone.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simpleTitlePocketInfo = null;
        com.galvolia.user.mode.TransferInfoMode simpleTitle = mTransferInfoMode;
        java.lang.String amountPocketAmount = null;
        java.lang.String simpleTitlePocketBalance = null;

        // Mask 0x6 covers bit 1 (model set) and bit 2 (invalidate all). After setTransferInfoMode
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are read and written. After only a
        // title change the flags are 0x1, and 0x1 & 0x6 = 0, so this block and the next are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the three strings stay null, and the text views are bound to
                // null.
                if (simpleTitle != null) {
                    amountPocketAmount = simpleTitle.getAvailableAmount();
                    simpleTitlePocketBalance = simpleTitle.getTransferServiceFeeRatio();
                    simpleTitlePocketInfo = simpleTitle.getTransferLimit();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // amountLabel gets getAvailableAmount, availableAmount gets getTransferLimit, and
            // serviceFeeRatio gets getTransferServiceFeeRatio, as read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, amountPocketAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmount, simpleTitlePocketInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeRatio, simpleTitlePocketBalance);
        }
        // Runs whatever the flags hold, so pending title work is flushed even when no text here
        // changed.
        executeBindingsOn(includedTitle);
    }
}
