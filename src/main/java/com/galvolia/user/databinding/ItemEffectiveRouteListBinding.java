/*
 * Declares the views of an effective route list item and its one bindable input, an
 * EffectiveRouteInfoMode. Six view fields are set once from constructor arguments supplied by
 * ItemEffectiveRouteListBindingImpl. That class also implements setEffectiveRouteInfo, which
 * stores the model and schedules text updates for three of these views.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.EffectiveRouteInfoMode;

public abstract class ItemEffectiveRouteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat installmentLayout;

  @NonNull
  public final AppCompatTextView plannedMonthText;

  @NonNull
  public final AppCompatTextView attrNameText;

  @NonNull
  public final AppCompatTextView routeTypeText;

  @NonNull
  public final AppCompatTextView routeNameText;

  @NonNull
  public final AppCompatTextView travelTypeText;

  /**
   * Null until setEffectiveRouteInfo runs; the Impl reads it at the start of each binding pass.
   */
  @Bindable
  protected EffectiveRouteInfoMode effectiveRouteInfo;

  /**
   * Arguments arrive in the order the Impl casts them from slots 4, 3, 2, 6, 1 and 5, so parameter
   * order and slot order must change together.
   */
  protected ItemEffectiveRouteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat installmentLayout, AppCompatTextView plannedMonthTextView,
      AppCompatTextView attrNameTextView, AppCompatTextView routeTypeView,
      AppCompatTextView routeNameView, AppCompatTextView travelTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentLayout = installmentLayout;
    this.plannedMonthText = plannedMonthTextView;
    this.attrNameText = attrNameTextView;
    this.routeTypeText = routeTypeView;
    this.routeNameText = routeNameView;
    this.travelTypeText = travelTypeView;
  }

  public abstract void setEffectiveRouteInfo(@Nullable EffectiveRouteInfoMode effectiveRouteInfo);
}
