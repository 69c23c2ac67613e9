/*
 * Declares the view fields and the bindable OrderDetail slot for a timed-out order card, with
 * setDetail left abstract. A subclass builds the views from the layout and passes them by position
 * into the constructor, which stores a subset in public final fields. The subclass later reads
 * mDetail when it fills the text views.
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

/**
 * Public fields are assigned once in the constructor and declared non-null, so callers can use
 * them directly.
 */
public abstract class ItemOrderPlanTravelAdvanceTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutPayRmbOuter;

  @NonNull
  public final LinearLayoutCompat layoutPayHqbOuter;

  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatImageView ivPayRmb;

  @NonNull
  public final AppCompatTextView tvOrderInfoTitle;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvAdvancePayment;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPayAmountRmb;

  @NonNull
  public final AppCompatTextView tvTravelStartTime;

  @NonNull
  public final AppCompatTextView tvTotPmts;

  @NonNull
  public final AppCompatTextView tvBuyNum;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * Holds the current detail, which may be null; it is protected so subclass binding code can read
   * it.
   */
  @Bindable
  protected OrderDetail mDetail;

  /**
   * Because many neighbouring parameters share the AppCompatTextView type, a misordered call still
   * compiles. Callers must therefore follow this exact order.
   */
  protected ItemOrderPlanTravelAdvanceTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutPayRmbOuter,
      LinearLayoutCompat layoutPayHqbOuter, RoundImageFilterView imageView,
      AppCompatImageView payHqbIcon, AppCompatImageView payRmbIcon,
      AppCompatImageView ivPayRmb, LinearLayoutCompat llPay,
      AppCompatTextView advancePaymentText, AppCompatTextView tvOrderInfoTitle,
      AppCompatTextView tvOrderTitle, AppCompatTextView tvCountryName,
      AppCompatTextView tvAdvancePayment, AppCompatTextView tvPrice,
      AppCompatTextView tvPayAmountRmb, AppCompatTextView tvTravelStartTime,
      AppCompatTextView tvTotPmts, AppCompatTextView tvBuyNum,
      View divider, View dividerBottom) {
    // The local field count is how many observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayRmbOuter = layoutPayRmbOuter;
    this.layoutPayHqbOuter = layoutPayHqbOuter;
    this.imageView = imageView;
    this.ivPayRmb = ivPayRmb;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvCountryName = tvCountryName;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvPrice = tvPrice;
    this.tvPayAmountRmb = tvPayAmountRmb;
    this.tvTravelStartTime = tvTravelStartTime;
    this.tvTotPmts = tvTotPmts;
    this.tvBuyNum = tvBuyNum;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null clears the shown text.
   */
  public abstract void setDetail(@Nullable OrderDetail detail);
}
