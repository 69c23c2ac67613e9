/*
 * Wires a layout into ActivityAuthRealnameBinding's fields and keeps the nested title binding in
 * step with it. Static tables tell mapBindings where each view lands in a nine-slot array, which
 * the constructor unpacks. One long of dirty bits, touched only under this object's lock, records
 * pending work: invalidateAll and onFieldChange set bits, and executeBindings clears them and runs
 * the title include's bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityAuthRealnameBindingImpl extends ActivityAuthRealnameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings; the root in slot 0 contains one
        // include_simple_title layout, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // View ids map to slots 2 to 8, and these numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.topImage, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.progressView, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.name, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.nameDelete, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.num, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.numDelete, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.ok, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAuthRealnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAuthRealnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title include being field 0; slots are
        // cast in the parent constructor's parameter order, so slot 4 becomes nameEditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.obriren.ui.dialog.MyProgressView) bindings[3]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root; setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        // Attaches the title include to this binding as its container; executeBindings below then
        // drives the include's rebinds.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
        // Only BR.all matters here: it turns flags 0 into 0x1 and returns true so a rebind is
        // scheduled, after which hasPendingBindings reports true.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
