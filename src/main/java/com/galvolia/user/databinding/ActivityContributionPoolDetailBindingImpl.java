/*
 * Binds a layout whose root contains an included title layout, and keeps the include's binding in
 * step with this one. Construction maps the tree into nine slots, registers the include as a
 * contained binding and calls invalidateAll, which marks both bindings dirty and schedules a
 * rebind. Each rebind clears this binding's flags and then runs the include's pending bindings.
 * Lifecycle owners are forwarded to the include, and its pending state counts as this binding's.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public class ActivityContributionPoolDetailBindingImpl extends ActivityContributionPoolDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include_simple_title whose binding lands in slot 1; the
        // seven ids below take slots 2 to 8, so both tables size to 9.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"},
                new int[]{1}, new int[]{com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.action_income, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_income, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_income, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.action_outlay, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_outlay, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_outlay, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.mViewPage, 8);
    }

    @NonNull
    private final LinearLayoutCompat mRoot;

    /**
     * Bit 0x1 marks a whole-object change reported by the include, bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityContributionPoolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityContributionPoolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing the include binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (IncludeSimpleTitleBinding) bindings[1], (ImageView) bindings[4], (ImageView) bindings[7], (CustomViewPager) bindings[8], (TextView) bindings[3], (TextView) bindings[6]);
        this.setContainedBinding(titleInclude);
        mRoot = (LinearLayoutCompat) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass refresh the title's views, not just
        // this binding.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the include count as pending here, so callers checking this binding
        // see the title's state too.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) on the include dirties this binding; a
        // single-property change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, after this binding's flags are
        // reset.
        executeBindingsOn(titleInclude);
    }
}
