/*
 * Holds final references to a travel list item's views: ivCover and ivPriceType images, the
 * rvLabel RecyclerView, and the text views tvName, tvPrice, tvPriceSuffix, tvSignUpCount and
 * tvFree. The subclass finds the views and passes them to the constructor. No variables are
 * declared, so callers fill every view directly.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTravelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPriceType;

  /**
   * A nested list inside the item. Nothing here gives it an adapter or layout manager, so it shows
   * no rows until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final TextView tvSignUpCount;

  protected ItemTravelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPriceType, RecyclerView rvLabel, TextView tvFree,
      TextView tvName, TextView tvPrice, TextView tvPriceSuffix, TextView tvSignUpCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPriceType = ivPriceType;
    this.rvLabel = rvLabel;
    this.tvFree = tvFree;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvSignUpCount = tvSignUpCount;
  }
}
