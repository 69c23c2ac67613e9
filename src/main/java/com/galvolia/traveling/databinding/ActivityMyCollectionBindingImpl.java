/*
 * Binds the my-collection screen's layout to typed view references. The static tables tell
 * mapBindings where each view and the included title sit, and the constructor casts the mapped
 * array into the parent's fields. The other methods keep a flag word, guarded by the instance
 * lock, in step with the included title binding. The screen binds no expressions of its own, so
 * each rebind only passes through to the title.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.obriren.core.R;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root LinearLayout, index 1 is the included title binding,
        // and indexes 2 through 14 are the thirteen views with ids. This count must equal the 15
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include lives inside the view in slot 0, and its binding goes into slot 1. The
        // layout id comes from the core module's R, while the view ids below come from the app's
        // R.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem0Layout, 2);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0Count, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag0, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem1Layout, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText1, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText1Count, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag1, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem2Layout, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText2, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText2Count, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag2, 13);
        sViewsWithIds.put(com.galvolia.traveling.R.id.mViewPage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, fills a 15-element array by the tables above, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case 0 in
        // onFieldChange. The casts follow the parent's parameter order, not slot order: slot 5
        // goes first and slot 1 goes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then attaches this
        // binding to the root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is dropped. Bit 0x2
                // marks a full rebind and is kept apart from the 0x1 title-change bit.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so the child is never queried while this
        // binding's lock is held.
        if (includeTitle.hasPendingBindings()) {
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only BR.firstId sets bit 0x1. For example, flags of 0x2 after invalidateAll become 0x3.
        // Any other id leaves the flags as they are and returns false, so no rebind is requested.
        if (fieldId == BR.firstId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts. A change that arrives during the pass sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
