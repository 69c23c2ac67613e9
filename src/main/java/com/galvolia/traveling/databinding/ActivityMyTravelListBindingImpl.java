/*
 * Connects the list screen's views and its included title binding. The constructor maps five
 * slots, registers the title and schedules a pass. There is no data variable, so each pass only
 * clears the dirty bits and rebinds the title. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the title.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;

public class ActivityMyTravelListBindingImpl extends ActivityMyTravelListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. The root is at 0 and the title include is at 1, nested in the
        // root. The refresh layout, RecyclerView and add button are found by id at slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.refresh, 2);
        sViewsWithIds.put(com.galvolia.traveling.R.id.mRecycler, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.addBtn, 4);
    }

    public ActivityMyTravelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTravelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent's public rootLayout field, so this class keeps no private root
        // of its own.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones starting bits with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces any other bits. A later pass only clears it,
                // because no view here depends on data.
                dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since this class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a BR._all change from the title sets bit 0x1; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, because every pass does the same thing: it
        // rebinds only the title.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_title
        flag 1 (0x2L): null
    flag mapping end*/
}
