/*
 * Builds the live detection binding and keeps it in step with the included title bar. mapBindings
 * fills five slots: 0 root, 1 title include, 2 camera surface view, 3 background image, 4 result
 * text. In dirtyFlags, bit 1 marks a change reported by the title binding and bit 2 a full
 * invalidation. executeBindings clears both bits and only forwards execution to the title binding.
 */
package com.obriren.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.lib.BR;
import com.webank.offline.livedetection.camera.CameraSurfaceView;

public class ActivityLiveDetectionLayoutBindingImpl extends ActivityLiveDetectionLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray sparseIds;
   private long dirtyFlags;
   @NonNull
   private final RelativeLayout rootLayout;

   static {
      // Five slots in total. The root contains include_simple_title at slot 1, and the remaining
      // ids take slots 2 to 4.
      includes = new ViewDataBinding.IncludedLayouts(5);
      includes.setIncludes(0, new String[]{"include_simple_title"}, new int[]{1}, new int[]{R.layout.include_simple_title});
      sparseIds = new SparseIntArray();
      sparseIds.put(com.obriren.lib.R.id.surface_view, 2);
      sparseIds.put(com.obriren.lib.R.id.image_bg, 3);
      sparseIds.put(com.obriren.lib.R.id.text_result, 4);
   }

   public ActivityLiveDetectionLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 5, includes, sparseIds));
   }

   private ActivityLiveDetectionLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // The slot order differs from the parameter order: bindings[3] is the background image,
      // bindings[2] the camera view and bindings[4] the result text. Swapping them makes the casts
      // fail at runtime.
      super(component, root, 1, (ImageView)bindings[3], (CameraSurfaceView)bindings[2], (TextView)bindings[4], (IncludeSimpleTitleBinding)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setContainedBinding(this.simpleTitle);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onSimpleTitleChanged(IncludeSimpleTitleBinding simpleTitle, int fieldId) {
      if (fieldId == BR.all) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.simpleTitle);
   }

   /**
    * Reports pending work if this binding or the title binding still has unexecuted changes.
    */
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.simpleTitle.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   public void invalidateAll() {
      synchronized (this) {
         // Setting 2 replaces the -1 left by the constructor. The title is invalidated before
         // requestRebind, so one executeBindings pass covers both bindings.
         this.dirtyFlags = 2L;
      }
      this.simpleTitle.invalidateAll();
      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the title include, is observed; a change to all its fields sets dirty
      // bit 1.
      return localFieldId != 0 ? false : this.onSimpleTitleChanged((IncludeSimpleTitleBinding)object, fieldId);
   }

   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      // Passes the owner on so the include observes the same lifecycle as this binding.
      super.setLifecycleOwner(owner);
      this.simpleTitle.setLifecycleOwner(owner);
   }

   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
