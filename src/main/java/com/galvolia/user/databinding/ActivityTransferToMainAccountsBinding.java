/*
 * Declares the view references and the bindable PocketInfoMode model for the
 * transfer-to-main-account screen. The subclass passes the views to the protected constructor in a
 * fixed order, and they become public final fields. setPocketInfoMode is left for the subclass to
 * store mPocketInfoMode and schedule a bind.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PocketInfoMode;
import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityTransferToMainAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView actionAllButton;

  @NonNull
  public final TextView actionCommitButton;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final IncludeRightImgTitleBinding titleInclude;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView transferNumber;

  @Bindable
  protected PocketInfoMode mPocketInfoMode;

  protected ActivityTransferToMainAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabel, TextView actionAllButton,
      TextView actionCommitButton, EditText amountInput, TextView transferAmount,
      NestedScrollView scrollView, IncludeRightImgTitleBinding titleInclude, TextView totalNumber,
      TextView transferNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.actionAllButton = actionAllButton;
    this.actionCommitButton = actionCommitButton;
    // The amountInput argument is stored as etAmount.
    this.etAmount = amountInput;
    this.transferAmount = transferAmount;
    this.titleInclude = titleInclude;
    this.totalNumber = totalNumber;
    this.transferNumber = transferNumber;
  }

  /**
   * The subclass writes the model's amount into both amountLabel and transferAmount in the next
   * pass.
   */
  public abstract void setPocketInfoMode(@Nullable PocketInfoMode pocketInfoMode);
}
