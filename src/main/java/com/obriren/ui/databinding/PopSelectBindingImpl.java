/*
 * Connects the selection popup layout to PopSelectBinding with no bound variables. The static
 * table maps the rootView, mRecycler and outside ids to slots 1, 2 and 3. mapBindings fills an
 * array of four slots, with slot 0 holding the inflated root, and the private constructor passes
 * slots 2 and 3 up as the list and the outside view. Because nothing is bound, executeBindings
 * only clears the dirty flags.
 */
package com.obriren.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.ui.R;

public class PopSelectBindingImpl extends PopSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.outside, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootView;
    // variables
    private long mDirtyFlags = -1L;

    public PopSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[1]);
        // Slot 0 is the inflated root, kept in this class as a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or observed fields, a rebind only has to reset the flags so that
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
