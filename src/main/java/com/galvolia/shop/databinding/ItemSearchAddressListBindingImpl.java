/*
 * Binds a PoiItemV2 search result to a row. setPoiItem, or setVariable with BR.data, stores the
 * place, sets flag 0x1 and schedules executeBindings, which writes the title and snippet into two
 * text views. invalidateAll sets flag 0x2 with the same effect, and one lock guards the flags
 * between setters and the pass.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.services.core.PoiItemV2;
import com.galvolia.shop.BR;

public class ItemSearchAddressListBindingImpl extends ItemSearchAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id, so mapBindings finds all three through their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, title text and snippet text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass, matching its view-less constructor.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each found view has its lookup tag cleared after being stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh and also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Other ids return false; a value that is not a PoiItemV2 fails the cast.
        if (BR.data == variableId) {
            setPoiItem((PoiItemV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiItem(@Nullable PoiItemV2 PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            // OR leaves a pending 0x2 bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The texts change only when the scheduled pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With 0 observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one lock, so a setter running meanwhile is not lost.
            mDirtyFlags = 0;
        }
        PoiItemV2 poiItem = mPoiItem;
        java.lang.String poiItemTitle = null;
        java.lang.String poiItemSnippet = null;

        // Example: the flags are 0x2 after construction, and 0x2 & 0x3 = 2, so the texts are
        // written even before any place is set, as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (poiItem != null) {
                    // read poiItem.title
                    poiItemTitle = poiItem.getTitle();
                    // read poiItem.snippet
                    poiItemSnippet = poiItem.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null empties a text; a text that is unchanged is skipped by the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, poiItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, poiItemSnippet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
