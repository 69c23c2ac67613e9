/*
 * Resolves the root LinearLayout and the eleven named views of this layout into a twelve-slot
 * array and hands the named views to the base class. It then marks itself dirty so the next frame
 * runs executeBindings. No variables or observables are declared, so the dirty flag is the only
 * state. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class FragmentNodeEarningsOverviewBindingImpl extends FragmentNodeEarningsOverviewBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot; 0 is reserved for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earningsToday, 1);
        sViewsWithIds.put(R.id.earningsMonth, 2);
        sViewsWithIds.put(R.id.dividendToday, 3);
        sViewsWithIds.put(R.id.dividendMonth, 4);
        sViewsWithIds.put(R.id.dividendState, 5);
        sViewsWithIds.put(R.id.rewardToday, 6);
        sViewsWithIds.put(R.id.rewardMonth, 7);
        sViewsWithIds.put(R.id.rewardState, 8);
        sViewsWithIds.put(R.id.tvSwitch, 9);
        sViewsWithIds.put(R.id.tvMask, 10);
        sViewsWithIds.put(R.id.aaChartView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNodeEarningsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNodeEarningsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to fit each parameter. For example, dividendMonth is the second
        // parameter and its id maps to slot 4, so bindings[4] is passed second, while aaChartView
        // from slot 11 goes first.
        super(bindingComponent, root, 0
            , (com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns the single flag 0x1 and then queues executeBindings for the next rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A non-zero flag word means a rebind is still queued; the read is locked like every write.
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

    /**
     * Both arguments are ignored and true is returned for any id, since there are no variables to
     * hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because nothing is observed; the local field count passed to super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and then zeroes the flags inside the lock so an invalidateAll racing with this call
     * is not lost; the copy goes unused because no view depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
