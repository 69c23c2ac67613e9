/*
 * Builds the refresh header binding, which has no includes and no observed fields. mapBindings
 * fills two slots: 0 root and 1 header image. dirtyFlags only records that a rebind was requested,
 * and executeBindings simply clears it.
 */
package com.obriren.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.lib.R;

public class CustomRefreshHeaderBindingImpl extends CustomRefreshHeaderBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   private static final SparseIntArray sparseIds;
   private long dirtyFlags;

   static {
      sparseIds = new SparseIntArray();
      sparseIds.put(R.id.header, 1);
   }

   public CustomRefreshHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 2, includes, sparseIds));
   }

   private CustomRefreshHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // A local field count of 0 means onFieldChange is never given anything to observe.
      super(component, root, 0, (ImageView)bindings[1], (RelativeLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized (this) {
         // Only one bit is used, since there is no include or observed field to track.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, every change report is declined.
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
