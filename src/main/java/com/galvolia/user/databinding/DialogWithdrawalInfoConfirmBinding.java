/*
 * Holds ten views of a withdrawal confirmation dialog as public final fields: a close image, a
 * commit TextView, a bank row LinearLayout, five TextViews for account and bank details, and two
 * views typed only as View. A subclass locates them and the constructor stores each once; the
 * class keeps no other state.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawalInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vAlipay;

  /**
   * Typed as plain View, like the field above, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View vBank;

  protected DialogWithdrawalInfoConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionClose, TextView actionCommit, LinearLayout llBank,
      TextView tvAccount, TextView tvAccountLabel, TextView tvAccountType, TextView tvBankName,
      TextView tvName, View vAlipay, View vBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionCommit = actionCommit;
    this.llBank = llBank;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountType = tvAccountType;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.vAlipay = vAlipay;
    this.vBank = vBank;
  }
}
