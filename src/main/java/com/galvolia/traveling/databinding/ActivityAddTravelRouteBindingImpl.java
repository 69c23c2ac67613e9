/*
 * Binds a layout whose root RelativeLayout contains an inner LinearLayout, which holds an included
 * title layout, plus ten views found by id. mapBindings fills thirteen slots, and the private
 * constructor casts each one to the parent's parameter type. Dirty state is mDirtyFlags plus the
 * nested binding, which is registered as observed field 0. invalidateAll and nested changes set
 * flag bits. executeBindings clears them and forwards to the nested binding. Every access to
 * mDirtyFlags holds the lock on this.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;
import com.obriren.core.R;

public class ActivityAddTravelRouteBindingImpl extends ActivityAddTravelRouteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    // Here the include sits inside slot 1, the inner LinearLayout, rather than in the root. Its
    // binding therefore takes slot 2, and the id table below starts at slot 3.
    INCLUDES.setIncludes(1, 
        new String[] {"include_yellow_btn_title"},
        new int[] {2},
        new int[] {R.layout.include_yellow_btn_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_1, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num50, 4);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_2, 5);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num50_2, 6);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_3, 7);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num20, 8);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_4, 9);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num10, 10);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler, 11);
    sViewsWithIds.put(com.galvolia.traveling.R.id.delBtn, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work until it first executes. After that,
   * only bits 0 and 1 are ever set.
   */
  private long mDirtyFlags = -1;

  public ActivityAddTravelRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
  }

  private ActivityAddTravelRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.obriren.core.databinding.IncludeYellowBtnTitleBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeTitle);
    // The inner LinearLayout has no entry in the id table either, so it too was located by tag and
    // has that tag cleared like the root.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the nested binding as well makes the next pass re-run its bindings, not just
    // clear this binding's flags.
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
        return onChangeBinding((com.obriren.core.databinding.IncludeYellowBtnTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(com.obriren.core.databinding.IncludeYellowBtnTitleBinding Binding, int fieldId) {
    // Only BR.firstId marks bit 0 and returns true. Any other field id is ignored and triggers no
    // rebind.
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
