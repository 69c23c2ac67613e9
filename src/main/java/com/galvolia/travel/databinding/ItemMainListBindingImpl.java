/*
 * Binds the main list item layout, where the image is the only view with an id. The constructor
 * maps it and the RelativeLayout root. The dirty flag starts with every bit set, is reset to one
 * bit by invalidateAll and is cleared by executeBindings.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.travel.R;

public class ItemMainListBindingImpl extends ItemMainListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.image, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mRootView;

  public ItemMainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 2 holds the root in slot 0 and the image in slot 1, the slot the id table gives
      // R.id.image.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          );
      this.mRootView = (RelativeLayout) bindings[0];
      this.mRootView.setTag(null);
      setRootTag(root);
      // Called last, so the first rebind is requested only after every field, including mRootView,
      // is assigned.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          // Returns true for any id without storing anything, since this binding holds no variable
          // fields.
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
