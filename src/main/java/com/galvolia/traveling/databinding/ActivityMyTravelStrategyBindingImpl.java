/*
 * Locates the strategy page's views in the inflated hierarchy and keeps the included title binding
 * in step, since the page itself has no bound expressions. The constructor maps views into twenty
 * slots, passes them to the parent by position and marks everything dirty. Dirty bits only record
 * that a pass is due: executeBindings clears them and hands over to the title binding, whose own
 * state decides what changes.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ActivityMyTravelStrategyBindingImpl extends ActivityMyTravelStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included title, and slots 2 to 19 hold the views found
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_right_img_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_right_img_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.iv_label, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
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
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyTravelStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the root, and the private constructor then casts
        // each slot to the parent's parameter type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyTravelStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent's parameters: slot 19 fills tvCollect and slot 16
        // fills tvThumbs.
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
            , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[1]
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
        // Registers the title binding as a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Invalidate all binding items, to ensure bindings with auto-calculated dependent bindings
        // that don't have a change notification are always invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones start value. Any nonzero
                // value makes hasPendingBindings true.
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
        // Even with no bits of its own, the page reports pending work while the title still has
        // some.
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
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeRightImgTitleBinding TitleInclude, int fieldId) {
        // Only a whole-binding change of the title raises bit 0x1. Other property ids report no
        // change.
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
        // No view here depends on the bits, so they are simply cleared. Clearing under the lock
        // pairs with the locked writes in invalidateAll and onChangeTitleInclude.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title binding's pass runs on every call, so a change confined to the title still
        // reaches the page.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
