/*
 * Binds the coupon item layout, which declares no data variables. It maps eighteen view ids to
 * fixed slots of a nineteen-entry array, hands those views to ItemCouponBinding and keeps a single
 * dirty flag. Construction runs mapBindings, then the super constructor, then invalidateAll. Each
 * later executeBindings only clears the flag, so a rebind pass never changes any view.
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

public class ItemCouponBindingImpl extends ItemCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * entries run from 1 to 18 and the size passed below must stay at 19. A new view needs a new id
   * entry, a new slot and a matching cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.tv_denomination, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.fl_head, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.ll_activityExplain, 6);
    sViewsWithIds.put(R.id.tv_activityExplain, 7);
    sViewsWithIds.put(R.id.flexbox_layout, 8);
    sViewsWithIds.put(R.id.tv_crystal_task_hq, 9);
    sViewsWithIds.put(R.id.tv_crystal_task_zsj, 10);
    sViewsWithIds.put(R.id.tv_crystal_task_hsj, 11);
    sViewsWithIds.put(R.id.tv_crystal_task_bsj, 12);
    sViewsWithIds.put(R.id.tv_crystal_task_hsjsp, 13);
    sViewsWithIds.put(R.id.line1, 14);
    sViewsWithIds.put(R.id.ctv_info, 15);
    sViewsWithIds.put(R.id.actionBtn, 16);
    sViewsWithIds.put(R.id.fl_info, 17);
    sViewsWithIds.put(R.id.tv_info, 18);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true from the moment the object
   * exists; the constructor's invalidateAll then narrows it to the single bit 0x1.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast index must match the slot registered for that view's id, for example bindings[16] is
   * actionBtn and bindings[1] is iv_bg. The argument order follows the ItemCouponBinding
   * constructor parameters.
   */
  private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[15]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[17]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's plain tag after mapBindings has walked the tree. setRootTag then attaches
    // this binding to the root under the library's keyed tag, which is how the binding is found
    // again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a first pass right after inflation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings through ViewDataBinding; when that runs, the flag set above
    // is what hasPendingBindings and executeBindings see.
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

  /**
   * Reports every id as accepted without storing anything, since there is no variable field to
   * hold it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * No observable fields are registered (local field count 0), so no change callback can arrive
   * here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag under the same lock that invalidateAll uses, so hasPendingBindings turns
    // false after a pass; no view is written.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
