/*
 * Concrete binding for the list layout. mapBindings scans the root into five slots, and the
 * private constructor casts slots 2 to 4 into the parent's fields while keeping slots 0 and 1
 * itself. Its only state is a dirty-flag word under this object's lock that tracks invalidation
 * and title changes. executeBindings clears that word and runs the nested title binding.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;
import com.obriren.core.R;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTravelListBindingImpl extends ActivityTravelListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The five slots are: 0 the root FrameLayout, 1 the LinearLayout holding include_simple_title,
    // 2 that include's binding, 3 refresh and 4 mRecycler.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.traveling.R.id.refresh, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.mRecycler, 4);
  }
  // views
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final LinearLayout linearLayout;

  public ActivityTravelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTravelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 goes first because the parent takes the list view before the refresh layout.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    // Tags on slots 0 and 1 were how mapBindings found these views, and both are cleared once the
    // views are cast.
    this.frameLayout.setTag(null);
    this.linearLayout = (LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting with 0x2 discards earlier bits, so the constructor's call turns the all-ones
      // start into 0x2.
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
    // Even with flags at 0, a dirty title binding still makes this return true.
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
    // For example, 0x2 ORed with 0x1 gives 0x3; a different fieldId returns false and changes
    // nothing.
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
      mDirtyFlags = 0;
    }
    // Runs the title binding's pending work now, since this binding has no bound views of its own.
    ViewDataBinding.executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
