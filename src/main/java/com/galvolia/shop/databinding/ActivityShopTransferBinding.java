/*
 * Holds the views of the pay-to-shop screen and a bindable ShopTransInfoMode. The protected
 * constructor sets the close icon, the amount field, the service charge text and the confirm
 * button once. A subclass supplies setTransInfo, and getTransInfo returns whatever was last stored
 * in mTransInfo.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopTransInfoMode;

/**
 * Pay shells to a shop: amount, service charge and confirm.
 */
public abstract class ActivityShopTransferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView btnConfirm;

    @Bindable
    protected ShopTransInfoMode mTransInfo;

    protected ActivityShopTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , EditText etAmount
        , ImageView ivClose
        , TextView tvServiceCharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.ivClose = ivClose;
        this.tvServiceCharge = tvServiceCharge;
    }

    /**
     * Left abstract, so the subclass decides how a new value is stored and which views update.
     * getTransInfo only reads mTransInfo back.
     */
    public abstract void setTransInfo(@Nullable ShopTransInfoMode transInfo);

    @Nullable
    public ShopTransInfoMode getTransInfo() {
        return mTransInfo;
    }
}
