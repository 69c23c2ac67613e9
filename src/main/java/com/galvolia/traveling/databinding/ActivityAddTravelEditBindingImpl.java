/*
 * Binds a layout whose root LinearLayout holds an included title layout plus thirteen views found
 * by id. mapBindings fills a fifteen-slot array, and the private constructor casts each slot into
 * the parent's fields. The only tracked state is mDirtyFlags plus the nested binding, which is
 * registered as observed field 0. A change there, or a call to invalidateAll, sets flag bits and
 * leads to requestRebind. executeBindings clears the flags and runs the nested binding's pending
 * work. Each access to mDirtyFlags locks on this.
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

public class ActivityAddTravelEditBindingImpl extends ActivityAddTravelEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: slot 0 is the root LinearLayout, which holds the include whose binding goes
    // to slot 1. Slots 2 to 14 come from the id table below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    INCLUDES.setIncludes(0, 
        new String[] {"include_simple_title"},
        new int[] {1},
        new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv, 2);
    sViewsWithIds.put(com.galvolia.traveling.R.id.btn_exchange_route, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_name, 4);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_route, 5);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_address, 6);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_time, 7);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler, 8);
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv2, 9);
    sViewsWithIds.put(com.galvolia.traveling.R.id.btn_add_label, 10);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler_label, 11);
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv3, 12);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_add_route, 13);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler_trip, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (every bit set), so the binding counts as pending until its first execution. Bit
   * 1 marks invalidateAll and bit 0 a nested-binding change.
   */
  private long mDirtyFlags = -1;

  public ActivityAddTravelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
  }

  private ActivityAddTravelEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the nested binding as observed field 0, the single field the super call reserves
    // with its count of 1. Its notifications reach onFieldChange with localFieldId 0.
    setContainedBinding(this.includeTitle);
    setRootTag(root);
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
    // Checks its own flags under the lock, then asks the nested binding, so a change that exists
    // only inside the include still counts as pending.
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
        return onChangeBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding Binding, int fieldId) {
    // Only BR.firstId marks this binding dirty. For any other id the method returns false, so the
    // change requests no rebind.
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
