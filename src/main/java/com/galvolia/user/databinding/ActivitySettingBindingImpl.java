/*
 * Builds the settings screen's binding from an inflated view tree and keeps the included title
 * bar's binding in step with it. mapBindings fills a 13-slot array from the static include and id
 * tables. The private constructor casts each slot into the parent's fields and then marks the
 * whole binding dirty. No expressions are bound here, so the dirty flags only record full
 * invalidation and title changes. Rebinds, pending checks and lifecycle ownership are each passed
 * on to the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout is slot 0, the include_simple_title layout inside it is slot 1, and 13
        // is the total slot count shared with mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // The id-based views take slots 2 to 12; for example, action_goto_plan_travel_rule is put
        // at 11, which the constructor passes as planTravelRuleBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginPwdBtn, 2);
        sViewsWithIds.put(R.id.safePwdBtn, 3);
        sViewsWithIds.put(R.id.authBtn, 4);
        sViewsWithIds.put(R.id.changeIdcardBtn, 5);
        sViewsWithIds.put(R.id.setServiceBtn, 6);
        sViewsWithIds.put(R.id.updateBtn, 7);
        sViewsWithIds.put(R.id.versionText, 8);
        sViewsWithIds.put(R.id.cancelAccountBtn, 9);
        sViewsWithIds.put(R.id.aboutBtn, 10);
        sViewsWithIds.put(R.id.action_goto_plan_travel_rule, 11);
        sViewsWithIds.put(R.id.logout, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must equal the IncludedLayouts size, since the private constructor reads slots up
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, where local field 0 is the title binding. The
        // arguments follow the parent's parameter order, not slot order: aboutBtn comes first but
        // reads slot 10.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping tag on the root view before setRootTag reuses the root for this
        // binding.
        this.mboundView0.setTag(null);
        // Makes a rebind requested by the title binding run through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so the first frame executes the bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a title change; assigning rather than
                // OR-ing replaces both, since a full pass covers them.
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
        // Consulted after leaving the lock, so pending work in the title binding counts even when
        // this screen's flags are 0.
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
        // Keeps the title binding's LiveData observation tied to the same owner as this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, since the field count passed to the parent is 1;
                // any other id gives false, meaning no rebind.
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change marks this screen; for example, flags of 0 become 0x1 and
        // hasPendingBindings then returns true.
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
            // There is nothing of this screen's own to bind, so clearing the flags comes first and
            // then the title binding's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
