/*
 * Gives direct access to the views of a layout that holds one AAChartView and six TextViews, each
 * kept in a public final field so screen code can use it without searching the view tree. The
 * class is abstract: its Impl subclass finds the views and passes them to the protected
 * constructor, which stores each one in its field.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.aachartcorelib.aachartcreator.AAChartView;

public abstract class FragmentNodeDataBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final TextView tvActiveUser;

  @NonNull
  public final TextView tvHashrate;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTotalAdvanced;

  @NonNull
  public final TextView tvTotalRegistered;

  /**
   * Receives views the subclass has already found; the argument order must match the parameter
   * order, since swapping two TextView arguments would still compile but bind a field to the wrong
   * view.
   */
  protected FragmentNodeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView aaChartView, TextView tvActiveUser, TextView tvHashrate, TextView tvMask,
      TextView tvSwitch, TextView tvTotalAdvanced, TextView tvTotalRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartView = aaChartView;
    this.tvActiveUser = tvActiveUser;
    this.tvHashrate = tvHashrate;
    this.tvMask = tvMask;
    this.tvSwitch = tvSwitch;
    this.tvTotalAdvanced = tvTotalAdvanced;
    this.tvTotalRegistered = tvTotalRegistered;
  }
}
