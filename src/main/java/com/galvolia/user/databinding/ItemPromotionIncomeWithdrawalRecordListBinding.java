/*
 * Exposes the six text views of a promotion-income withdrawal-record row together with its
 * PromotionIncomeWithdrawalRecordInfoMode. The views are handed over once in the constructor and
 * never replaced, since every field is final. The subclass implements setMode, storing into mMode.
 * getMode only returns that field and gives null until the first setMode.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PromotionIncomeWithdrawalRecordInfoMode;

public abstract class ItemPromotionIncomeWithdrawalRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLabelView;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView typeView;

  /**
   * Protected so the implementing subclass can assign it and read it during binding.
   */
  @Bindable
  protected PromotionIncomeWithdrawalRecordInfoMode mMode;

  protected ItemPromotionIncomeWithdrawalRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountLabelView, TextView accountView, TextView statusView,
      TextView timeView, TextView titleView, TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLabelView = accountLabelView;
    this.accountView = accountView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  public abstract void setMode(@Nullable PromotionIncomeWithdrawalRecordInfoMode mode);

  @Nullable
  public PromotionIncomeWithdrawalRecordInfoMode getMode() {
    return mMode;
  }
}
