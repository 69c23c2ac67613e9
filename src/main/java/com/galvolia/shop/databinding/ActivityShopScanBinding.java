/*
 * Holds non-null references to a layout's back control, flash-light image, SurfaceView and zxing
 * ViewfinderView. ActivityShopScanBindingImpl finds these views in the inflated tree and passes
 * them in.
 */
package com.galvolia.shop.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityShopScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final ImageView actionFlashLight;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Both RelativeLayout parameters share a type, so passing them in the wrong order would still
   * compile.
   */
  protected ActivityShopScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, ImageView actionFlashLight, RelativeLayout rootView,
      SurfaceView surfaceView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionFlashLight = actionFlashLight;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }
}
