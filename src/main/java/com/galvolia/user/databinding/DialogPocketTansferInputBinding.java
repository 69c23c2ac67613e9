/*
 * Exposes seven dialog views as public final fields and holds one bindable OtherAccountMode. A
 * subclass supplies the views at construction and implements setOtherAccount, while
 * getOtherAccount reads the stored value back. The account is the only state here that can change
 * after construction.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.OtherAccountMode;

public abstract class DialogPocketTansferInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final TextView actionDismiss;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceFee;

  @Bindable
  protected OtherAccountMode mOtherAccount;

  protected DialogPocketTansferInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionCancel, ImageView actionClose, TextView actionDismiss,
      EditText etAmount, ImageView ivHead, TextView tvName, TextView tvServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionClose = actionClose;
    this.actionDismiss = actionDismiss;
    this.etAmount = etAmount;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvServiceFee = tvServiceFee;
  }

  public abstract void setOtherAccount(@Nullable OtherAccountMode otherAccount);

  @Nullable
  public OtherAccountMode getOtherAccount() {
    // Null until a value is set, or after null is set.
    return mOtherAccount;
  }
}
