/*
 * Connects this layout to ActivityWelBinding with no data variables. The public constructor
 * collects the tagged views into a five-slot array. The private one casts slots 1 to 4 into the
 * base fields, keeps slot 0 as the root RelativeLayout and then calls invalidateAll to schedule a
 * rebind. That rebind only resets mDirtyFlags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.travel.R;

public class ActivityWelBindingImpl extends ActivityWelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot the constructor reads back, from emptyView1 in slot 1
        // through openMainBtn in slot 4. Changing a number here without changing the matching cast
        // breaks the wiring.
        sViewsWithIds.put(R.id.emptyView1, 1);
        sViewsWithIds.put(R.id.emptyView2, 2);
        sViewsWithIds.put(R.id.mViewPage, 3);
        sViewsWithIds.put(R.id.openMainBtn, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll lowers it to 1 and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ViewPager) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
