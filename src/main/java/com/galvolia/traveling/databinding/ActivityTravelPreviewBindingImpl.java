/*
 * Binds the travel-preview activity layout. mapBindings fills an 11-slot array from the view tree,
 * and the private constructor casts each slot to its view type for the base-class fields. The only
 * observed object is the included title binding, so dirty-flag bit 0x1 marks its whole-object
 * change and bit 0x2 marks a full rebind. Both bits are changed only while synchronized on this.
 * executeBindings has no expressions of its own and only runs the included title's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on that included
 * binding.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ActivityTravelPreviewBindingImpl extends ActivityTravelPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, which includes include_simple_title, and that
        // include's binding goes to slot 1. Slots 2 to 10 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, tvName is stored at 5 and
        // then cast to TextView for the tvName parameter. The constructor passes arguments in the
        // base class's parameter order, not in slot order, so appBarLayout (3) comes before the
        // banner (4) and the title (1).
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvRoute, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.rvLabel, 9);
        sViewsWithIds.put(R.id.mRecycler, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTravelPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using both static tables, to build the 11-element array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTravelPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included title. The casts must
        // match the view types declared in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.stx.xhb.androidx.XBanner) bindings[4]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.includeSimpleTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any bits set before and leaves only the full-rebind bit 0x2.
                // The included title is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        includeSimpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any set bit here, or pending bindings in the included title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSimpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner as this binding.
        includeSimpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is observed. It is the included title, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding IncludeSimpleTitle, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. A single-property change of the title
        // binding is not recorded here.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under one lock, so a change that arrives during the
        // pass sets fresh bits for the next one. The copy is not read afterwards, because only the
        // included title has bindings to run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSimpleTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSimpleTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
