/*
 * Connects the inflated view tree of the shop layout to the typed fields of ActivityShopBinding.
 * At class load a SparseIntArray maps each view id to a slot. The public constructor has
 * mapBindings walk the tree into a 26-slot array, and the private constructor casts each slot into
 * its field. No variable is stored, so invalidateAll, requestRebind and executeBindings only set
 * and clear one dirty bit and write nothing to the views.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.R;

public class ActivityShopBindingImpl extends ActivityShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, which mapBindings finds by its tag rather than by id, so ids
     * start at 1. The highest id slot, 25, sets the array length of 26 used in the public
     * constructor. Adding a view id means adding a slot here and raising that count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.action_back, 3);
        sViewsWithIds.put(R.id.action_scanning_code, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.action_select_city, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.action_goto_shop_search, 8);
        sViewsWithIds.put(R.id.tabItem0Layout, 9);
        sViewsWithIds.put(R.id.itemImage0, 10);
        sViewsWithIds.put(R.id.itemText0, 11);
        sViewsWithIds.put(R.id.itemTag0, 12);
        sViewsWithIds.put(R.id.tabItem1Layout, 13);
        sViewsWithIds.put(R.id.itemImage1, 14);
        sViewsWithIds.put(R.id.itemText1, 15);
        sViewsWithIds.put(R.id.itemTag1, 16);
        sViewsWithIds.put(R.id.tabItem2Layout, 17);
        sViewsWithIds.put(R.id.itemImage2, 18);
        sViewsWithIds.put(R.id.itemText2, 19);
        sViewsWithIds.put(R.id.itemTag2, 20);
        sViewsWithIds.put(R.id.tabItem3Layout, 21);
        sViewsWithIds.put(R.id.itemImage3, 22);
        sViewsWithIds.put(R.id.itemText3, 23);
        sViewsWithIds.put(R.id.itemTag3, 24);
        sViewsWithIds.put(R.id.mViewPage, 25);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before any field can be assigned, which is why it runs as an
        // argument of the delegating constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by number, not by argument position. For example, actionBack takes slot
        // 3 because R.id.action_back maps to 3 above, and viewPager takes slot 25 from
        // R.id.mViewPage. A wrong slot throws ClassCastException when the types differ and quietly
        // binds the wrong view when they match.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the root's tag removes the marker mapBindings used to put it in slot 0.
        // setRootTag then stores this binding on the root, so DataBindingUtil.getBinding can find
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones after the super call returned. This
        // call replaces that with the single invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * requestRebind schedules executeBindings for a later frame instead of running it now, and
     * calls made while a pass is already pending are merged into that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
