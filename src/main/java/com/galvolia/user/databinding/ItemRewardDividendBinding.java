/*
 * Holds the icon and three text views of a reward-dividend row. It declares no bindable model, so
 * there is no model getter or setter, and calling code fills the views directly through the public
 * final fields.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRewardDividendBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numText;

  protected ItemRewardDividendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeText, TextView descriptionText, ImageView iconImage, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeText = createTimeText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.numText = numText;
  }
}
