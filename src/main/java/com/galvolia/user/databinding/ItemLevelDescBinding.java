/*
 * Exposes the item's levelText TextView as a final field, set once by a subclass constructor that
 * finds the view.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLevelDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemLevelDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelText = levelText;
  }
}
