/*
 * Holds the five views of a MyDiyList item in final fields: a wrapping layout, an image, and
 * title, content and time texts. The protected constructor assigns them once, in field order,
 * after the superclass has taken the binding component, root and observed-field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyDiyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView travelImage;

  protected ItemMyDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, LinearLayout rootLayout, TextView timeText, TextView titleText,
      ImageView travelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.travelImage = travelImage;
  }
}
