/*
 * Binds the crystal task item layout, which declares no variables. Nine ids map to slots 1 to 9 of
 * a ten-entry array, the views are passed to ItemCrystalTaskBinding, and a single dirty bit tracks
 * pending work. executeBindings only clears that bit, so no view content changes here.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ItemCrystalTaskBindingImpl extends ItemCrystalTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the highest slot, 9 for actionBtn, sets the array size of 10 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_crystal_task_zsj, 3);
    sViewsWithIds.put(R.id.tv_crystal_task_hsj, 4);
    sViewsWithIds.put(R.id.tv_crystal_task_bsj, 5);
    sViewsWithIds.put(R.id.tv_crystal_task_hsjsp, 6);
    sViewsWithIds.put(R.id.tv_crystal_task_hq, 7);
    sViewsWithIds.put(R.id.tv_crystal_task_gxf, 8);
    sViewsWithIds.put(R.id.actionBtn, 9);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ItemCrystalTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the superclass parameter order: slot 9 actionBtn, 1 icon, then 5 bsj, 8 gxf, 7
   * hq, 4 hsj, 6 hsjsp, 3 zsj and 2 name.
   */
  private ItemCrystalTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues one pass right after setup, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing it, since there is no variable field.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings return false after the pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
