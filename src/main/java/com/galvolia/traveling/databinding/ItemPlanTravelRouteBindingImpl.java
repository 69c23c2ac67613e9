/*
 * Binds a route list item: the TouristRouteAttrMode variable supplies the text of tvRouteTitle,
 * while the icon and the inner RelativeLayout are only located. setMode records a change as dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock and writes the mode's name into the title. mDirtyFlags is the state shared by the
 * setters and the binding pass.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemPlanTravelRouteBindingImpl extends ItemPlanTravelRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlRoot and ivIcon take slots 2 and 3. Slot 0 is the root and slot 1 is the title, which
        // mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPlanTravelRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one for each view described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlanTravelRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings matched; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.tvRouteTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the mode id is accepted, and other ids return false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.mode == variableId) {
            setMode((com.galvolia.traveling.mode.TouristRouteAttrMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.traveling.mode.TouristRouteAttrMode mode = mMode;
        java.lang.String modeTvRouteTitle = null;

        // Example: after setMode alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Each gives a nonzero result with 0x3, so the title is rewritten either way. A null mode
        // writes null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mode != null) {
                    modeTvRouteTitle = mode.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteTitle, modeTvRouteTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
