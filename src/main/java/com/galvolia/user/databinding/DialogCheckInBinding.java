/*
 * Holds five views of a dialog layout, two ImageViews and three TextViews, as public final fields
 * so callers reach them without lookups; a concrete subclass finds the views and passes them to
 * the constructor, which stores each exactly once.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topImageView;

  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimButton, ImageView closeButton, TextView messageView, TextView titleView,
      ImageView topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.messageView = messageView;
    this.titleView = titleView;
    this.topImageView = topImageView;
  }
}
