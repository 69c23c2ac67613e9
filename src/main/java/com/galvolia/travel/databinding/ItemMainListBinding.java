/*
 * Abstract base binding for the main list item; it exposes the layout's single image view as a
 * public final field, set once at construction.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
