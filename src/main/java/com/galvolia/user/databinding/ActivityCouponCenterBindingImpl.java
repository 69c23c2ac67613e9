/*
 * Maps a seven-slot view tree in which slot 0, the outermost view, is the SmartRefreshLayout and
 * slot 1 is a RelativeLayout holding an included title layout. Construction clears the tags of
 * both, registers the include as a contained binding, tags the root and marks everything dirty.
 * Rebinds have no expressions of their own: they clear the flags and run the include's bindings,
 * and lifecycle owner changes and pending checks also reach the include.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galvolia.user.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityCouponCenterBindingImpl extends ActivityCouponCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // setIncludes(1, ...) places the include inside the view in slot 1, not the root, and
        // stores its binding in slot 2; the ids then take slots 3 to 6, seven slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_simple_title"},
                new int[]{2}, new int[]{R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.iv_background, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.coordinator, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.appbarLayout, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.mRecycler, 6);
    }

    @NonNull
    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public ActivityCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (CoordinatorLayout) bindings[4], (AppCompatImageView) bindings[3], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[0], (IncludeSimpleTitleBinding) bindings[2]);
        // mRoot is slot 1, the RelativeLayout containing the include, while the view in slot 0
        // reaches the superclass as refreshLayout.
        mRoot = (RelativeLayout) bindings[1];
        mRoot.setTag(null);
        // Both mapped container views have their tags cleared, the refresh layout as well as
        // mRoot.
        refreshLayout.setTag(null);
        this.setContainedBinding(titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; 0x1, set in onChangeIncludeTitle, records a
            // whole-object change from the include.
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
        // Local field 0 is the include, the only observed field given the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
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
        // Forwarded so the included title observes under the same owner as this binding.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Child bindings execute within this pass, after this binding's own flags are reset.
        executeBindingsOn(titleInclude);
    }
}
