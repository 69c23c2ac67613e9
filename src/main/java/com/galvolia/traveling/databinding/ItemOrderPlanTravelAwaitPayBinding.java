/*
 * Declares the view fields and the bindable OrderDetail slot for a pay-pending order card, with
 * setDetail left to a subclass. A subclass maps the layout's views and passes them by position
 * into the constructor, which keeps 18 of them in public final fields. Callers read these fields
 * to reach the views directly. The subclass reads mDetail when it writes text, and setDetail is
 * how a caller hands in a new order.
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
 * Each field is set once during construction and declared non-null, so it may be dereferenced
 * without a check.
 */
public abstract class ItemOrderPlanTravelAwaitPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutPayRmbOuter;

  @NonNull
  public final LinearLayoutCompat layoutPayHqbOuter;

  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatImageView ivPayRmb;

  @NonNull
  public final AppCompatImageView ivPayHqb;

  @NonNull
  public final AppCompatImageView ivPriceType;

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

  /**
   * Declared only in this card type among those shown, beside the other payment text views.
   */
  @NonNull
  public final AppCompatTextView tvPayAmountSweet;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * Current detail, possibly null; it is protected so subclass binding code can read it.
   */
  @Bindable
  protected OrderDetail mDetail;

  /**
   * All parameters are positional, and runs of the same view type mean a swapped pair still
   * compiles. A subclass must match this order exactly.
   */
  protected ItemOrderPlanTravelAwaitPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llPay, AppCompatTextView actionOrderPay,
      LinearLayoutCompat layoutPayRmbOuter, LinearLayoutCompat layoutPayHqbOuter,
      RoundImageFilterView imageView, AppCompatImageView ivPayRmb,
      AppCompatImageView ivPayHqb, AppCompatImageView ivPriceType,
      AppCompatTextView tvOrderInfoTitle, AppCompatTextView tvOrderTitle,
      AppCompatTextView tvCountryName, AppCompatTextView tvAdvancePayment,
      AppCompatTextView tvPrice, AppCompatTextView tvPayAmountRmb,
      AppCompatTextView tvTravelStartTime, AppCompatTextView tvTotPmts,
      AppCompatTextView tvBuyNum, AppCompatTextView tvPayAmountSweet, View divider,
      View dividerBottom) {
    // Tells the base class how many observable fields it should track for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayRmbOuter = layoutPayRmbOuter;
    this.layoutPayHqbOuter = layoutPayHqbOuter;
    this.imageView = imageView;
    this.ivPayRmb = ivPayRmb;
    this.ivPayHqb = ivPayHqb;
    this.ivPriceType = ivPriceType;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvCountryName = tvCountryName;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvPrice = tvPrice;
    this.tvPayAmountRmb = tvPayAmountRmb;
    this.tvTravelStartTime = tvTravelStartTime;
    this.tvTotPmts = tvTotPmts;
    this.tvBuyNum = tvBuyNum;
    this.tvPayAmountSweet = tvPayAmountSweet;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the detail and schedule a rebind; null clears the shown values.
   */
  public abstract void setDetail(@Nullable OrderDetail detail);
}
