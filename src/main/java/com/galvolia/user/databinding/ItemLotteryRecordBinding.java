/*
 * Holds the lottery-record item's image, nameText and timeText views, which a subclass constructor
 * locates and assigns once.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLotteryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Views are passed in field-name order: image, nameText, timeText.
   */
  protected ItemLotteryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
