/*
 * Binds a SearchAddressSelectMode to a nearby-place row. setSearchAddressSelectMode, or
 * setVariable with BR.data, stores the mode, sets flag 0x1 and schedules executeBindings. That
 * pass follows the mode to its PoiItemV2 and writes the title and snippet into two text views.
 * invalidateAll sets flag 0x2 with the same effect, and a lock guards the flag word shared by both
 * paths.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.SearchAddressSelectMode;

public class ItemMapSelectAddressListBindingImpl extends ItemMapSelectAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // select_icon is the only id lookup, in slot 3; slots 0 to 2 are the root and the two
        // texts, found by their layout tags.
        sViewsWithIds.put(R.id.select_icon, 3);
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

    public ItemMapSelectAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, snippet and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMapSelectAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon reaches the superclass; the text views stay private, and only
        // executeBindings writes them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each bound view's lookup tag once it is held in a field.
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
                // Start-up and later full refreshes both use 0x2, which the 0x3 test in
                // executeBindings accepts.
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
        // Other ids return false so callers can tell the variable belongs elsewhere; a value of
        // the wrong type fails the cast.
        if (BR.data == variableId) {
            setSearchAddressSelectMode((SearchAddressSelectMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchAddressSelectMode(@Nullable SearchAddressSelectMode SearchAddressSelectMode) {
        this.mSearchAddressSelectMode = SearchAddressSelectMode;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the views update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a mode set during the pass raises a new flag for a
            // later pass.
            mDirtyFlags = 0;
        }
        SearchAddressSelectMode searchAddressSelectMode = mSearchAddressSelectMode;
        com.amap.api.services.core.PoiItemV2 searchAddressSelectModePoiItem = null;
        java.lang.String searchAddressSelectModePoiItemTitle = null;
        java.lang.String searchAddressSelectModePoiItemSnippet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Two null checks apply: a null mode, or a mode without a place, leaves both title
                // and snippet null, which empties the texts.
                if (searchAddressSelectMode != null) {
                    // read searchAddressSelectMode.poiItem
                    searchAddressSelectModePoiItem = searchAddressSelectMode.getPoiItem();
                }
                if (searchAddressSelectModePoiItem != null) {
                    // read searchAddressSelectMode.poiItem.title
                    searchAddressSelectModePoiItemTitle = searchAddressSelectModePoiItem.getTitle();
                    // read searchAddressSelectMode.poiItem.snippet
                    searchAddressSelectModePoiItemSnippet = searchAddressSelectModePoiItem.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a place with title A and snippet B, after flag 0x1, sets the first text to
            // A and the second to B; texts that are unchanged are left alone by the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, searchAddressSelectModePoiItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, searchAddressSelectModePoiItemSnippet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchAddressSelectMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
