/*
 * Describes the plan-selection dialog layout: references to its buttons, currency icons, payment
 * rows, included task layout, two recyclers, the scroll view and amount text views, plus one
 * bindable variable, mMode. setMode is abstract so the implementation can mark the variable dirty
 * and schedule a rebind of the texts that depend on it. getMode returns whatever was last stored,
 * or null if nothing was set.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.obriren.ui.databinding.IncludeTravelTaskBinding;

public abstract class DialogSelectPlanTravelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivDownPaymentCurrency;

  @NonNull
  public final ImageView ivPayCurrency;

  @NonNull
  public final LinearLayout layoutDownPayment;

  @NonNull
  public final LinearLayout layoutPayAmount;

  @NonNull
  public final LinearLayout layoutPayHq;

  @NonNull
  public final LinearLayout layoutPayRmb;

  /**
   * This is the binding of the included travel-task layout, not a View.
   */
  @NonNull
  public final IncludeTravelTaskBinding layoutTask;

  @NonNull
  public final RecyclerView rvInstallment;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDownPaymentAmount;

  @NonNull
  public final TextView tvDownPaymentTag;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountUnit;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvRemainingPlanAmount;

  /**
   * Only setMode in the subclass writes this field. It is null until setMode is called, and the
   * subclass's executeBindings treats null as "no text" for the three price views.
   */
  @Bindable
  protected TouristRouteAttrMode mMode;

  /**
   * Every view reference is stored once here. _localFieldCount goes to ViewDataBinding, and the
   * implementation passes 1, for layoutTask.
   */
  protected DialogSelectPlanTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm,
      ImageView ivDownPaymentCurrency, ImageView ivPayCurrency, LinearLayout layoutDownPayment,
      LinearLayout layoutPayAmount, LinearLayout layoutPayHq, LinearLayout layoutPayRmb,
      IncludeTravelTaskBinding layoutTask, RecyclerView rvInstallment, RecyclerView rvRoute,
      NestedScrollView scrollView, TextView tvDownPaymentAmount, TextView tvDownPaymentTag,
      TextView tvPayAmount, TextView tvPayAmountUnit, TextView tvPlanAmount,
      TextView tvRemainingPlanAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivDownPaymentCurrency = ivDownPaymentCurrency;
    this.ivPayCurrency = ivPayCurrency;
    this.layoutDownPayment = layoutDownPayment;
    this.layoutPayAmount = layoutPayAmount;
    this.layoutPayHq = layoutPayHq;
    this.layoutPayRmb = layoutPayRmb;
    this.layoutTask = layoutTask;
    this.rvInstallment = rvInstallment;
    this.rvRoute = rvRoute;
    this.scrollView = scrollView;
    this.tvDownPaymentAmount = tvDownPaymentAmount;
    this.tvDownPaymentTag = tvDownPaymentTag;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountUnit = tvPayAmountUnit;
    this.tvPlanAmount = tvPlanAmount;
    this.tvRemainingPlanAmount = tvRemainingPlanAmount;
  }

  /**
   * Implementations store the mode, mark it dirty and request a rebind. BR.mode in setVariable
   * also leads here.
   */
  public abstract void setMode(@Nullable TouristRouteAttrMode mode);

  @Nullable
  public TouristRouteAttrMode getMode() {
    return mMode;
  }
}
