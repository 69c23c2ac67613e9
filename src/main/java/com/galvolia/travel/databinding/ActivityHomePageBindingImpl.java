/*
 * Wires the home layout to its base binding without any data. mapBindings walks the root once and
 * fills a five-slot array, the private constructor casts each slot to the view type the base
 * expects, and invalidateAll schedules a rebind whose executeBindings only resets the dirty flag.
 * hasPendingBindings is therefore true only between an invalidation and the next bind pass.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.travel.R;
import com.obriren.core.ui.custom.BottomMenuView;
import com.obriren.core.ui.custom.CustomViewPager;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. view_pager goes to
        // slot 1 and is cast to CustomViewPager, bottomMenuView goes to slot 4, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.ll_b, 3);
        sViewsWithIds.put(R.id.bottomMenuView, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomMenuView) bindings[4], (View) bindings[2], (LinearLayout) bindings[3], (CustomViewPager) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
