/*
 * Holds the title and description views of a proxy-income row and its ProxyIncomeMode. The
 * subclass implements setMode. getMode returns mMode as last stored, which is null before any
 * setMode.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.ProxyIncomeMode;

public abstract class ItemProxyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ProxyIncomeMode mMode;

  protected ItemProxyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model and schedules a rebind of both texts.
   */
  public abstract void setMode(@Nullable ProxyIncomeMode mode);

  @Nullable
  public ProxyIncomeMode getMode() {
    return mMode;
  }
}
