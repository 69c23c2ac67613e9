/*
 * Holds the views of one promotion-income order-detail row and its
 * PromotionIncomeOrderDetailInfoMode. The subclass passes in the purchase time and title views and
 * implements setMode. getMode returns whatever mMode holds, which is null before the first
 * setMode.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PromotionIncomeOrderDetailInfoMode;

public abstract class ItemPromotionIncomeOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView purchaseTimeView;

  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass's setMode.
   */
  @Bindable
  protected PromotionIncomeOrderDetailInfoMode mMode;

  protected ItemPromotionIncomeOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView purchaseTimeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseTimeView = purchaseTimeView;
    this.titleView = titleView;
  }

  public abstract void setMode(@Nullable PromotionIncomeOrderDetailInfoMode mode);

  @Nullable
  public PromotionIncomeOrderDetailInfoMode getMode() {
    return mMode;
  }
}
