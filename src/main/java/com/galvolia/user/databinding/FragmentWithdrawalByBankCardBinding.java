/*
 * Gives direct access to a form layout's four EditText fields and three TextViews through public
 * final fields. The Impl subclass finds them and passes them to the protected constructor, which
 * assigns each field once so callers can read or wire the views directly.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawalByBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAll;

  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final TextView canWithdrawalText;

  @NonNull
  public final EditText cardNoEdit;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Seven views arrive in alphabetical field order, mixing TextView and EditText; each argument
   * must keep its position for the field to refer to the intended view.
   */
  protected FragmentWithdrawalByBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionAll, TextView actionCommit, EditText bankNameEdit,
      TextView canWithdrawalText, EditText cardNoEdit, EditText moneyEdit, EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAll = actionAll;
    this.actionCommit = actionCommit;
    this.bankNameEdit = bankNameEdit;
    this.canWithdrawalText = canWithdrawalText;
    this.cardNoEdit = cardNoEdit;
    this.moneyEdit = moneyEdit;
    this.nameEdit = nameEdit;
  }
}
