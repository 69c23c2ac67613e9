/*
 * Builds the binding for the records layout and ties the included title's binding to it. The
 * static tables put the include_simple_title include in slot 1 and the refresh and recycler views
 * in slots 2 and 3. mapBindings fills a four-slot array, creating the nested title binding in slot
 * 1, and the constructor registers it as a contained binding. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all passed on to the title, while this binding's own
 * bits 0x1 and 0x2 cause no view updates.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.BR;
import com.obriren.core.R;

public class ActivityShopScanningRecordsBindingImpl extends ActivityShopScanningRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the four slots. setIncludes(0, ...) places the include under
        // the root in slot 0, names its layout include_simple_title and binds it into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        // These ids come from com.galvolia.shop.R because the imported R is com.obriren.core.R, which
        // supplies include_simple_title.
        sViewsWithIds.put(com.galvolia.shop.R.id.refresh, 2);
        sViewsWithIds.put(com.galvolia.shop.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityShopScanningRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShopScanningRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the base class keep one observable slot, index 0, which
        // onFieldChange below treats as the title.
        super(bindingComponent, root, 1
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the title's containing binding, so a rebind the title requests is passed up
        // through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated before this binding requests its pass, so that one pass also
        // rebinds the title through executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then the title's; either one being set makes
        // the result true.
        if (includeTitle.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For BR.all it sets bit 0x1 and returns true, which makes the base class request a rebind;
     * any other field id returns false.
     */
    private boolean onTitleChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInput, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so its own bindings follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the title runs its pending bindings; this binding has no
        // view expression of its own.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
