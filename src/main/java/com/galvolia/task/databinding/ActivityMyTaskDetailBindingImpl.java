/*
 * Binds the task detail activity layout; it holds no variables and only keeps its included title
 * binding up to date. Views come from mapBindings over 14 slots and are cast into the base class
 * fields, with the refresh layout as the root. Dirty bits set by invalidateAll or by a change in
 * the include are cleared by executeBindings, which then rebinds the include.
 */
package com.galvolia.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.task.BR;
import com.galvolia.task.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityMyTaskDetailBindingImpl extends ActivityMyTaskDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  static {
    // Slot 0 is the root refresh layout, 1 the background layout holding the include, 2 the
    // included title binding, 3 to 13 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.endTime, 4);
    sViewsWithIds.put(R.id.loseTimes, 5);
    sViewsWithIds.put(R.id.total, 6);
    sViewsWithIds.put(R.id.outProduct, 7);
    sViewsWithIds.put(R.id.period, 8);
    sViewsWithIds.put(R.id.dayProduct, 9);
    sViewsWithIds.put(R.id.hashrate, 10);
    sViewsWithIds.put(R.id.active, 11);
    sViewsWithIds.put(R.id.usefulTime, 12);
    sViewsWithIds.put(R.id.mRecycler, 13);
  }

  public ActivityMyTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityMyTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must agree with sViewsWithIds: R.id.active was put at 11, so bindings[11] is passed as
    // activeText and lands in tvActive. The 1 is the single observed local field, the include.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        );
    // Unlike the other activity bindings there is no private root field; the root is the base
    // class's refreshLayout, whose tag is cleared before setRootTag(root).
    this.refreshLayout.setTag(null);
    setContainedBinding(this.includeTitle);
    this.taskBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a bit no field change uses, so hasPendingBindings turns true, and invalidates the
      // include as well.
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
    // The include's pending work counts as this binding's.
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
    // Only BR.all, field id 0, marks bit 0x1 dirty.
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
      // Clearing before rebinding the include keeps any change reported during that rebind.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.includeTitle);
  }
}
