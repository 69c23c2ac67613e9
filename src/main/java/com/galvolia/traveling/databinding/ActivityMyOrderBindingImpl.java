/*
 * Gives the my-order screen the same treatment, with a fourteen-slot mapping that fills the
 * parent's fields. The included title is registered as a child and is invalidated together with
 * this binding. A lock-guarded flag word records pending work until executeBindings clears it and
 * rebinds the title.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.obriren.core.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included title, and 2 through 13 are the twelve
        // views with ids. This count must match the 14 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem0Layout, 2);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0, 3);
        // usefulCount takes slot 4 and endCount takes slot 8. The constructor reads both of them
        // by those numbers.
        sViewsWithIds.put(com.galvolia.traveling.R.id.usefulCount, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag0, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem1Layout, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText1, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.endCount, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag1, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem2Layout, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText2, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag2, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.mViewPage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, so endCount (slot 8) comes first and
        // usefulCount (slot 4) comes last. Both are TextViews, so swapping them would still
        // compile but would put each view in the wrong parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includedTitle);

        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences
        // includedTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer ran just before the constructor body and left all bits
                // set. This assignment overwrites that value, so only 0x2 remains.
                mDirtyFlags = 0x2L;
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
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title binding observes under the same owner as this screen.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts the observed object back to the title binding type before checking which
                // of its fields changed.
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        if (fieldId == BR.firstId) {
            synchronized(this) {
                    // The OR keeps any 0x2 that is already pending. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Delegates entirely to the title binding, because this layout has no expressions of its
        // own.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
