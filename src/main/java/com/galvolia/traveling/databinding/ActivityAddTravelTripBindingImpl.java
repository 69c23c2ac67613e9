/*
 * Fills ActivityAddTravelTripBinding from the inflated layout. mapBindings puts the root
 * LinearLayout in slot 0, the included yellow-button title in slot 1 and the id-tagged views in
 * slots 2 to 9. There are no data expressions, so the dirty flags only record an invalidate-all or
 * a change in the included binding. Each binding pass clears the flags and then runs the title's
 * own pass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;

public class ActivityAddTravelTripBindingImpl extends ActivityAddTravelTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include is attached directly to the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_yellow_btn_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_yellow_btn_title});
        // For example delBtn maps to slot 9, which the constructor casts to TextView and passes as
        // the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_1, 2);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num4, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_2, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num50, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_3, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num500, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.recycler, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.delBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddTravelTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddTravelTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: et1, et2 and et3 come
        // from slots 2, 4 and 6, and their counters from slots 3, 5 and 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obriren.core.databinding.IncludeYellowBtnTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that was used during mapping.
        this.mboundView0.setTag(null);
        // Local field 0 now watches titleBar; onFieldChange dispatches on that index.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; titleBar.invalidateAll then marks the child, so both rebind in
                // the next pass.
                mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered true with no effect, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeYellowBtn((com.obriren.core.databinding.IncludeYellowBtnTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeYellowBtn(com.obriren.core.databinding.IncludeYellowBtnTitleBinding IncludeYellowBtn, int fieldId) {
        // BR._all sets bit 0; other field ids leave the flags alone and return false.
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
        synchronized(this) {
            // The reset happens under the lock before the child pass, so a flag set while
            // executeBindingsOn runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeYellowBtn._all
        flag 1 (0x2L): invalidate all
    */

}
