/*
 * Exposes the item's levelImage ImageView as a final field, assigned once by a subclass
 * constructor that finds the view.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLevelImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelImage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemLevelImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelImage = levelImage;
  }
}
