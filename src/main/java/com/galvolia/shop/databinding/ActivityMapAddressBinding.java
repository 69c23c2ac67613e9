/*
 * Exposes the views of a layout with a map, a search field with show, clear, search and cancel
 * controls, a result list, and back, locate and confirm controls as public final fields. A
 * generated subclass finds these views in the inflated tree and passes them to the protected
 * constructor. Code that inflates the layout then reads the views from these fields instead of
 * looking each one up by id.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ActivityMapAddressBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final RelativeLayout actionConfirm;

  @NonNull
  public final AppCompatImageView actionLocation;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final RelativeLayout actionShowClear;

  @NonNull
  public final LinearLayoutCompat actionShowSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The map view comes from the com.amap.api.maps library and is only referenced here; this class
   * makes none of its lifecycle calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, AppCompatTextView actionCancel, RelativeLayout actionConfirm,
      AppCompatImageView actionLocation, AppCompatImageView actionSearch,
      RelativeLayout actionShowClear, LinearLayoutCompat actionShowSearch,
      AppCompatEditText etSearch, MapView map, RecyclerView recyclerView,
      RelativeLayout rootView) {
    // Java requires super() to come first, so the view fields are assigned only after the base
    // class has stored the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.actionLocation = actionLocation;
    this.actionSearch = actionSearch;
    this.actionShowClear = actionShowClear;
    this.actionShowSearch = actionShowSearch;
    this.etSearch = etSearch;
    this.map = map;
    this.recyclerView = recyclerView;
  }
}
