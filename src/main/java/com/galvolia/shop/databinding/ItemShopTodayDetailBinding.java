/*
 * Abstract binding that keeps the icon and amount views as public final fields and holds a
 * bindable ShopTodayDetailMode; the subclass supplies setMode, which stores the record and
 * schedules the text update, while getMode reads the field back.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopTodayDetailMode;

/**
 * One income or outlay record of the shop.
 */
public abstract class ItemShopTodayDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView amountView;

    /**
     * Null until setMode runs, so getMode may return null.
     */
    @Bindable
    protected ShopTodayDetailMode mMode;

    protected ItemShopTodayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountView
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.iconView = iconView;
    }

    public abstract void setMode(@Nullable ShopTodayDetailMode mode);

    @Nullable
    public ShopTodayDetailMode getMode() {
        return mMode;
    }
}
