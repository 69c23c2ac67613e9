/*
 * Maps an already inflated view tree into the holder's fields. The public constructor asks
 * mapBindings to scan the tree once into a nine-slot array using the id table below. The private
 * constructor then casts slots into the superclass fields, clears the root's tag, tags the root
 * with this binding and schedules a first rebind. The layout has no expressions, so a rebind only
 * clears the dirty flag.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvolia.user.R;

public class ActivityContributionPoolBindingImpl extends ActivityContributionPoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id gets a fixed slot in the mapBindings array; slot 0 is reserved for the
        // root, so these eight ids fill slots 1 to 8 and the length passed to mapBindings is 9.
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.tv_shell_number, 2);
        sViewsWithIds.put(R.id.action_goto_contribution_pool_detail, 3);
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.action_back, 5);
        sViewsWithIds.put(R.id.tv_price_type, 6);
        sViewsWithIds.put(R.id.tv_withdrawal_number, 7);
        sViewsWithIds.put(R.id.action_commit, 8);
    }

    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityContributionPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityContributionPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rootLayout, 8 commitText, 3 poolLayout and 7 withdrawalText; the local
        // field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[3], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only resets the 0x1 flag that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
