/*
 * Binds the message layout's 15 slots to its abstract binding and ties it to the included title
 * bar. mapBindings fills the slots from the include and id tables, and the private constructor
 * casts them into the parent's fields. It then links and invalidates the title binding. From then
 * on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * title binding as well. mDirtyFlags, guarded by the object's lock, uses 0x1 for a title change
 * and 0x2 for a full invalidation.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 like the bindings array; the title layout included under the root at slot 0 is
        // stored at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0
            , new String[] {"include_simple_title"}
            , new int[] {1}
            , new int[] {R.layout.include_simple_title});
        // Each tab takes four consecutive slots (layout, label, count, tag), starting at 2, 6 and
        // 10; the pager takes 14, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.tabItem0Layout, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.itemText0, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount0, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTag0, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.tabItem1Layout, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.itemText1, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount1, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTag1, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.tabItem2Layout, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.itemText2, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount2, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTag2, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.mViewPage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first three are slots
        // 4, 8 and 12, the per-tab counts, and the title binding comes last from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Makes rebind requests from the title binding propagate up to this binding.
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: after construction the flags are 0x2; a later title change ORs in
                // 0x1 for 0x3, and the next binding pass clears both to 0.
                mDirtyFlags = 0x2L;
        }
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; other ids return false and request no
                // rebind.
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets the title bit; other property ids return false
            // without touching the flags.
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the title binding observes under this screen's lifecycle.
        simpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression here reads the flags, so they are simply cleared before the title
            // binding runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
