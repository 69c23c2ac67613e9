/*
 * Holds the one ShopMode variable of a shop row and exposes avatarView as a field.
 * ItemShopListBindingImpl implements setMode and fills four private text views from the mode. The
 * avatar is not bound to the mode.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopMode;

/**
 * One shop of the shop list.
 */
public abstract class ItemShopListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    /**
     * Written by setMode in the subclass and returned by getMode.
     */
    @Bindable
    protected ShopMode mMode;

    protected ItemShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setMode(@Nullable ShopMode mode);

    @Nullable
    public ShopMode getMode() {
        return mMode;
    }
}
