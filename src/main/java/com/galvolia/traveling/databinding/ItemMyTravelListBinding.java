/*
 * Abstract binding that holds one ImageView and two TextViews of a list-item layout, each set once
 * by the constructor and final afterwards; no bindable variables are declared, so callers only
 * read these views.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyTravelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected ItemMyTravelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
