/*
 * Abstract binding of an order-detail list row: it keeps the award-number and purchase-time views
 * that the subclass constructor passes in, plus the bound OrderDetailInfoMode.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.OrderDetailInfoMode;

public abstract class ItemOrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardNumView;

  @NonNull
  public final TextView purchaseTimeView;

  @Bindable
  protected OrderDetailInfoMode mMode;

  protected ItemOrderDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardNumView, TextView purchaseTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardNumView = awardNumView;
    this.purchaseTimeView = purchaseTimeView;
  }

  public abstract void setMode(@Nullable OrderDetailInfoMode mode);

  @Nullable
  public OrderDetailInfoMode getMode() {
    return mMode;
  }
}
