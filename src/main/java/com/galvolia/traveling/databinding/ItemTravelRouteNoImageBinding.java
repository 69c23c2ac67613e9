/*
 * Exposes a RecyclerView and three TextViews of a route item without an image. The constructor
 * receives them from ItemTravelRouteNoImageBindingImpl in a fixed parameter order and keeps them
 * as final fields.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTravelRouteNoImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the casts in the Impl constructor, which passes slot 5 first as
   * recycler and then slots 1, 4, 2 and 3.
   */
  protected ItemTravelRouteNoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, LinearLayoutCompat rlItem, TextView tvContext, TextView tvDays,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvContext = tvContext;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }
}
