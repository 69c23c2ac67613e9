/*
 * Holds typed references to the views of one screen layout: a nested title binding, a
 * RecyclerView, a SmartRefreshLayout, a RadioGroup and two image views. A subclass locates these
 * views in the inflated tree and passes them to the protected constructor, which sets each final
 * field exactly once. Callers then read the public fields directly.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityTravelBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order.
   */
  protected ActivityTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton actionAll, AppCompatRadioButton actionInstantTravel,
      AppCompatRadioButton actionPlanTravel, AppCompatImageView actionShowDomesticTravel,
      AppCompatImageView actionShowInternationalTravel, RadioGroup radioGroup,
      RecyclerView recyclerView, SmartRefreshLayout refresh,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refresh;
    this.titleBinding = titleBinding;
    // Field and parameter names differ here: imageFirst is the actionShowDomesticTravel view and
    // imageSecond is the actionShowInternationalTravel view.
    this.imageFirst = actionShowDomesticTravel;
    this.imageSecond = actionShowInternationalTravel;
    this.radioGroup = radioGroup;
  }
}
