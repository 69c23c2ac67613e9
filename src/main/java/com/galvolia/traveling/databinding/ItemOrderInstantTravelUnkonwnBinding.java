/*
 * Holds typed references to an order item's avatar image and five text views, plus an OrderDetail
 * variable for data binding. A concrete subclass finds the views and passes them to the
 * constructor, and it also supplies setDetail. This base only stores those views and returns
 * whatever detail that subclass last wrote.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.ui.custom.RoundImageFilterView;

public abstract class ItemOrderInstantTravelUnkonwnBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView avatarImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView orderStatusText;

  @NonNull
  public final AppCompatTextView buyNumText;

  @NonNull
  public final AppCompatTextView travelStartTimeText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Holds the last OrderDetail stored by the subclass's setDetail; it is null until one is set and
   * is read back by getDetail.
   */
  @Bindable
  protected OrderDetail mDetail;

  protected ItemOrderInstantTravelUnkonwnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageFilterView avatarImage, AppCompatTextView titleText,
      AppCompatTextView orderStatusText, AppCompatTextView buyNumText,
      AppCompatTextView travelStartTimeText, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.orderStatusText = orderStatusText;
    this.buyNumText = buyNumText;
    this.travelStartTimeText = travelStartTimeText;
    this.priceText = priceText;
  }

  /**
   * The concrete subclass implements this, so getDetail returns only what that implementation
   * writes into mDetail.
   */
  public abstract void setDetail(@Nullable OrderDetail detail);

  @Nullable
  public OrderDetail getDetail() {
    return mDetail;
  }
}
