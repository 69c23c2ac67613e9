/*
 * Holds the views of an amount entry dialog for a transfer: root, avatar and head images, close
 * text and amount field, plus a bindable AccountInfoMode. Callers set the account through the
 * abstract setAccountInfo, and the subclass writes its name and phone into two text views.
 * getAccountInfo returns the last value set.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.AccountInfoMode;

/**
 * Bottom sheet for the amount to transfer to an account.
 */
public abstract class DialogShopTansferInputBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Neither image view is filled from the bound account, so callers must load these images
     * themselves.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView actionClose;

    /**
     * Set once by the constructor, like the other view fields.
     */
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final EditText etAmount;

    /**
     * Written by the subclass's setAccountInfo and read on each rebind; null until set.
     */
    @Bindable
    protected AccountInfoMode mAccountInfo;

    /**
     * The view parameters are in name order (close, amount, avatar, head, root), which a subclass
     * must follow.
     */
    protected DialogShopTansferInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionClose
        , EditText etAmount
        , ImageView ivAvatar
        , ImageView ivHead
        , RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.etAmount = etAmount;
        this.ivAvatar = ivAvatar;
        this.ivHead = ivHead;
        this.rootView = rootView;
    }

    /**
     * Implementations store the account and schedule the name and phone text views for rebinding.
     */
    public abstract void setAccountInfo(@Nullable AccountInfoMode accountInfo);

    /**
     * Returns the last account passed in, or null if none was.
     */
    @Nullable
    public AccountInfoMode getAccountInfo() {
        return mAccountInfo;
    }
}
