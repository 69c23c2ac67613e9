/*
 * Exposes a prize list item's name text and picture image as public non-null final fields; the
 * protected constructor stores the views a subclass supplies and forwards the other arguments to
 * ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView prizeNameView;

  @NonNull
  public final ImageView prizePicView;

  protected ItemPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView prizeNameView, ImageView prizePicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeNameView = prizeNameView;
    this.prizePicView = prizePicView;
  }
}
