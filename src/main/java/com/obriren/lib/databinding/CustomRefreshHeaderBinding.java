/*
 * Typed view holder for the refresh header layout, exposing its root RelativeLayout. The header
 * image reaches the constructor but is not stored in a field.
 */
package com.obriren.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRefreshHeaderBinding extends ViewDataBinding {
   @NonNull
   public final RelativeLayout rootLayout;

   protected CustomRefreshHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView header, RelativeLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
