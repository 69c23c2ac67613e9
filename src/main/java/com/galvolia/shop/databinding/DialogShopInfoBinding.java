/*
 * Holds the root and close view of a shop detail dialog, together with a bindable ShopMode.
 * Callers set the ShopMode through the abstract setShopMode, and the subclass fills the text views
 * from it. getShopMode returns whatever was last set.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopMode;

/**
 * Bottom sheet with the details of a shop.
 */
public abstract class DialogShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionClose;

    /**
     * Written by the subclass's setShopMode and read on each rebind; null until something is set.
     */
    @Bindable
    protected ShopMode mShopMode;

    protected DialogShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionClose
        , RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.rootView = rootView;
    }

    /**
     * Implementations store the value and schedule a rebind of the text views.
     */
    public abstract void setShopMode(@Nullable ShopMode shopMode);

    /**
     * Returns the last value passed to setShopMode, or null if none was set.
     */
    @Nullable
    public ShopMode getShopMode() {
        return mShopMode;
    }
}
