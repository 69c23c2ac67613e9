/*
 * Maps an eleven-slot view tree whose LinearLayout root holds an included title layout, then keeps
 * that include in step with this binding. The constructor casts slots into the holder, registers
 * the include as a contained binding, tags the root and calls invalidateAll so a first pass is
 * scheduled. Passes clear the two dirty bits and run the include's bindings; pending checks and
 * lifecycle owners also cover the include.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

public class ActivityCrystalDetailBindingImpl extends ActivityCrystalDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 holds include_simple_title, whose binding goes to slot 1; the nine
        // ids fill slots 2 to 10, which is why 11 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_simple_title"},
                new int[]{1}, new int[]{R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.tabItem1Layout, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.itemText1, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.usefulCount, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTag1, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.tabItem2Layout, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.itemText2, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.endCount, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTag2, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.mViewPage, 10);
    }

    @NonNull
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public ActivityCrystalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCrystalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: 2 tabLayout1, 3 itemText1, 5 tabIcon1, 6 tabLayout2, 7 itemText2, 9 tabIcon2,
        // 10 viewPager and 1 titleInclude; a new id in the layout needs a new slot both here and
        // in the table above.
        super(bindingComponent, root, 1, (TextView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[7], (CustomViewPager) bindings[10], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (IncludeSimpleTitleBinding) bindings[1], (TextView) bindings[4]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        this.setContainedBinding(titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 from the include is replaced by the
            // full-invalidation bit, which covers it.
            mDirtyFlags = 0x2L;
        }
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
        // Checked after this object's lock is released, so the include's own lock is never taken
        // while this one is held.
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
        // A property-specific change on the include returns false here, so this binding stays
        // clean.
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
        // The include's bindings execute after this binding's flags are reset, within the same
        // pass.
        executeBindingsOn(titleInclude);
    }
}
