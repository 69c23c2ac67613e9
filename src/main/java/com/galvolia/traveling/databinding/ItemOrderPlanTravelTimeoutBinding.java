/*
 * Holds the views of an order card whose subclass writes installment progress, a plan time, the
 * order's country, purchase count, travel start time and two payment amounts. The card also
 * exposes two pay button layouts, the plain views paired with them, and a price icon and price
 * text. The subclass never writes to these, so callers set them up themselves. The subclass passes
 * all views to this constructor by position and implements setOrderDetail.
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

public abstract class ItemOrderPlanTravelTimeoutBinding extends ViewDataBinding {
  /**
   * Public so callers can attach click handling, since the binding sets no listener on either pay
   * button.
   */
  @NonNull
  public final LinearLayoutCompat payHqbButton;

  @NonNull
  public final LinearLayoutCompat payRmbButton;

  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatImageView priceTypeIcon;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView payAmountSweetText;

  @NonNull
  public final AppCompatTextView installmentText;

  @NonNull
  public final AppCompatTextView buyNumText;

  @NonNull
  public final AppCompatTextView orderInfoTitleText;

  @NonNull
  public final AppCompatTextView orderTitleText;

  @NonNull
  public final AppCompatTextView planTimeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView payAmountRmbText;

  @NonNull
  public final AppCompatTextView travelStartTimeText;

  @NonNull
  public final View payHqbView;

  @NonNull
  public final View payRmbView;

  /**
   * Read by the subclass on each pass. When it is null, the installment and plan-time labels show
   * the text null where the counts and date would go.
   */
  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * Takes views in the order the subclass casts slots 11, 15, 13, 8, 17, 12, then 1, 7, 4, 3, 9,
   * 10, 5, 18, 6, 2, 16 and 14. Many parameters share a type, so a mismatched order compiles and
   * silently stores a view in the wrong field.
   */
  protected ItemOrderPlanTravelTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat installmentDetailLayout,
      LinearLayoutCompat payHqbButton, LinearLayoutCompat payRmbButton,
      RoundImageFilterView imageView, AppCompatImageView priceTypeIcon,
      LinearLayoutCompat payLayout, AppCompatTextView countryText,
      AppCompatTextView payAmountSweetText, AppCompatTextView installmentText,
      AppCompatTextView buyNumText, AppCompatTextView orderInfoTitleText,
      AppCompatTextView orderTitleText, AppCompatTextView planTimeText, AppCompatTextView priceText,
      AppCompatTextView payAmountRmbText, AppCompatTextView travelStartTimeText, View payHqbView,
      View payRmbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payHqbButton = payHqbButton;
    this.payRmbButton = payRmbButton;
    this.imageView = imageView;
    this.priceTypeIcon = priceTypeIcon;
    this.countryText = countryText;
    this.payAmountSweetText = payAmountSweetText;
    this.installmentText = installmentText;
    this.buyNumText = buyNumText;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderTitleText = orderTitleText;
    this.planTimeText = planTimeText;
    this.priceText = priceText;
    this.payAmountRmbText = payAmountRmbText;
    this.travelStartTimeText = travelStartTimeText;
    this.payHqbView = payHqbView;
    this.payRmbView = payRmbView;
  }

  /**
   * Null is accepted. The subclass stores it and schedules a rebind rather than writing text at
   * once.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
