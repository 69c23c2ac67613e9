/*
 * Abstract binding for a paid order card that holds five views found by id, two of them
 * LinearLayoutCompat containers, plus one bindable OrderDetail in mDetail. The concrete subclass
 * stores a new detail through setDetail and copies its fields into the card on the next rebind.
 * getDetail returns the last stored value, null before any call.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.ui.custom.RoundImageFilterView;

public abstract class ItemOrderInstantTravelPayedBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatTextView orderInfoTitleText;

  @NonNull
  public final AppCompatTextView orderTitleText;

  @NonNull
  public final LinearLayoutCompat totalHqbLayout;

  @NonNull
  public final LinearLayoutCompat totalRmbLayout;

  @Bindable
  protected OrderDetail mDetail;

  protected ItemOrderInstantTravelPayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageFilterView imageView, AppCompatTextView orderInfoTitleText,
      AppCompatTextView orderTitleText, LinearLayoutCompat totalHqbLayout,
      LinearLayoutCompat totalRmbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderTitleText = orderTitleText;
    this.totalHqbLayout = totalHqbLayout;
    this.totalRmbLayout = totalRmbLayout;
  }

  public abstract void setDetail(@Nullable OrderDetail detail);

  @Nullable
  public OrderDetail getDetail() {
    return mDetail;
  }
}
