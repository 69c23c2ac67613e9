/*
 * Abstract binding exposing five views of a draft-item layout, one ImageView and four TextViews,
 * each assigned once in the constructor. The constructor takes them in alphabetical order of field
 * name, and the concrete subclass must pass the looked-up views in that same order; no variables
 * are declared.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyTravelStrategyDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  protected ItemMyTravelStrategyDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, ImageView image, TextView locationText,
      TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.image = image;
    this.locationText = locationText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
