/*
 * Builds the shop detail binding, including the shared title layout as a nested binding.
 * mapBindings fills nine slots and creates the included binding in slot 1, and the constructor
 * registers it as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the title bar, so the nested layout follows the outer one. A
 * change reported by the title bar sets flag 0x1.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public class ActivityShopTodayDetailBindingImpl extends ActivityShopTodayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the array size passed to mapBindings below. The include entry tells
        // mapBindings to put the title layout's binding into slot 1 of the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // The plain views take slots 2 to 8, after the included title bar in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_income, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
        sViewsWithIds.put(R.id.income_indicator, 4);
        sViewsWithIds.put(R.id.action_outlay, 5);
        sViewsWithIds.put(R.id.tv_outlay, 6);
        sViewsWithIds.put(R.id.outlay_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShopTodayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShopTodayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local id 0, which onFieldChange uses for the title
        // bar.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (View) bindings[7]
            , (IncludeSimpleTitleBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CustomViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding links it to this one so that changes it reports reach
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The start value is 0x2, the null flag. For example, a title bar change
                // afterwards ORs in 0x1, which gives 0x3.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call refreshes both layouts.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending here even when this binding's own
        // flags are 0.
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, so any other id returns false.
            case 0 :
                return onTitleBarChange((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(IncludeSimpleTitleBinding TitleBar, int fieldId) {
        // Only the field id compared here marks this binding dirty and returns true. Any other id
        // reports no change.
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
        // After the flags are cleared, executeBindingsOn runs the title bar's pending bindings as
        // part of this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
