/*
 * Holds the one SearchAddressSelectMode variable of a nearby-place row and exposes selectIcon as a
 * field. ItemMapSelectAddressListBindingImpl implements the setter and fills the row's two text
 * views from the mode's place. The icon is not bound to the mode.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.SearchAddressSelectMode;

/**
 * One place near the map centre; the mark shows the chosen one.
 */
public abstract class ItemMapSelectAddressListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;

    /**
     * Set by the subclass setter; null is allowed and yields empty texts.
     */
    @Bindable
    protected SearchAddressSelectMode mSearchAddressSelectMode;

    protected ItemMapSelectAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
    }

    public abstract void setSearchAddressSelectMode(@Nullable SearchAddressSelectMode searchAddressSelectMode);

    @Nullable
    public SearchAddressSelectMode getSearchAddressSelectMode() {
        return mSearchAddressSelectMode;
    }
}
