/*
 * Builds the coupon binding from an inflated view tree and keeps it in step with the included
 * title bar. The static tables place the title include directly inside the root at slot 0, its
 * binding at slot 1, and the id-listed views at slots 2 to 11. The constructors fill and cast a
 * 12-slot array, register the title binding and mark everything dirty. The remaining methods track
 * the dirty bits under a lock and forward invalidation, pending checks, rebinding and the
 * lifecycle owner to the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityMyCouponPackBindingImpl extends ActivityMyCouponPackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve entries, to match the slot count used by mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include sits in slot 0, which is the root LinearLayoutCompat itself, and its binding
    // goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"include_simple_title"},
        new int[] {1},
        new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabItem1Layout, 2);
    sViewsWithIds.put(R.id.itemText1, 3);
    sViewsWithIds.put(R.id.itemTag1, 4);
    sViewsWithIds.put(R.id.tabItem2Layout, 5);
    sViewsWithIds.put(R.id.itemText2, 6);
    sViewsWithIds.put(R.id.itemTag2, 7);
    sViewsWithIds.put(R.id.tabItem3Layout, 8);
    sViewsWithIds.put(R.id.itemText3, 9);
    sViewsWithIds.put(R.id.itemTag3, 10);
    // The view with id mViewPage fills slot 11 and becomes the viewPager field.
    sViewsWithIds.put(R.id.mViewPage, 11);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;
  /**
   * Bit 0x1 records a title binding change and bit 0x2 a full invalidation. The value starts at -1
   * until the constructor's invalidateAll sets 0x2.
   */
  private long dirtyFlags = -1L;
  public ActivityMyCouponPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMyCouponPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the title binding. The tab views follow from slots 4, 7 and 10 for the tag
    // images and slots 3, 6 and 9 for the texts.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[11]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        );
    this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root has no id in the map, so its lookup tag is cleared once the array is built.
    this.rootView.setTag(null);
    // Makes the title binding local field 0, whose changes then reach onFieldChange.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    // Must follow setContainedBinding and the field assignments, since it also invalidates
    // titleBinding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding alone also counts as pending.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    // Only a whole-binding change raises bit 0x1 and requests a rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the title rebind, so a change raised in the meantime stays recorded.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
  /**
   * Set Lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding shares this owner.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }
}
