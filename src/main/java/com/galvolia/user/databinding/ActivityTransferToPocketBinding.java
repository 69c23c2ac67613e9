/*
 * Declares the view references and the bindable TransferInfoMode model for the transfer-to-pocket
 * screen. The protected constructor takes the views in a fixed parameter order and assigns them to
 * public final fields, including the root LinearLayout, the included title binding and a plain
 * View divider. setTransferInfoMode is abstract, so an implementing binding stores the model and
 * decides which views it fills.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityTransferToPocketBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView actionAllButton;

  @NonNull
  public final TextView actionCommitButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView serviceFees;

  @NonNull
  public final TextView serviceFeeRatio;

  /**
   * This is the binding of the included title layout, exposed so that callers can reach its views
   * directly.
   */
  @NonNull
  public final IncludeRightImgTitleBinding includedTitle;

  @NonNull
  public final TextView transferLimit;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final View divider;

  @Bindable
  protected TransferInfoMode mTransferInfoMode;

  protected ActivityTransferToPocketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabel, TextView actionAllButton,
      TextView actionCommitButton, EditText amountInput, LinearLayout rootLayout,
      TextView availableAmount, NestedScrollView scrollView, TextView serviceFees,
      TextView serviceFeeRatio, IncludeRightImgTitleBinding includedTitle, TextView transferLimit,
      TextView totalNumber, TextView transferNumber, TextView feeLabel, View divider) {
    // The local field count is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.actionAllButton = actionAllButton;
    this.actionCommitButton = actionCommitButton;
    // The amountInput argument is stored under the same name.
    this.amountInput = amountInput;
    this.rootLayout = rootLayout;
    this.availableAmount = availableAmount;
    this.serviceFees = serviceFees;
    this.serviceFeeRatio = serviceFeeRatio;
    this.includedTitle = includedTitle;
    this.transferLimit = transferLimit;
    this.totalNumber = totalNumber;
    this.transferNumber = transferNumber;
    this.feeLabel = feeLabel;
    this.divider = divider;
  }

  /**
   * Declared abstract so that each implementing binding decides how the model fills the views.
   */
  public abstract void setTransferInfoMode(@Nullable TransferInfoMode transferInfoMode);
}
