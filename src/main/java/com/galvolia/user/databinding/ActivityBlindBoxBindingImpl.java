/*
 * Resolves a 25-slot layout into ActivityBlindBoxBinding's fields. The id table places each of 24
 * view ids in a slot of the array mapBindings fills, and the constructor casts those slots in
 * parameter order. With no includes and no observed fields, the dirty flags track one full-rebind
 * bit, and executeBindings has nothing to apply beyond clearing it.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBlindBoxBindingImpl extends ActivityBlindBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills only slot 0 with the root and slots 1 to 24
        // from the id table.
        sIncludes = null;
        // Slot numbers must stay in step with the casts below; for example includeView goes to
        // slot 22, which is passed as includeLayout and cast to FrameLayout, so another view type
        // under that id would throw ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.nested_scrollview, 1);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_background, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.mSVGAKninghtood, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_box, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.tvReceiveStatus, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_num, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_num2, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_record, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_my_prize, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.action_left, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.action_right, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_blindBoxStatus02, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.ll_blindBoxStatus01, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.flOpenOne, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.tvOpenOne, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.flOpenTen, 16);
        sViewsWithIds.put(com.galvolia.user.R.id.tvOpenTen, 17);
        sViewsWithIds.put(com.galvolia.user.R.id.rv_prize_list, 18);
        sViewsWithIds.put(com.galvolia.user.R.id.tv_no_prizes_yet, 19);
        sViewsWithIds.put(com.galvolia.user.R.id.verticalRollingView, 20);
        sViewsWithIds.put(com.galvolia.user.R.id.tvAwardListNull, 21);
        sViewsWithIds.put(com.galvolia.user.R.id.includeView, 22);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_back, 23);
        sViewsWithIds.put(com.galvolia.user.R.id.iv_raiders, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityBlindBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBlindBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; slots are cast in the parent constructor's order,
        // not slot order, so slots 10 and 11 come first as actionLeftView and actionRightView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.obriren.core.ui.custom.strategy.VerticalRollingTextView) bindings[20]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag mapBindings read; setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag; it is set under the same lock executeBindings uses to clear
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings resets the flags
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: there are no expressions or child bindings, so a rebind leaves
        // every view as it is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
