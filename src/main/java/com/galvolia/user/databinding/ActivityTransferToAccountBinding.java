/*
 * Declares the view references and the bindable transfer model for the transfer-to-account screen.
 * The protected constructor receives the views from the binding subclass in a fixed order and
 * assigns them to public final fields. The abstract setTransferInfoMode lets that subclass store
 * mTransferInfoMode and schedule a bind.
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

import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTransferToAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView actionAllButton;

  @NonNull
  public final TextView actionCommitButton;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView transferLimit;

  @NonNull
  public final TextView serviceFeesLabel;

  @NonNull
  public final TextView serviceFeeRatio;

  @NonNull
  public final IncludeSimpleTitleBinding includedTitle;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView transferNumber;

  @Bindable
  protected TransferInfoMode mTransferInfoMode;

  protected ActivityTransferToAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableAmount, TextView actionAllButton,
      TextView actionCommitButton, EditText amountInput, TextView transferLimit,
      NestedScrollView scrollView, TextView serviceFeesLabel, TextView serviceFeeRatio,
      IncludeSimpleTitleBinding includedTitle, TextView totalNumber, TextView transferNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmount = availableAmount;
    this.actionAllButton = actionAllButton;
    this.actionCommitButton = actionCommitButton;
    // The amountInput argument is kept under the field name etAmount.
    this.etAmount = amountInput;
    this.transferLimit = transferLimit;
    this.serviceFeesLabel = serviceFeesLabel;
    this.serviceFeeRatio = serviceFeeRatio;
    this.includedTitle = includedTitle;
    this.totalNumber = totalNumber;
    this.transferNumber = transferNumber;
  }

  /**
   * Null is allowed; the subclass then passes null text to availableAmount, transferLimit and
   * serviceFeeRatio.
   */
  public abstract void setTransferInfoMode(@Nullable TransferInfoMode transferInfoMode);
}
