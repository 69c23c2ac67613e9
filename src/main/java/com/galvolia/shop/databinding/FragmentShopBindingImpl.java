/*
 * Finds the 21 views of the shop home layout plus its root and passes them to the parent class. It
 * has no variables, so setVariable stores nothing and executeBindings only clears the dirty flags.
 * The constructor keeps the root LinearLayout itself, clears its lookup tag and calls
 * invalidateAll, which sets flag 0x1 and requests a rebind.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.R;
import com.obriren.core.ui.custom.CustomViewPager;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in screen order: 1 to 4 for city, city text, search and scan, then four slots
        // per tab starting at 5, 9, 13 and 17.
        sViewsWithIds.put(R.id.action_select_city, 1);
        // Example: tab 2's text sits at 13 + 2 = 15, its container's slot plus two.
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.action_goto_shop_search, 3);
        sViewsWithIds.put(R.id.action_scanning_code, 4);
        sViewsWithIds.put(R.id.tab_item0_layout, 5);
        sViewsWithIds.put(R.id.item_image0, 6);
        sViewsWithIds.put(R.id.item_text0, 7);
        sViewsWithIds.put(R.id.item_tag0, 8);
        sViewsWithIds.put(R.id.tab_item1_layout, 9);
        sViewsWithIds.put(R.id.item_image1, 10);
        sViewsWithIds.put(R.id.item_text1, 11);
        sViewsWithIds.put(R.id.item_tag1, 12);
        sViewsWithIds.put(R.id.tab_item2_layout, 13);
        sViewsWithIds.put(R.id.item_image2, 14);
        sViewsWithIds.put(R.id.item_text2, 15);
        sViewsWithIds.put(R.id.item_tag2, 16);
        sViewsWithIds.put(R.id.tab_item3_layout, 17);
        sViewsWithIds.put(R.id.item_image3, 18);
        sViewsWithIds.put(R.id.item_text3, 19);
        sViewsWithIds.put(R.id.item_tag3, 20);
        // The pager takes the last slot, 21; slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.view_pager, 21);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, one past the highest index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent constructor's name order, not slot order. For
        // example, the search text view from slot 3 comes first and the pager from slot 21 comes
        // last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (View) bindings[8]
            , (View) bindings[12]
            , (View) bindings[16]
            , (View) bindings[20]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[2]
            , (CustomViewPager) bindings[21]
            );
        // Slot 0 is the root LinearLayout, kept here rather than in the parent class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every notice yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
