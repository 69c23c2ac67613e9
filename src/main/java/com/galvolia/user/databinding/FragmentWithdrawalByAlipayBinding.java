/*
 * Gives direct access to a form layout's three EditText fields and three TextViews through public
 * final fields, so screen code can read the entries without view lookups. The Impl subclass
 * resolves the views, and the protected constructor stores each one in its field.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawalByAlipayBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView actionAll;

  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final TextView canWithdrawalText;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Arguments follow the alphabetical field order; because EditText and TextView arguments sit
   * side by side, each type must stay in its place or the cast views will not match.
   */
  protected FragmentWithdrawalByAlipayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountEdit, TextView actionAll, TextView actionCommit,
      TextView canWithdrawalText, EditText moneyEdit, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.actionAll = actionAll;
    this.actionCommit = actionCommit;
    this.canWithdrawalText = canWithdrawalText;
    this.moneyEdit = moneyEdit;
    this.nameEdit = nameEdit;
  }
}
