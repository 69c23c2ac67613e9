/*
 * Maps the report screen's inflated views into slots and keeps the title include in step with this
 * binding. With no layout variables the dirty flags only track invalidation and title changes, and
 * executeBindings just clears them and runs the include's bindings.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 slots: 0 is the root, 1 the title include, 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"include_simple_title"}
                , new int[]{1}
                , new int[]{com.obriren.core.R.layout.include_simple_title});
        // Each id's slot must match the cast for that index in the private constructor, for
        // example slot 5 for commitBtn cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.et_text, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.commitBtn, 5);
    }

    /**
     * Root layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    // 0x1: included title changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (AppCompatEditText) bindings[3]
                , (RecyclerView) bindings[2]
                , (IncludeSimpleTitleBinding) bindings[1]
                , (TextView) bindings[4]
        );
        // All bits set until invalidateAll below replaces them with 0x2, so the binding is pending
        // during construction.
        this.mDirtyFlags = -1;

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Linking the include routes its rebind requests through this binding.
        setContainedBinding(this.includeTitle);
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the invalidate-all bit, since no variable bit exists.
            mDirtyFlags = 2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0, the title include, is observed; other ids return false.
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludedTitle, int fieldId) {
        // A whole-object change of the include sets 0x1; executeBindings then just clears it.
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
        // Passes the owner down so the title include can observe lifecycle-aware data.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No text depends on the flags, so they are cleared without being read.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
