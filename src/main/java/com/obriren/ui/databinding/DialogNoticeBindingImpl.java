/*
 * Concrete notice-dialog binding with no variables, so each rebind only takes and zeroes
 * mDirtyFlags under the object lock. mapBindings fills four slots. Slot 0 is the root FrameLayout,
 * used directly as rootLayout rather than held in a separate field. Slots 1 to 3 are title,
 * content and commit, found through the id table. The private constructor hands all four to the
 * base class, clears the root's tag and marks the binding dirty.
 */
package com.obriren.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.R;

public class DialogNoticeBindingImpl extends DialogNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        // These slot numbers decide which bindings entry each field receives in the constructor
        // below, so changing one means changing both.
        sViewsWithIds.put(R.id.commit, 3);
    }

    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // rootLayout is bindings[0], the root, so this clears the root's tag just as the sibling
        // bindings do on mboundView0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0x1L replaces the all-ones start value, so
                // hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
