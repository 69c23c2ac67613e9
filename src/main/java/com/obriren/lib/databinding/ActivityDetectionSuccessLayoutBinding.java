/*
 * Typed view holder for the detection success layout, exposing its confirm button and the included
 * title bar binding. The notice view reaches the constructor but is not stored in a field.
 */
package com.obriren.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityDetectionSuccessLayoutBinding extends ViewDataBinding {
   @NonNull
   public final TextView btnSure;
   @NonNull
   public final IncludeSimpleTitleBinding simpleTitle;

   protected ActivityDetectionSuccessLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSure, TextView notice, IncludeSimpleTitleBinding simpleTitle) {
      super(bindingComponent, root, localFieldCount);
      this.btnSure = btnSure;
      this.simpleTitle = simpleTitle;
   }
}
