/*
 * Binds the my-task activity layout, which has no variables of its own and only drives its
 * included title binding. mapBindings fills an array of views using the static slot tables, and
 * the private constructor casts those slots into the base class fields. The long dirtyFlags
 * records pending work: invalidateAll and changes reported by the include set bits, and
 * executeBindings clears them and rebinds the include.
 */
package com.galvolia.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.task.BR;
import com.galvolia.task.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final RelativeLayout secondaryLayout;

  private long dirtyFlags = -1;

  static {
    // 16 slots: 0 the root, 1 the inner layout that contains the include, 2 the included title
    // binding, 3 to 15 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.noContainer, 4);
    sViewsWithIds.put(R.id.todayCount, 5);
    sViewsWithIds.put(R.id.myHashrate, 6);
    sViewsWithIds.put(R.id.tabItem1Layout, 7);
    sViewsWithIds.put(R.id.itemText1, 8);
    sViewsWithIds.put(R.id.usefulCount, 9);
    sViewsWithIds.put(R.id.itemTag1, 10);
    sViewsWithIds.put(R.id.tabItem2Layout, 11);
    sViewsWithIds.put(R.id.itemText2, 12);
    sViewsWithIds.put(R.id.endCount, 13);
    sViewsWithIds.put(R.id.itemTag2, 14);
    sViewsWithIds.put(R.id.mViewPage, 15);
  }

  public ActivityMyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityMyTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, the include being field 0. Slots must agree
    // with sViewsWithIds: R.id.endCount was put at 13, so bindings[13] becomes endCount.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared once the views are in their slots; this precedes setRootTag(root) because
    // slot 0 is the root itself.
    this.rootLayout.setTag(null);
    this.secondaryLayout = (android.widget.RelativeLayout) bindings[1];
    this.secondaryLayout.setTag(null);
    // Registers the include so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is set only here; any non-zero value makes hasPendingBindings true, and the include is
      // invalidated too so both rebind.
      dirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts even when this binding's own flags are clear.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
    // Only field id 0 (BR.all) sets bit 0x1; other ids return false and leave the flags alone.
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
      // Flags are cleared under the lock before the include rebinds, so a change reported during
      // that rebind sets a new bit instead of being wiped.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.includeTitle);
  }
}
