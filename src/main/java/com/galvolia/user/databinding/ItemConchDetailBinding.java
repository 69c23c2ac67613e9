/*
 * Holds typed references to the eight views of a list item, six TextViews and two ImageViews, so
 * callers can reach them without looking them up. A subclass finds the views and hands them to the
 * constructor, and the fields never change after that.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConchDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in the alphabetical order of the field names, so a subclass must pass them in
   * that order or a view lands in the wrong field. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemConchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView descriptionText, TextView extraLabel, ImageView imageView,
      TextView numText, ImageView tagIcon, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.extraLabel = extraLabel;
    this.imageView = imageView;
    this.numText = numText;
    this.tagIcon = tagIcon;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
