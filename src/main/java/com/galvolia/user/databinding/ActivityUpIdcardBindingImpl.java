/*
 * Concrete binding for the ID-card layout. A static id-to-slot table and a 19-entry array filled
 * by mapBindings supply the views, which the constructor casts by slot and passes to the abstract
 * parent. Only the included title is bound, so invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to it. A lock-guarded dirtyFlags mask tracks whether a rebind is
 * due.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityUpIdcardBindingImpl extends ActivityUpIdcardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexMap;

  static {
    // Nineteen slots: 0 is the root, 1 the included title placed directly inside the root, and 2
    // to 18 the ids mapped below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
    // Several ids reach parameters with different names: main in slot 7 becomes mainImage, and
    // uphandKLayout in slot 14 becomes upHandLayout.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(com.galvolia.user.R.id.stateLayout, 2);
    viewIndexMap.put(com.galvolia.user.R.id.stateImage, 3);
    viewIndexMap.put(com.galvolia.user.R.id.stateText, 4);
    viewIndexMap.put(com.galvolia.user.R.id.notice, 5);
    viewIndexMap.put(com.galvolia.user.R.id.mainLayout, 6);
    viewIndexMap.put(com.galvolia.user.R.id.main, 7);
    viewIndexMap.put(com.galvolia.user.R.id.tagTextInfo1, 8);
    viewIndexMap.put(com.galvolia.user.R.id.mainMsg, 9);
    viewIndexMap.put(com.galvolia.user.R.id.antiLayout, 10);
    viewIndexMap.put(com.galvolia.user.R.id.anti, 11);
    viewIndexMap.put(com.galvolia.user.R.id.tagTextInfo2, 12);
    viewIndexMap.put(com.galvolia.user.R.id.antiMsg, 13);
    viewIndexMap.put(com.galvolia.user.R.id.uphandKLayout, 14);
    viewIndexMap.put(com.galvolia.user.R.id.up_hand, 15);
    viewIndexMap.put(com.galvolia.user.R.id.tagTextInfo3, 16);
    viewIndexMap.put(com.galvolia.user.R.id.uphandMsg, 17);
    viewIndexMap.put(com.galvolia.user.R.id.commit, 18);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then sets 0x2, a title
   * change ORs in 0x1, and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public ActivityUpIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIndexMap));
  }

  private ActivityUpIdcardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, which onFieldChange expects to be the title binding. Each
    // cast uses a fixed slot index, so the order here must follow the index table above.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the tag mapBindings relied on to find the root, now that the root is kept in a field.
    this.rootLayout.setTag(null);
    // Makes this binding the container of the title, so the title's rebind requests are run
    // through this binding.
    setContainedBinding(titleInclude);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, so an earlier 0x1 is not kept separately.
        dirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    // The title is invalidated too, and requestRebind only schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True when this mask is nonzero or when the title still has work, so a dirty title alone
      // keeps this binding pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no value and answers true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBindingChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBindingChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    // Only BR.all dirties this binding; for example a mask of 0x2 becomes 0x3, while any other
    // field id is declined and leaves it unchanged.
    if (fieldId == BR.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title shares this binding's lifecycle owner.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset before running the title, so a change raised during that run survives as a new bit.
      this.dirtyFlags = 0;
    }
    // Runs whatever the title binding has pending; nothing else is bound here.
    executeBindingsOn(titleInclude);
  }
}
