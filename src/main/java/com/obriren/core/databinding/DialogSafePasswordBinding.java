/*
 * Gives final references to the cancel text, the PasswordEditText, the change-password text and
 * the nested CostomerKeyboardBinding, all set once by the protected constructor. The keyboard is a
 * binding rather than a view, so its own views are reached through it. The constructor arguments
 * run btnCancel, etPassword, keyboard, tvChangePassword.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.PasswordEditText;

/**
 * Safe password entry: the password field above a number keyboard.
 */
public abstract class DialogSafePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final PasswordEditText etPassword;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final CostomerKeyboardBinding keyboard;

    protected DialogSafePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , PasswordEditText etPassword
        , CostomerKeyboardBinding keyboard
        , TextView tvChangePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etPassword = etPassword;
        this.keyboard = keyboard;
        this.tvChangePassword = tvChangePassword;
    }
}
