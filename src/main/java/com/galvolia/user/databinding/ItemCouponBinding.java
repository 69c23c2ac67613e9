/*
 * Holds direct references to the child views of a coupon list item, as fifteen public final fields
 * that are set once in the constructor. ItemCouponBindingImpl finds these views in the inflated
 * tree and passes them in constructor order. No binding expression in either class writes to these
 * views, so text and images reach them only through code that uses these fields.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout activityExplainLayout;

  @NonNull
  public final TextView activityExplainText;

  /**
   * The five crystalTask fields are separate TextViews, each matched to its own id in the Impl's
   * id map (tv_crystal_task_bsj, _hq, _hsj, _hsjsp, _zsj).
   */
  @NonNull
  public final TextView crystalTaskBsjText;

  @NonNull
  public final TextView crystalTaskHqText;

  @NonNull
  public final TextView crystalTaskHsjText;

  @NonNull
  public final TextView crystalTaskHsjspText;

  @NonNull
  public final TextView crystalTaskZsjText;

  @NonNull
  public final AppCompatTextView denominationText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives the views by position, in the order the Impl casts them from its bindings array. Many
   * parameters share TextView or AppCompatTextView, so swapping two of them still compiles and
   * silently wires a field to the wrong view.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatCheckedTextView infoCheckBox,
      FrameLayout headLayout, FrameLayout infoLayout, FlexboxLayout flexboxView,
      AppCompatImageView backgroundView, View dividerView,
      LinearLayout activityExplainLayoutView, TextView activityExplainTextView, TextView bsjView,
      TextView hqView, TextView hsjView, TextView hsjspView, TextView zsjView,
      AppCompatTextView denominationView, AppCompatTextView infoView, TextView nameView,
      AppCompatTextView titleView) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observable-field
    // listeners from it; the Impl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.flexboxLayout = flexboxView;
    this.backgroundImage = backgroundView;
    this.dividerLine = dividerView;
    this.activityExplainLayout = activityExplainLayoutView;
    this.activityExplainText = activityExplainTextView;
    this.crystalTaskBsjText = bsjView;
    this.crystalTaskHqText = hqView;
    this.crystalTaskHsjText = hsjView;
    this.crystalTaskHsjspText = hsjspView;
    this.crystalTaskZsjText = zsjView;
    this.denominationText = denominationView;
    this.infoText = infoView;
    this.nameText = nameView;
    this.titleText = titleView;
  }
}
