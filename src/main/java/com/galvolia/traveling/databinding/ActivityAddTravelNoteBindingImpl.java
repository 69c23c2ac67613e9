/*
 * Binds a layout whose root RelativeLayout holds an included title layout plus seventeen views
 * found by id. mapBindings fills a nineteen-slot array, and the private constructor casts each
 * slot to the parent's parameter type. Dirty state lives in mDirtyFlags plus the nested binding,
 * which is registered as observed field 0. invalidateAll and nested changes set flag bits.
 * executeBindings clears them and forwards to the nested binding, so this binding's own pass only
 * updates the include. Every access to mDirtyFlags is synchronized on this.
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

public class ActivityAddTravelNoteBindingImpl extends ActivityAddTravelNoteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: the root RelativeLayout in slot 0 holds the include, which is bound into
    // slot 1. Slots 2 to 18 are filled from the id table below; for example, ll_Bottom lands in
    // slot 16.
    INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    INCLUDES.setIncludes(0, 
        new String[] {"include_right_img_title"},
        new int[] {1},
        new int[] {R.layout.include_right_img_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_choose_cover, 2);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_cover_tips, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv_cover, 4);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_1, 5);
    sViewsWithIds.put(com.galvolia.traveling.R.id.ll_chose_country, 6);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_country, 7);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_city, 8);
    sViewsWithIds.put(com.galvolia.traveling.R.id.ll_chose_date, 9);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_time, 10);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_days, 11);
    sViewsWithIds.put(com.galvolia.traveling.R.id.et_money, 12);
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv3, 13);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_add_route, 14);
    sViewsWithIds.put(com.galvolia.traveling.R.id.recycler_trip, 15);
    sViewsWithIds.put(com.galvolia.traveling.R.id.ll_Bottom, 16);
    sViewsWithIds.put(com.galvolia.traveling.R.id.ll_draft, 17);
    sViewsWithIds.put(com.galvolia.traveling.R.id.commit, 18);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, all bits set, so hasPendingBindings is true before the first run. invalidateAll
   * replaces it with 2, and a nested change ORs in 1.
   */
  private long mDirtyFlags = -1;

  public ActivityAddTravelNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
  }

  /**
   * The super call reserves one observed field for the nested binding, then receives each slot
   * cast to its parameter type in declaration order. If a view in the layout changes type,
   * construction fails here with ClassCastException.
   */
  private ActivityAddTravelNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root has no entry in the id table, so mapBindings finds it through its tag; clearing the
    // tag afterwards leaves it null for other code.
    this.mboundView0.setTag(null);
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
    // Its own flags are read under the lock, then the nested binding is asked, so pending work
    // inside the include alone still returns true.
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
    // Reports every variable id as accepted and keeps nothing, because this binding has no field
    // to hold a value.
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
        return onChangeBinding((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBinding(com.obriren.core.databinding.IncludeRightImgTitleBinding Binding, int fieldId) {
    // Only BR.firstId sets bit 0 and requests a rebind. Any other field id returns false, leaving
    // the flags unchanged.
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
