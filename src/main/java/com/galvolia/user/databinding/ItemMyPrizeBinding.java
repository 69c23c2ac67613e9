/*
 * Holds an item's action, image, time and title views as public non-null final fields, so callers
 * reach them without lookups; a subclass finds the views and passes them in through the protected
 * constructor, which forwards the rest to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  protected ItemMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, ImageView image, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.image = image;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
