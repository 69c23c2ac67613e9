/*
 * Typed view holder for the live home layout, exposing its start button and the included title bar
 * binding. The notice view reaches the constructor but is not stored in a field.
 */
package com.obriren.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityLiveHomeLayoutBinding extends ViewDataBinding {
   @NonNull
   public final TextView btnStart;
   @NonNull
   public final IncludeSimpleTitleBinding simpleTitle;

   protected ActivityLiveHomeLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView btnStart, TextView notice, IncludeSimpleTitleBinding simpleTitle) {
      super(bindingComponent, root, localFieldCount);
      this.btnStart = btnStart;
      this.simpleTitle = simpleTitle;
   }
}
