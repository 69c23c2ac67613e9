/*
 * Gives direct access to a layout's AAChartView and ten TextViews through public final fields. The
 * abstract class fixes which fields exist. Its Impl subclass locates the views and passes them, in
 * alphabetical field order, to the protected constructor, which assigns each field once.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartView;

public abstract class FragmentNodeEarningsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final TextView dividendMonth;

  @NonNull
  public final TextView dividendState;

  @NonNull
  public final TextView dividendToday;

  @NonNull
  public final TextView earningsMonth;

  @NonNull
  public final TextView earningsToday;

  @NonNull
  public final TextView rewardMonth;

  @NonNull
  public final TextView rewardState;

  @NonNull
  public final TextView rewardToday;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSwitch;

  /**
   * The eleven view arguments arrive in the same order as the fields. Ten of them share the
   * TextView type, so the compiler cannot catch two swapped arguments, and a swap would silently
   * attach a field to the wrong view.
   */
  protected FragmentNodeEarningsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AAChartView aaChartView, TextView dividendMonth, TextView dividendState,
      TextView dividendToday, TextView earningsMonth, TextView earningsToday, TextView rewardMonth,
      TextView rewardState, TextView rewardToday, TextView tvMask, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView = aaChartView;
    this.dividendMonth = dividendMonth;
    this.dividendState = dividendState;
    this.dividendToday = dividendToday;
    this.earningsMonth = earningsMonth;
    this.earningsToday = earningsToday;
    this.rewardMonth = rewardMonth;
    this.rewardState = rewardState;
    this.rewardToday = rewardToday;
    this.tvMask = tvMask;
    this.tvSwitch = tvSwitch;
  }
}
