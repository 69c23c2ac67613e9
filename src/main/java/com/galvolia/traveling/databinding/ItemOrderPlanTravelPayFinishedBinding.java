/*
 * Holds direct references to the views of an order card and the OrderDetail it shows.
 * ItemOrderPlanTravelPayFinishedBindingImpl finds the views, passes them up through this
 * constructor, and implements setOrderDetail to copy six of the detail's strings into text views.
 * Callers use the public view fields to load the image, attach clicks or toggle layouts. They
 * change the shown data only through setOrderDetail or the subclass's variable-id path.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.ui.custom.RoundImageFilterView;

public abstract class ItemOrderPlanTravelPayFinishedBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatImageView priceTypeIcon;

  @NonNull
  public final LinearLayoutCompat advancePaymentLayout;

  @NonNull
  public final LinearLayoutCompat totalHqbLayout;

  @NonNull
  public final LinearLayoutCompat totalRmbLayout;

  @NonNull
  public final AppCompatTextView advancePaymentPriceText;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView buyNumText;

  @NonNull
  public final AppCompatTextView orderInfoTitleText;

  @NonNull
  public final AppCompatTextView orderTitleText;

  @NonNull
  public final AppCompatTextView travelStartTimeText;

  @NonNull
  public final AppCompatTextView amountSweetText;

  @NonNull
  public final AppCompatTextView totPmtsText;

  @NonNull
  public final AppCompatTextView amountRmbText;

  /**
   * Holds the last value passed to setOrderDetail and is read by the subclass on each binding
   * pass. It stays null until set, and a null detail leaves the six bound text views blank.
   */
  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * Stores each passed view in its matching final field. The subclass supplies these by position
   * from its slot array, and most parameters share AppCompatTextView or LinearLayoutCompat, so a
   * swapped argument still compiles and silently puts one view in another view's field.
   */
  protected ItemOrderPlanTravelPayFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageFilterView imageView, AppCompatImageView priceTypeIcon,
      LinearLayoutCompat advancePaymentLayout, LinearLayoutCompat totalHqbLayout,
      LinearLayoutCompat totalRmbLayout, AppCompatTextView advancePaymentPriceText,
      AppCompatTextView countryText, AppCompatTextView buyNumText,
      AppCompatTextView orderInfoTitleText, AppCompatTextView orderTitleText,
      AppCompatTextView travelStartTimeText, AppCompatTextView totalAmountText,
      AppCompatTextView amountSweetText, AppCompatTextView totPmtsText,
      AppCompatTextView amountRmbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.priceTypeIcon = priceTypeIcon;
    this.advancePaymentLayout = advancePaymentLayout;
    this.totalHqbLayout = totalHqbLayout;
    this.totalRmbLayout = totalRmbLayout;
    this.advancePaymentPriceText = advancePaymentPriceText;
    this.countryText = countryText;
    this.buyNumText = buyNumText;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderTitleText = orderTitleText;
    this.travelStartTimeText = travelStartTimeText;
    this.amountSweetText = amountSweetText;
    this.totPmtsText = totPmtsText;
    this.amountRmbText = amountRmbText;
  }

  /**
   * Accepts null. The subclass stores the value, marks it dirty and schedules a rebind instead of
   * writing text at once.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
