/*
 * Holds the one ShopScanningRecordMode variable of a scan payment row and exposes numView as a
 * field. ItemShopScanningRecordBindingImpl implements setMode and writes the user name, creation
 * time and num into numView and two private text views.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopScanningRecordMode;

/**
 * One payment made by scanning the shop code.
 */
public abstract class ItemShopScanningRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView numView;

    /**
     * Written by setMode in the subclass; null empties all three texts.
     */
    @Bindable
    protected ShopScanningRecordMode mMode;

    protected ItemShopScanningRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView numView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numView = numView;
    }

    public abstract void setMode(@Nullable ShopScanningRecordMode mode);

    @Nullable
    public ShopScanningRecordMode getMode() {
        return mMode;
    }
}
