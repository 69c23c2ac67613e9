/*
 * Binds an eight-slot layout whose FrameLayout root holds two containers, each including its own
 * copy of the simple-title layout, plus a RecyclerView and two action icons found by id.
 * mapBindings fills the array from the static tables, and the private constructor passes the views
 * to the superclass and registers both title bindings as children. Each child has its own local
 * field and dirty bit, so a change in one is recorded separately. Invalidation, pending checks,
 * the lifecycle owner and execution are forwarded to both children, first then second.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityNodePeopleBindingImpl extends ActivityNodePeopleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout in slot 1 includes a title at slot 3, and the FrameLayout in slot 2
        // includes another at slot 4; the same layout name is reused with different slots.
        sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {3},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sIncludes.setIncludes(2, 
            new String[] {"include_simple_title"},
            new int[] {4},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come from ids, so R.id.action_node_gift_package (slot 7) becomes
        // giftPackageIcon and R.id.action_proxy_income (slot 6) becomes proxyIncomeIcon.
        sViewsWithIds.put(R.id.mRecycler, 5);
        sViewsWithIds.put(R.id.action_proxy_income, 6);
        sViewsWithIds.put(R.id.action_node_gift_package, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityNodePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNodePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: field 0 is the first title binding and field 1 the second, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[3]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[4]
            );
        // Both containers are fields of the superclass, so their tags are cleared through those
        // fields rather than through local casts.
        this.containerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.firstTitleBinding);
        setContainedBinding(this.secondTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4L is the full-rebind bit, one above the two child bits 0x1L and 0x2L.
                mDirtyFlags = 0x4L;
        }
        firstTitleBinding.invalidateAll();
        secondTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (secondTitleBinding.hasPendingBindings()) {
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
        firstTitleBinding.setLifecycleOwner(lifecycleOwner);
        secondTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field: 0 goes to the first title and 1 to the second; any other field
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
            case 1 :
                return onChangeSecondTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding FirstTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SecondTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bits are OR-ed, so if both titles report BR.all the flags become 0x3L and
                    // one executeBindings clears both.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before either child runs; the first title is bound before the second.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstTitleBinding);
        executeBindingsOn(secondTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTitle
        flag 1 (0x2L): secondTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
