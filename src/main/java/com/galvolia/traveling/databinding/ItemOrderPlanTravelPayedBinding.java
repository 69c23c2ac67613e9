/*
 * Holds the views of an order card that, through ItemOrderPlanTravelPayedBindingImpl, shows
 * installment progress, an overdue day count and a plan time alongside the order's country,
 * purchase count and travel start time. The subclass hands the views to this constructor by
 * position and implements setOrderDetail to schedule a rebind.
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

public abstract class ItemOrderPlanTravelPayedBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView installmentText;

  @NonNull
  public final AppCompatTextView buyNumText;

  @NonNull
  public final AppCompatTextView orderInfoTitleText;

  @NonNull
  public final AppCompatTextView orderTitleText;

  @NonNull
  public final AppCompatTextView overdueDayText;

  @NonNull
  public final AppCompatTextView planTimeText;

  @NonNull
  public final AppCompatTextView travelStartTimeText;

  /**
   * Read by the subclass on each pass. When it is null, the composed installment, overdue and
   * plan-time labels show the text null in place of their values.
   */
  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * Takes views in the exact order the subclass casts its slots, so the two lists must change
   * together. Many parameters share AppCompatTextView, so a mismatch compiles and mislabels views
   * silently.
   */
  protected ItemOrderPlanTravelPayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat installmentDetailLayout,
      RoundImageFilterView imageView, AppCompatTextView countryText,
      AppCompatTextView installmentText, AppCompatTextView buyNumText,
      AppCompatTextView orderInfoTitleText, AppCompatTextView orderTitleText,
      AppCompatTextView overdueDayText, AppCompatTextView planTimeText,
      AppCompatTextView travelStartTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.countryText = countryText;
    this.installmentText = installmentText;
    this.buyNumText = buyNumText;
    this.orderInfoTitleText = orderInfoTitleText;
    this.orderTitleText = orderTitleText;
    this.overdueDayText = overdueDayText;
    this.planTimeText = planTimeText;
    this.travelStartTimeText = travelStartTimeText;
  }

  /**
   * Accepts null, and the implementation only marks the binding dirty and schedules a pass.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);
}
