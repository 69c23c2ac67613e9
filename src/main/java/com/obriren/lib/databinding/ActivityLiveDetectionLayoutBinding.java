/*
 * Typed view holder for the live detection screen, exposing the background image, the result text
 * and the included title bar binding. The camera surface view reaches the constructor but is not
 * stored in a field.
 */
package com.obriren.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.webank.offline.livedetection.camera.CameraSurfaceView;

public abstract class ActivityLiveDetectionLayoutBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageBg;
   @NonNull
   public final TextView textResult;
   @NonNull
   public final IncludeSimpleTitleBinding simpleTitle;

   protected ActivityLiveDetectionLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBg, CameraSurfaceView surfaceView, TextView textResult, IncludeSimpleTitleBinding simpleTitle) {
      super(bindingComponent, root, localFieldCount);
      this.imageBg = imageBg;
      this.textResult = textResult;
      this.simpleTitle = simpleTitle;
   }
}
