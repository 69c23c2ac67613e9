/*
 * Holds the one PoiItemV2 variable of a search result row and exposes no views.
 * ItemSearchAddressListBindingImpl implements the setter and writes the place's title and snippet
 * into its private text views.
 */
package com.galvolia.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItemV2;

/**
 * One place found by the address search.
 */
public abstract class ItemSearchAddressListBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned by getPoiItem.
     */
    @Bindable
    protected PoiItemV2 mPoiItem;

    protected ItemSearchAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPoiItem(@Nullable PoiItemV2 poiItem);

    @Nullable
    public PoiItemV2 getPoiItem() {
        return mPoiItem;
    }
}
