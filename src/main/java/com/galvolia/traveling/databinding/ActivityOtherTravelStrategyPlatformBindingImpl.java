/*
 * Binds the travel strategy layout. Static tables map one included title layout and eighteen view
 * ids to slots of a 20-element array. The public constructor fills that array from the root view,
 * and the private one casts each slot for the parent constructor. No variables are bound, and the
 * only observed state is the nested title binding, tracked in the bit word mDirtyFlags, which
 * invalidateAll, hasPendingBindings, onChangeIncludeTitle and executeBindings each touch only
 * while holding this object's lock.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ActivityOtherTravelStrategyPlatformBindingImpl extends ActivityOtherTravelStrategyPlatformBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include placed inside it, and slots 2 to 19 the ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_travel_title"},
            new int[] {1},
            new int[] {R.layout.include_travel_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.iv_label, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        // Slot 9 is cast to CustomNestedScrollWebView and becomes webView, so the view with this
        // id must be of that class or the cast fails at runtime.
        sViewsWithIds.put(R.id.tv_context, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_Bottom, 11);
        sViewsWithIds.put(R.id.ll_browse, 12);
        sViewsWithIds.put(R.id.tv_browse_num, 13);
        sViewsWithIds.put(R.id.ll_thumbs, 14);
        sViewsWithIds.put(R.id.iv_thumbs, 15);
        sViewsWithIds.put(R.id.tv_thumbs_num, 16);
        sViewsWithIds.put(R.id.ll_collection, 17);
        sViewsWithIds.put(R.id.iv_collection, 18);
        sViewsWithIds.put(R.id.tv_collection_num, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityOtherTravelStrategyPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOtherTravelStrategyPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, matching case 0 in onFieldChange. The casts
        // follow the parent's parameter order, not slot order, so slot 18 is the third view
        // passed, as ivCollection.
        super(bindingComponent, root, 1
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.galvolia.traveling.databinding.IncludeTravelTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.galvolia.traveling.utils.CustomNestedScrollWebView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // Runs last, after every field is set. It also overwrites the all-ones initial flags,
        // which Java assigns only once the superclass constructor has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is replaced by the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's own flags are 0.
        if (includedTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other id falls through to false, so nothing is marked dirty.
                return onChangeIncludeTitle((com.galvolia.traveling.databinding.IncludeTravelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.galvolia.traveling.databinding.IncludeTravelTitleBinding IncludedTitle, int fieldId) {
        // Only BR.firstId sets bit 0x1 and returns true.
        if (fieldId == BR.firstId) {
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
            // Cleared before the nested work runs, so a bit set during that work stays for the
            // next pass.
            mDirtyFlags = 0;
        }
        // No view here is set directly; only the nested title's bindings run.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
