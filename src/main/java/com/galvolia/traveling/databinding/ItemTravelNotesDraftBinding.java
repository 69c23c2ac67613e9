/*
 * Holds final references to a draft item's ivCover image and its tvTitle, tvLocation and
 * tvUpdateTime text views, each assigned once by the constructor. No variables are declared, so
 * callers write the content directly.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTravelNotesDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The parameters follow the field order, not the slot order the subclass uses.
   */
  protected ItemTravelNotesDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvLocation, TextView tvTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }
}
