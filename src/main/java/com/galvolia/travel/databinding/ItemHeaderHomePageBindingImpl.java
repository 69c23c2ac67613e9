/*
 * Sets up the header layout's binding. The public constructor has mapBindings fill 14 slots, and
 * the private one passes thirteen of them to the superclass, keeps the root as a private field and
 * marks the binding dirty. With no variables, the only state is mDirtyFlags, whose single bit is
 * set by invalidateAll and cleared by executeBindings without touching any view.
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.galvolia.travel.R;
import com.obriren.core.ui.custom.recyclerview.RecyclerViewIndicator;
import com.stx.xhb.androidx.XBanner;

public class ItemHeaderHomePageBindingImpl extends ItemHeaderHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are found by view id; slot 0, the root, carries a binding tag instead.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_bg0, 2);
        sViewsWithIds.put(R.id.sl_banner, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rv_function_list, 5);
        sViewsWithIds.put(R.id.horizontal_indicator, 6);
        sViewsWithIds.put(R.id.moreNotice, 7);
        sViewsWithIds.put(R.id.noticeText, 8);
        sViewsWithIds.put(R.id.iv_plan_travel, 9);
        sViewsWithIds.put(R.id.rvPlanTravel, 10);
        sViewsWithIds.put(R.id.iv_hot_travel, 11);
        sViewsWithIds.put(R.id.rvHotTravel, 12);
        sViewsWithIds.put(R.id.iv_travel_notes, 13);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    // 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHeaderHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHeaderHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types. Slot 4 is the banner, and slot 0 is not passed
        // up but is kept below as the root field.
        super(bindingComponent, root, 0
                , (XBanner) bindings[4]
                , (RecyclerViewIndicator) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[13]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[10]
                , (ShadowLayout) bindings[3]
        );
        // Clears the root's binding tag after it has served mapBindings.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the bits.
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
