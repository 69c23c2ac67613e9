/*
 * Keeps the single image view of a travel gallery item in a final field, assigned once in the
 * protected constructor after the superclass call.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryTravelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemGalleryTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
