/*
 * Binds a layout whose root LinearLayout holds an included layout and two views found by id.
 * mapBindings fills a four-slot array, which the constructor casts into the parent's fields. The
 * only tracked state is mDirtyFlags plus the nested binding, which is registered as observed field
 * 0. A change in that binding, or a call to invalidateAll, sets flag bits and leads to
 * requestRebind. executeBindings then clears the flags and forwards execution to the nested
 * binding. Each read or write of mDirtyFlags locks on this, so flag updates from other threads and
 * the rebind see the same value.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;
import com.obriren.core.R;

public class ActivityAddTextBindingImpl extends ActivityAddTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains the include, whose binding lands in slot 1; the two id-mapped
    // views below fill slots 2 and 3.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(0, 
        new String[] {"include_yellow_btn_title2"},
        new int[] {1},
        new int[] {R.layout.include_yellow_btn_title2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_1, 2);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num50, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so a check made before the first invalidateAll still reports
   * pending work. Bit 0 marks a nested-binding change and bit 1 a full invalidation.
   */
  private long mDirtyFlags = -1;

  public ActivityAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
  }

  private ActivityAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.obriren.core.databinding.IncludeYellowBtnTitle2Binding) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    // Runs last, after the nested binding and the root tag are registered, so the first scheduled
    // pass covers both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBinding((com.obriren.core.databinding.IncludeYellowBtnTitle2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(com.obriren.core.databinding.IncludeYellowBtnTitle2Binding Binding, int fieldId) {
    if (fieldId == BR.firstId) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includeTitle);
  }
}
