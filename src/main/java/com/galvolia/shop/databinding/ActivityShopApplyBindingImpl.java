/*
 * Wires the shop application form layout to its abstract binding. The static table gives each of
 * the 24 ids a slot, and mapBindings fills a 25-slot array with slot 0 for the root. The private
 * constructor casts the slots to the parent's parameter types in the parent's order. No variables
 * or observed fields exist, so the dirty flag only tracks whether the rebind requested by
 * invalidateAll has run; executeBindings clears it and touches no view.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.R;

public class ActivityShopApplyBindingImpl extends ActivityShopApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids here, from the top background at 1 to the
        // second commit at 24. Each slot must match the index the constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.action_back, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.action_select_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.action_select_address_detail, 8);
        sViewsWithIds.put(R.id.tv_address_detail, 9);
        sViewsWithIds.put(R.id.action_goto_map_address, 10);
        sViewsWithIds.put(R.id.action_select_industry, 11);
        sViewsWithIds.put(R.id.tv_industry_name, 12);
        sViewsWithIds.put(R.id.et_business_scope, 13);
        sViewsWithIds.put(R.id.et_avg_expense, 14);
        sViewsWithIds.put(R.id.et_referrer_phone, 15);
        sViewsWithIds.put(R.id.action_choose_cover, 16);
        sViewsWithIds.put(R.id.iv_shop_main, 17);
        sViewsWithIds.put(R.id.ll_bottom_operation, 18);
        sViewsWithIds.put(R.id.ll_have_deposit, 19);
        sViewsWithIds.put(R.id.tv_price_type, 20);
        sViewsWithIds.put(R.id.iv_price_type, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.action_commit, 23);
        sViewsWithIds.put(R.id.action_commit2, 24);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts as -1, but the constructor's invalidateAll sets it to 0x1 before use.
     */
    private long dirtyFlags = -1;

    public ActivityShopApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = one root slot plus 24 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityShopApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, so slots are read out of order: 3 for back, 16 for the
        // cover card, 23 and 24 for the commit buttons, 10 for the map-address icon, then 6, 8 and
        // 11 for the three selectors. For example, bindings[14] goes to avgExpenseEdit because the
        // average-expense id was put at slot 14.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (CardView) bindings[16]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatImageView) bindings[10]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatEditText) bindings[14]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[15]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[18]
                , (LinearLayoutCompat) bindings[19]
                , (RelativeLayout) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[20]
        );
        // Slot 0 is the root view returned by inflation. Its tag is cleared, and setRootTag then
        // attaches this binding to the view passed in.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first rebind, which only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no bound variables: only clear the pending state
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues executeBindings; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value discarded, since there is no variable to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
