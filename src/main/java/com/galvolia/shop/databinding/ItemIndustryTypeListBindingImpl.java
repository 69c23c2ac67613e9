/*
 * Binds an IndustryMode to an industry row. setIndustryMode, or setVariable with BR.data, stores
 * the mode, sets flag 0x1 and schedules executeBindings, and that pass copies the mode's industry
 * name into the text view. invalidateAll sets flag 0x2, which forces the same copy. Both paths
 * share one lock on the flag word.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.galvolia.shop.mode.IndustryMode;

public class ItemIndustryTypeListBindingImpl extends ItemIndustryTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the select image is located by id, in slot 2; the root and the name text are found
        // through their layout tags.
        sViewsWithIds.put(R.id.action_select, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIndustryTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, name text and select image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIndustryTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes actionSelect and slot 1 becomes industryName, in the superclass
        // constructor's order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags of the root and the name text; the select image, found by id,
        // gets no such step.
        this.mboundView0.setTag(null);
        this.industryName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests against 0x3, so this bit
                // alone rewrites the name.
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
        // Any other id returns false, so the caller knows the variable is not this layout's; a
        // value that is not an IndustryMode fails the cast.
        if (BR.data == variableId) {
            setIndustryMode((IndustryMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndustryMode(@Nullable IndustryMode IndustryMode) {
        this.mIndustryMode = IndustryMode;
        synchronized(this) {
            // OR keeps a pending 0x2 bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The views change only when the scheduled pass runs, but getIndustryMode already returns
        // the new value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 observable fields, so there is nothing to handle and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryMode industryMode = mIndustryMode;
        java.lang.String industryModeIndustryName = null;

        // Example: after setIndustryMode alone the flags are 0x1, 0x1 & 0x3 is 1, and the name is
        // read; with flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null mode leaves the name null, which empties the text.
                if (industryMode != null) {
                    // read industryMode.industryName
                    industryModeIndustryName = industryMode.getIndustryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.industryName, industryModeIndustryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): industryMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
