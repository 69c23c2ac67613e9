/*
 * Wires a layout into ActivityChangeIdcardAddressBinding's fields and keeps the nested title
 * binding in step. Static tables tell mapBindings where each view lands in a 14-slot array, and
 * the constructor casts each slot in parameter order. Dirty bits, touched only under this object's
 * lock, record pending work: invalidateAll and onFieldChange set them, hasPendingBindings tests
 * them, and executeBindings clears them before running the include's bindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;

public class ActivityChangeIdcardAddressBindingImpl extends ActivityChangeIdcardAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots, matching mapBindings; the root in slot 0 declares one include_simple_title
        // layout, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Ids map to slots 2 to 13; for example commit goes to slot 13, which is passed third to
        // the parent and stored as commitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.stateLayout, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.stateImage, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.stateText, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.notice, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.addressLayout, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.addressText, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.tag1, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.uploadtext, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.image, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.conditionLayout, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.conditionText, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.commit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChangeIdcardAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangeIdcardAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include; slot order differs from parameter order, so
        // slot 6 comes first as addressLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.obriren.core.ui.custom.RoundImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings read; setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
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
        // Also reports true while only the title include has pending work.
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
        // A BR.all change in the include turns flags 0 into 0x1 and returns true to schedule a
        // rebind; other field ids are ignored.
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
        // Flags are reset before running the include's bindings, so changes arriving meanwhile set
        // fresh bits.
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
