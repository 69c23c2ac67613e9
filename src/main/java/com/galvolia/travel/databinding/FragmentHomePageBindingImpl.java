/*
 * Connects the home page fragment layout to its base binding without data variables. mapBindings
 * scans the root into a four-slot array, and the private constructor casts slots 0 to 3 to the
 * refresh layout, RecyclerView, title bar and action icon. invalidateAll then requests a rebind,
 * and executeBindings only clears the dirty flag, so nothing is written into the views.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent because it holds the root, which the constructor casts to
        // SmartRefreshLayout. rv_travel_notes goes to slot 1 and becomes rvTravelNotes.
        sViewsWithIds.put(R.id.rv_travel_notes, 1);
        sViewsWithIds.put(R.id.homeTitle, 2);
        sViewsWithIds.put(R.id.action_goto_message, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // Removes the layout tag from the root before setRootTag puts this binding there.
        this.smartRefreshLayout.setTag(null);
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
