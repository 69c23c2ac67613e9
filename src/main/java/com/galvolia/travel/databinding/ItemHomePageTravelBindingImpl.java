/*
 * Binds the home-page travel item layout. A static table maps nine view ids to slots, and the
 * constructor looks those views up once and hands them to the base binding. A single dirty-flag
 * field drives the rebind cycle. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear that flag.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.travel.R;

public class ItemHomePageTravelBindingImpl extends ItemHomePageTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view; mapBindings fills an
        // array indexed by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.rv_label, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.iv_release_type, 5);
        sViewsWithIds.put(R.id.tv_release_type, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_price_end, 8);
        sViewsWithIds.put(R.id.tv_number_of_applicants, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRootView;

    public ItemHomePageTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 plus id slots 1 to 9; adding an id to the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomePageTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 5
        // (iv_release_type) is passed second and slot 9 (tv_number_of_applicants) sixth. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mRootView = (LinearLayoutCompat) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets this binding be found again
        // from the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
}
