/*
 * Exposes the splash layout's ad frame, container and service text view as final fields, which the
 * subclass constructor supplies once.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView setService;

  /**
   * The subclass fills container from slot 0 of its bindings array.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, FrameLayout adLayout, RelativeLayout container, TextView setService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.container = container;
    this.setService = setService;
  }
}
