/*
 * Gives direct access to an item layout's cover ImageView and status TextView, and holds one
 * bindable ActivityMode. Callers set the mode through setMode, which the Impl subclass implements
 * so that a rebind follows, and getMode returns the value last stored.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.ActivityMode;

public abstract class ItemActivityCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView statusText;

  /**
   * Written by the subclass in setMode; read back by getMode and, during a rebind, by
   * executeBindings.
   */
  @Bindable
  protected ActivityMode mMode;

  protected ItemActivityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.statusText = statusText;
  }

  /**
   * Implemented by the subclass so that storing a mode also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setMode(@Nullable ActivityMode mode);

  /**
   * Returns the last value passed to setMode, or null if none has been set.
   */
  @Nullable
  public ActivityMode getMode() {
    return mMode;
  }
}
