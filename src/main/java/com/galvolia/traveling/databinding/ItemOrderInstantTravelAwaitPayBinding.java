/*
 * Abstract binding for an order card layout that holds five views found by id and one bindable
 * OrderDetail, mDetail. The concrete subclass implements setDetail to store the value and schedule
 * a rebind that writes the detail's fields into the card's text views. getDetail returns whatever
 * was last stored, null before any call.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.ui.custom.RoundImageFilterView;

public abstract class ItemOrderInstantTravelAwaitPayBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatTextView orderInfoTitleText;

  @NonNull
  public final AppCompatTextView orderTitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView priceTypeIcon;

  @Bindable
  protected OrderDetail mDetail;

  protected ItemOrderInstantTravelAwaitPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageFilterView imageView, AppCompatTextView orderInfoTitleText,
      AppCompatTextView orderTitleText, AppCompatTextView priceText,
      AppCompatImageView priceTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderTitleText = orderTitleText;
    this.priceText = priceText;
    this.priceTypeIcon = priceTypeIcon;
  }

  public abstract void setDetail(@Nullable OrderDetail detail);

  @Nullable
  public OrderDetail getDetail() {
    return mDetail;
  }
}
