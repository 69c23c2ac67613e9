/*
 * Concrete binding for the travel-strategy layout, which has no variables. It maps 20 views into
 * slots, hands them to the base class and keeps only the root. Its only moving part is the
 * included title binding, watched as local field 0. Invalidation, pending state and the lifecycle
 * owner are forwarded to the include, and executeBindings only clears the flags and runs the
 * include's pending bindings.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;

public class ActivityOtherTravelStrategyBindingImpl extends ActivityOtherTravelStrategyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, hosts include_travel_title in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_travel_title"},
            new int[] {1},
            new int[] {com.galvolia.traveling.R.layout.include_travel_title});
        // Views looked up only by id go into slots 2 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.banner, 2);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_country, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_city, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_label, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_title, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_title2, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_context, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_time, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_Bottom, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_browse, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_browse_num, 13);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_thumbs, 14);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_thumbs, 15);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_thumbs_num, 16);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_collection, 17);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_collection, 18);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_collection_num, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 20-entry array from root, using the include and id tables.
     */
    public ActivityOtherTravelStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOtherTravelStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are matched to the base constructor by position, so the slot order here
        // must follow its parameter list.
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
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which reaches the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no data bit, 0x2 is the invalidate-all bit here, and only 0x1 (include) and
                // 0x2 are used.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings always runs it.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedTitleChanged((com.galvolia.traveling.databinding.IncludeTravelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.galvolia.traveling.databinding.IncludeTravelTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 0x1 and returns true, so the base class requests a
            // rebind that re-runs the include.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions of its own, a pass only has to reset the bits. After that,
        // hasPendingBindings reports false unless the include still has pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
