/*
 * Connects the text web page layout to its views. Static tables map the included title to slot 1,
 * the progress bar to slot 2 and the web view to slot 3, and the constructor casts those slots
 * into the fields. The layout has no variables of its own, so a rebind only forwards to the title
 * binding. Bit 0x1 marks a change reported by the title, and bit 0x2 marks a full invalidation.
 * executeBindings clears both bits and rebinds the title.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obriren.core.BR;
import com.obriren.core.R;
import com.obriren.core.ui.custom.X5WebView;

public class ActivityTextWebViewBindingImpl extends ActivityTextWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, 0 to 3. The root in slot 0 includes include_simple_title, whose binding
        // occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // These views have ids but no expressions. Slots 2 and 3 must match the casts of the
        // progress bar and web view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTextWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a four-slot array from the root using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTextWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title binding, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (IncludeSimpleTitleBinding) bindings[1]
            , (ProgressBar) bindings[2]
            , (X5WebView) bindings[3]
            );
        // The root LinearLayout is slot 0. Its tag is cleared after the layout has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the title binding as contained, so its rebinds run through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x2, invalidates the title too, and schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the title binding still has work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id is accepted, the value is ignored, and the call
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the title binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChange((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChange(IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only a change under BR._all marks bit 0x1. Other field ids return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so changes that arrive during execution
        // wait for the next pass. The snapshot goes unused, since the only work is rebinding the
        // title.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
