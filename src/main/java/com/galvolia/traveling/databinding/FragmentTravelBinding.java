/*
 * Base binding that holds five views of a layout as public final fields: a RadioGroup, a
 * RecyclerView, a SmartRefreshLayout and two ImageViews. A subclass finds the views and passes
 * them in, after which the fields never change.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTravelBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView showDomesticTravel;

  @NonNull
  public final ImageView showInternationalTravel;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must match each view to
   * its parameter by type and position; the two ImageViews share a type, so swapping them would
   * still compile.
   */
  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView showDomesticTravel, ImageView showInternationalTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showDomesticTravel = showDomesticTravel;
    this.showInternationalTravel = showInternationalTravel;
  }
}
