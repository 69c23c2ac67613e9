/*
 * Builds the travel-options item from ten slots. Slot 1, an inner LinearLayoutCompat, hosts an
 * included layout whose binding lands in slot 2, and slots 3 to 9 come from ids. The included
 * binding is made a contained binding and kept in step, since invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. The dirty state uses two bits:
 * invalidateAll sets 0x2, and a BR.firstId change reported for local field 0 sets 0x1.
 * executeBindings clears both and then only runs the child's bindings. All flag access is
 * synchronized on this.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemTravelOptionsBindingImpl extends ItemTravelOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the slot count. setIncludes(1, ...) says the view in slot 1 contains the
        // include named include_travel_task, whose binding goes to slot 2 and whose layout comes
        // from com.obriren.ui.R.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_travel_task"},
            new int[] {2},
            new int[] {com.obriren.ui.R.layout.include_travel_task});
        // Ids fill slots 3 to 9. Note that tv_price2 is slot 6 and tv_price is slot 8, which
        // matters for the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.ctv_name, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_content, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_price2_title, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_price2, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_price_type, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_price, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_bottom, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    private long mDirtyFlags = -1L;
    public ItemTravelOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers root slot 0, container slot 1, include slot 2 and id slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTravelOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange routes to onChangeTravelTask.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[3]
            , (com.obriren.ui.databinding.IncludeTravelTaskBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Makes this binding the container of the included one, so a rebind requested by the child
        // is scheduled through this binding.
        setContainedBinding(includeTravelTask);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Both layouts that have no id of their own, the root and the include's container, get
        // their tags cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the 0x1 that onChangeTravelTask
                // sets; either bit being nonzero counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that the coming pass finds it dirty
        // when executeBindingsOn runs.
        includeTravelTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the child has work even though this binding's own flags are zero.
        if (includeTravelTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        includeTravelTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed. Any other id returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelTask((com.obriren.ui.databinding.IncludeTravelTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelTask(com.obriren.ui.databinding.IncludeTravelTaskBinding TravelTask, int fieldId) {
        // Only a BR.firstId change marks this binding dirty and returns true, which asks for a
        // rebind. A change to any other field returns false and leaves the flags as they were.
        if (fieldId == com.galvolia.traveling.BR.firstId) {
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
            mDirtyFlags = 0;
        }
        // The child's pending bindings are executed within this pass, after this binding's own
        // flags have been cleared.
        executeBindingsOn(includeTravelTask);
    }
}
