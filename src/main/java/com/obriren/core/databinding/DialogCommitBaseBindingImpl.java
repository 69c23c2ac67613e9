/*
 * Binds the common message dialog by walking the inflated view tree once and casting the views it
 * finds into the typed fields of DialogCommitBaseBinding. The public constructor collects the
 * views. The private constructor assigns them, tags the root and marks everything dirty. The
 * library's rebind cycle then calls executeBindings, which only clears the dirty flags because
 * this binding has no variables or expressions. Every read and write of the dirty flags locks on
 * the binding itself.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;

public class DialogCommitBaseBindingImpl extends DialogCommitBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so the
        // ids start at 1. For example, R.id.left_button maps to 8, and bindings[8] becomes
        // leftButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_text, 3);
        sViewsWithIds.put(R.id.input_edit, 4);
        sViewsWithIds.put(R.id.extra_text, 5);
        sViewsWithIds.put(R.id.single_button, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.left_button, 8);
        sViewsWithIds.put(R.id.right_button, 9);
    }

    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogCommitBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogCommitBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root so it can be fetched from the view later.
        this.outsideView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so the value is ignored and true is returned for any id.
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
            // Reads and zeroes the flags in one locked step, so hasPendingBindings turns false as
            // soon as a pass starts.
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
