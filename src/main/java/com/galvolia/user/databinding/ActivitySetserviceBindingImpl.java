/*
 * Builds the server-setting screen's binding from an inflated view tree and keeps the included
 * title bar's binding in step with it. The public constructor has mapBindings gather views into a
 * 14-slot array using the static include and id tables. The private constructor then casts each
 * slot into the parent's fields. The screen binds no expressions of its own, so its dirty flags
 * only record invalidation and title changes. Rebinding, pending-work checks and the lifecycle
 * owner are each passed on to the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivitySetserviceBindingImpl extends ActivitySetserviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, and the include_simple_title layout inside it is mapped to
        // slot 1; 14 is the total slot count, which mapBindings must use too.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Views found by resource id take slots 2 to 13; for example, the view with id saveAndUse
        // lands in slot 13 and becomes the saveAndUse field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentService, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.saveNew, 4);
        sViewsWithIds.put(R.id.httpSetMain, 5);
        sViewsWithIds.put(R.id.radioBtnHttpsMain, 6);
        sViewsWithIds.put(R.id.radioBtnHttpMain, 7);
        sViewsWithIds.put(R.id.hostMain, 8);
        sViewsWithIds.put(R.id.hostEditMain, 9);
        sViewsWithIds.put(R.id.portMain, 10);
        sViewsWithIds.put(R.id.portEditMain, 11);
        sViewsWithIds.put(R.id.sw_is_encrypt, 12);
        sViewsWithIds.put(R.id.saveAndUse, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must match the size given to IncludedLayouts, because the private constructor
        // reads slots up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the title binding as local field 0.
        // Slot numbers must line up with the tables above: hostEditMain reads slot 9 because
        // R.id.hostEditMain was put at 9.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Switch) bindings[12]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for mapping, which frees the tag for setRootTag
        // below.
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so a rebind it requests is run through this
        // binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1 a title change; plain assignment
                // drops any earlier bits, since a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a screen with no flags of its own still reports
        // pending work while the title has any.
        if (titleBinding.hasPendingBindings()) {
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
        // Passed on so the title binding observes LiveData with the same owner as this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title binding, exists here, so any other id returns false
            // and causes no rebind.
            case 0 :
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title binding marks this screen dirty; for example,
        // flags of 0x2 become 0x3, and executeBindings later resets them to 0.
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
        synchronized(this) {
            // The screen has no expressions of its own, so resetting the flags is all it does
            // before running the title binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
