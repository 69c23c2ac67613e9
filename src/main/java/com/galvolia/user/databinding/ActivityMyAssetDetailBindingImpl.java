/*
 * Builds the my-conch binding from an inflated view tree; no included layouts or observed fields
 * are involved. The static map assigns slots 1 to 20 to view ids. The public constructor asks
 * mapBindings for a 21-slot array, and the private one casts each slot into the parent
 * constructor, clears the root's lookup tag and marks the binding dirty. The dirty bit is the only
 * state, so hasPendingBindings reports true from construction until the first executeBindings
 * clears it.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ActivityMyAssetDetailBindingImpl extends ActivityMyAssetDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 1 because slot 0 is the root refresh layout, which is not listed by id.
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.action_back, 2);
    sViewsWithIds.put(R.id.conchDetailBtn, 3);
    sViewsWithIds.put(R.id.iv_conch, 4);
    sViewsWithIds.put(R.id.tv_detail, 5);
    sViewsWithIds.put(R.id.conchCount, 6);
    sViewsWithIds.put(R.id.tv_transfer_pocket, 7);
    sViewsWithIds.put(R.id.tagText1, 8);
    sViewsWithIds.put(R.id.lockCount, 9);
    sViewsWithIds.put(R.id.action_goto_pocket_detail, 10);
    sViewsWithIds.put(R.id.iv_conch2, 11);
    sViewsWithIds.put(R.id.tv_pocket_detail, 12);
    sViewsWithIds.put(R.id.pocket_conchCount, 13);
    sViewsWithIds.put(R.id.tv_transfer_switch_accounts, 14);
    sViewsWithIds.put(R.id.tv_transfer_main_accounts, 15);
    sViewsWithIds.put(R.id.action_transfer_to_others, 16);
    sViewsWithIds.put(R.id.action_goto_contribution_pool, 17);
    sViewsWithIds.put(R.id.iv_conch4, 18);
    sViewsWithIds.put(R.id.tv_contribution_pool, 19);
    // Slot 20 is the highest, hence the 21 slots requested below.
    sViewsWithIds.put(R.id.tv_contribution_pool_points, 20);
  }
  /**
   * Bit 0x1 means a rebind is pending. The value is -1 until the constructor's invalidateAll sets
   * it to 0x1.
   */
  private long dirtyFlags = -1L;
  public ActivityMyAssetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityMyAssetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since nothing is observed. Worked example: slot 6, the conchCount
    // view, is cast and passed as conchCountText; slot 0 becomes refreshLayout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    // The root is found by tag rather than by id, so its tag is cleared after lookup.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is scheduled only once every field is set.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no local fields are registered to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole rebind; no values are pushed into views here.
      this.dirtyFlags = 0;
    }
  }
}
