/*
 * Binds a PromotionIncomeEffectiveRouteInfoMode to one list row, writing the route name, attribute
 * name and planned month into three unnamed text views. setMode or setVariable store the model and
 * raise bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2; each then schedules a rebind.
 * executeBindings later takes and clears the flags under the object lock and rewrites the texts
 * when either bit is set. The views with ids (amount, status, root layout) are exposed to callers
 * but never written here.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ItemPromotionIncomeEffectiveRouteListBindingImpl extends ItemPromotionIncomeEffectiveRouteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-carrying view to its slot in the bindings array. Slots 0 to 3 are found
        // through layout tags instead, so slots 4 to 6 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountView, 4);
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPromotionIncomeEffectiveRouteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array: slot 0 is the root layout, 1
        // to 3 are the bound texts, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPromotionIncomeEffectiveRouteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is not observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // After the reference is kept, the tag that mapBindings used to find the view is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 rather than OR-ing, so a pending 0x1 is dropped.
                // Nothing is lost, because the 0x3 mask in executeBindings still rewrites every
                // text from the current mMode.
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
        // Only BR.mode is accepted, and the cast throws ClassCastException if a different model
        // type is passed. Any other id returns false and changes nothing.
        if (BR.mode == variableId) {
            setMode((com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to read and reset the flags, so
            // a flag set here is never lost between that read and the reset.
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
            // The snapshot and the clear happen in one locked step. A setMode arriving during
            // binding therefore raises a new flag and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode mode = mMode;
        java.lang.String modeRouteName = null;
        java.lang.String modeAttrName = null;
        java.lang.String modePlannedMonth = null;

        // 0x3 covers both the mode bit and the invalidateAll bit. Example: after setMode alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed. With a null mode all
        // three strings stay null and the texts are emptied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mode != null) {
                    modeRouteName = mode.getTouristRouteName();
                    modeAttrName = mode.getTouristRouteAttrName();
                    modePlannedMonth = mode.getPlannedMonth();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modePlannedMonth);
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
