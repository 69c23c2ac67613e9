/*
 * Declares the views of a crystal task list item as nine public final fields, set once from
 * constructor arguments that ItemCrystalTaskBindingImpl supplies. The layout has no bindable
 * variable, and nothing in either class writes to these views.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCrystalTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView crystalTaskBsjText;

  @NonNull
  public final AppCompatTextView crystalTaskGxfText;

  @NonNull
  public final AppCompatTextView crystalTaskHqText;

  @NonNull
  public final AppCompatTextView crystalTaskHsjText;

  @NonNull
  public final AppCompatTextView crystalTaskHsjspText;

  @NonNull
  public final AppCompatTextView crystalTaskZsjText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order must match the casts in ItemCrystalTaskBindingImpl. The six crystalTask views
   * share one type, so a swapped pair would compile and wire the wrong view.
   */
  protected ItemCrystalTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, ImageView iconView, AppCompatTextView bsjView, AppCompatTextView gxfView,
      AppCompatTextView hqView, AppCompatTextView hsjView, AppCompatTextView hsjspView,
      AppCompatTextView zsjView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = iconView;
    this.crystalTaskBsjText = bsjView;
    this.crystalTaskGxfText = gxfView;
    this.crystalTaskHqText = hqView;
    this.crystalTaskHsjText = hsjView;
    this.crystalTaskHsjspText = hsjspView;
    this.crystalTaskZsjText = zsjView;
    this.nameText = nameView;
  }
}
