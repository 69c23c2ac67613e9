/*
 * Holds the views of one effective-route list row and the row's
 * PromotionIncomeEffectiveRouteInfoMode. The subclass supplies the three public view fields
 * through the constructor and implements setMode, which stores into mMode and schedules a rebind.
 * getMode only reads that field back.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PromotionIncomeEffectiveRouteInfoMode;

public abstract class ItemPromotionIncomeEffectiveRouteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusView;

  /**
   * Null until setMode is first called; getMode returns it unchanged.
   */
  @Bindable
  protected PromotionIncomeEffectiveRouteInfoMode mMode;

  protected ItemPromotionIncomeEffectiveRouteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountView, LinearLayout rootLayout, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
  }

  public abstract void setMode(@Nullable PromotionIncomeEffectiveRouteInfoMode mode);

  @Nullable
  public PromotionIncomeEffectiveRouteInfoMode getMode() {
    return mMode;
  }
}
