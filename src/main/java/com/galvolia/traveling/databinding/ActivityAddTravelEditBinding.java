/*
 * Gives final, non-null access to a layout's three RecyclerViews, six TextViews, one ImageView and
 * a nested include binding. Each is set once in the constructor, after ViewDataBinding records the
 * root and its observed-field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityAddTravelEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddLabel;

  @NonNull
  public final ImageView btnExchangeRoute;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final RecyclerView recyclerTrip;

  @NonNull
  public final IncludeSimpleTitleBinding includeTitle;

  @NonNull
  public final TextView tvAddRoute;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses must pass views in exactly this parameter order, which the cast list in
   * ActivityAddTravelEditBindingImpl follows. Reordering either side assigns a view to the wrong
   * field, or fails a cast at construction when the types differ.
   */
  protected ActivityAddTravelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddLabel, ImageView btnExchangeRoute, ImageView iv, ImageView iv2,
      ImageView iv3, RecyclerView recycler, RecyclerView recyclerLabel, RecyclerView recyclerTrip,
      IncludeSimpleTitleBinding includeTitle, TextView tvAddRoute, TextView tvAddress,
      TextView tvName, TextView tvRoute, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLabel = btnAddLabel;
    this.btnExchangeRoute = btnExchangeRoute;
    this.recycler = recycler;
    this.recyclerLabel = recyclerLabel;
    this.recyclerTrip = recyclerTrip;
    this.includeTitle = includeTitle;
    this.tvAddRoute = tvAddRoute;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
  }
}
