/*
 * Holds the message item's contentText, imageView, timeText and titleText views, assigned once by
 * a subclass constructor that finds them.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The views must be passed in this alphabetical field order, or each field receives the wrong
   * view.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ImageView imageView, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imageView = imageView;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
