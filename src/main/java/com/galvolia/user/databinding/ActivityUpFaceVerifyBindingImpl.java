/*
 * Concrete binding for the face-verification layout. A static table maps view ids to slots in a
 * 13-entry array, mapBindings fills that array from the inflated tree, and the constructor hands
 * each slot to the abstract parent as a typed field. Its only bound state is the included title,
 * and invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. A
 * dirtyFlags bit mask, guarded by the instance lock, records whether a rebind is due.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityUpFaceVerifyBindingImpl extends ActivityUpFaceVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexMap;

  static {
    // Thirteen slots: 0 is the root, 1 the title container, 2 the included title, and 3 to 12 the
    // views listed below; setIncludes says the include in slot 2 sits inside the view in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(1, new String[] {"include_simple_title"}, new int[] {2}, new int[] {R.layout.include_simple_title});
    // Keys are view ids and values are the array slots mapBindings puts those views into; for
    // example noticeText1 lands in slot 7 and is later passed as noticeText.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(com.galvolia.user.R.id.actionText, 3);
    viewIndexMap.put(com.galvolia.user.R.id.cameraLayout, 4);
    viewIndexMap.put(com.galvolia.user.R.id.seekBar, 5);
    viewIndexMap.put(com.galvolia.user.R.id.noticeLayout, 6);
    viewIndexMap.put(com.galvolia.user.R.id.noticeText1, 7);
    viewIndexMap.put(com.galvolia.user.R.id.action1, 8);
    viewIndexMap.put(com.galvolia.user.R.id.action2, 9);
    viewIndexMap.put(com.galvolia.user.R.id.beginBtn, 10);
    viewIndexMap.put(com.galvolia.user.R.id.reVideoBtn, 11);
    viewIndexMap.put(com.galvolia.user.R.id.commitBtn, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final RelativeLayout titleContainer;

  /**
   * Bit 0x1 is set when the title binding reports a change and 0x2 by invalidateAll; zero means
   * nothing is pending. It starts at -1 so every bit reads dirty until the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  public ActivityUpFaceVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
  }

  private ActivityUpFaceVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, and onFieldChange treats local field 0 as the
    // title binding. Views are cast by slot, so any change to the index table must be mirrored
    // here.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.SeekBar) bindings[5]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the tag mapBindings used to locate this view, now that the view is held in a field.
    this.rootLayout.setTag(null);
    this.titleContainer = (android.widget.RelativeLayout) bindings[1];
    this.titleContainer.setTag(null);
    // Links the title binding to this one so that its rebinds are run through this binding.
    setContainedBinding(titleInclude);
    // Tags the root with this binding so the binding can be looked up later from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so an earlier 0x1 is replaced by the full-rebind bit.
        dirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    // Invalidating the title first means its views are refreshed in the same pass; requestRebind
    // schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if either this mask or the title binding has work; with the mask at 0 and the
      // title dirty, this still returns true.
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
    // Stores nothing and reports every id as set, whatever the value.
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
    // Only the catch-all BR.all id marks this binding dirty, and any other field id returns false
    // with the mask unchanged. For example, a mask of 0 becomes 0x1 when BR.all arrives.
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
    // Forwarded so the included title observes with the same owner as this binding.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before any work, so a change that arrives while the title executes
      // sets fresh bits instead of being erased afterwards.
      this.dirtyFlags = 0;
    }
    // The title's pending bindings are the only bound work this layout does.
    executeBindingsOn(titleInclude);
  }
}
