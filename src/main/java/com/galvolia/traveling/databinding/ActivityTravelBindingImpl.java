/*
 * Creates the concrete binding for the ActivityTravelBinding layout. The public constructor has
 * mapBindings walk the root into an 11-slot array, guided by the static include table and id map,
 * then casts fixed slots into the parent's fields. A single dirty-flag word, guarded by this
 * object's lock, is the only state. invalidateAll and title changes set its bits,
 * hasPendingBindings reads it together with the title binding's state, and executeBindings clears
 * it and runs the title binding.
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
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTravelBindingImpl extends ActivityTravelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 11 is the length of the array mapBindings fills, slots 0 to 10. Slot 1, the content
    // layout, contains include_simple_title, whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // Views found by id get fixed slots 3 to 10, and the private constructor reads the same
    // numbers, so both lists must change together.
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_show_domestic_travel, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_show_international_travel, 4);
    sViewsWithIds.put(com.galvolia.traveling.R.id.radioGroup, 5);
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_all, 6);
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_instant_travel, 7);
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_plan_travel, 8);
    sViewsWithIds.put(com.galvolia.traveling.R.id.refresh, 9);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler_view, 10);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  public ActivityTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RadioGroup) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the lookup tag that mapBindings matched on.
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Makes this binding the title binding's container, so the title's rebind requests are
    // forwarded here.
    setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the all-ones start value becomes 0x2 and hasPendingBindings
      // turns true.
      mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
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
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }


  private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    // Only BR.firstId counts: flags 0x2 become 0x3 and true is returned. Any other id returns
    // false and leaves the flags unchanged.
    if (fieldId == BR.firstId) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
    }
    else {
        return false;
    }
    return true;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title runs, so a bit set during that run stays set for the
      // next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
