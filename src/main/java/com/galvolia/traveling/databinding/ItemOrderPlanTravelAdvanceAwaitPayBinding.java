/*
 * Declares the view fields and the bindable OrderDetail slot for a pay-pending order card, leaving
 * setDetail to a subclass. A subclass inflates and maps the layout, casts each view, and passes
 * them by position into the constructor, which stores them in final fields. Callers then reach
 * views directly through these public fields, and the subclass reads mDetail when it writes text.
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

public abstract class ItemOrderPlanTravelAdvanceAwaitPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutPayRmbOuter;

  @NonNull
  public final LinearLayoutCompat layoutPayHqbOuter;

  @NonNull
  public final RoundImageFilterView imageView;

  @NonNull
  public final AppCompatImageView ivPayRmb;

  @NonNull
  public final AppCompatTextView ivPayHqb;

  @NonNull
  public final AppCompatTextView ivPriceType;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvOrderInfoTitle;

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
  public final View divider;

  @NonNull
  public final View dividerBottom;

  /**
   * Bindable detail, set through setDetail; it is protected so the subclass can read it during
   * binding. It may be null.
   */
  @Bindable
  protected OrderDetail mDetail;

  /**
   * Arguments are positional. A subclass must pass views in exactly this order, since neighbouring
   * parameters share a type and a swap would still compile.
   */
  protected ItemOrderPlanTravelAdvanceAwaitPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionOrderPay,
      LinearLayoutCompat layoutPayRmbOuter, LinearLayoutCompat layoutPayHqbOuter,
      RoundImageFilterView imageView, AppCompatImageView payHqbIcon,
      AppCompatImageView payRmbIcon, AppCompatImageView ivPayRmb,
      AppCompatTextView advancePaymentText, AppCompatTextView ivPayHqb,
      AppCompatTextView ivPriceType, AppCompatTextView tvOrderTitle,
      AppCompatTextView tvOrderInfoTitle, AppCompatTextView tvAdvancePayment,
      AppCompatTextView tvPrice, AppCompatTextView tvPayAmountRmb,
      AppCompatTextView tvTravelStartTime, AppCompatTextView tvTotPmts,
      View divider, View dividerBottom) {
    // The local field count tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPayRmbOuter = layoutPayRmbOuter;
    this.layoutPayHqbOuter = layoutPayHqbOuter;
    this.imageView = imageView;
    this.ivPayRmb = ivPayRmb;
    this.ivPayHqb = ivPayHqb;
    this.ivPriceType = ivPriceType;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvPrice = tvPrice;
    this.tvPayAmountRmb = tvPayAmountRmb;
    this.tvTravelStartTime = tvTravelStartTime;
    this.tvTotPmts = tvTotPmts;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the detail and schedule a rebind; a null clears what was shown.
   */
  public abstract void setDetail(@Nullable OrderDetail detail);
}
