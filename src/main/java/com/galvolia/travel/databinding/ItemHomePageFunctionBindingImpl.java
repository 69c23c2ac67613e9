/*
 * Shows a function mode's name in a text view. The public constructor has mapBindings fill 5
 * slots, and the private one passes four to the superclass, keeps the root privately, clears tags
 * and marks everything dirty. setFunctionMode, also reached through setVariable with id 1, stores
 * the mode, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the lock and writes the mode's name to nameText, or null when there is no mode.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.travel.R;
import com.galvolia.travel.mode.HomePageFunctionMode;

public class ItemHomePageFunctionBindingImpl extends ItemHomePageFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0, the root, and slot 1, nameText, carry binding tags
        // instead.
        sViewsWithIds.put(R.id.v_start, 2);
        sViewsWithIds.put(R.id.iv_mall_function, 3);
        sViewsWithIds.put(R.id.v_end, 4);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    // 0x1: function mode changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHomePageFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomePageFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: the icon from slot 3, the name text from slot 1, then the
        // end view from slot 4 and the start view from slot 2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[2]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // nameText is the only view that receives a value, so its binding tag is cleared along
        // with the root's.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-rebind bit, so the first pass writes the name even if no mode was
            // set.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 matches notifyPropertyChanged(1), and other ids return false. A non-null value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            setFunctionMode((HomePageFunctionMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFunctionMode(@Nullable HomePageFunctionMode functionMode) {
        // The field is written first and the bit second, so a pass that sees the bit reads the new
        // mode.
        this.mFunctionMode = functionMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        String functionModeName = null;
        HomePageFunctionMode functionMode = mFunctionMode;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null mode leaves the name null. The androidx text adapter then empties the
                // text, unless it is already empty.
                if (functionMode != null) {
                    // read functionMode.name
                    functionModeName = functionMode.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, functionModeName);
        }
    }
}
