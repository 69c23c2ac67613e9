/*
 * Exposes the six AppCompatTextView widgets of a withdrawal-record row together with its
 * WithdrawalRecordInfoMode. All view fields are final and set once in the constructor. Unlike the
 * other row bindings, the model field is named mode rather than mMode. setMode is left to a
 * subclass, and getMode simply returns the field, which is null until something assigns it.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.WithdrawalRecordInfoMode;

public abstract class ItemWithdrawalRecordListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView accountLabelView;

  @NonNull
  public final AppCompatTextView typeView;

  /**
   * Protected so a subclass's setMode can assign it.
   */
  @Bindable
  protected WithdrawalRecordInfoMode mode;

  protected ItemWithdrawalRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView accountView, AppCompatTextView titleView,
      AppCompatTextView statusView, AppCompatTextView timeView, AppCompatTextView accountLabelView,
      AppCompatTextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.titleView = titleView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.accountLabelView = accountLabelView;
    this.typeView = typeView;
  }

  public abstract void setMode(@Nullable WithdrawalRecordInfoMode mode);

  @Nullable
  public WithdrawalRecordInfoMode getMode() {
    return mode;
  }
}
