/*
 * Concrete binding for the app-update layout. It fills a 10-entry array with mapBindings from a
 * static id-to-slot table, casts each slot and hands it to the abstract parent. Its only bound
 * work belongs to the included title, to which invalidation, pending checks, the lifecycle owner
 * and execution are forwarded. A dirtyFlags mask under the instance lock marks pending rebinds.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexMap;

  static {
    // Ten slots: 0 is the root RelativeLayout, 1 the included title inside it, and 2 to 9 the ids
    // below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"include_simple_title"}, new int[] {1}, new int[] {R.layout.include_simple_title});
    // tv_version_tips in slot 8 is passed as versionTipsText, and currentVersion in slot 6 ends up
    // in the parent's versionText.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(com.galvolia.user.R.id.topImage, 2);
    viewIndexMap.put(com.galvolia.user.R.id.topImage2, 3);
    viewIndexMap.put(com.galvolia.user.R.id.logo, 4);
    viewIndexMap.put(com.galvolia.user.R.id.name, 5);
    viewIndexMap.put(com.galvolia.user.R.id.currentVersion, 6);
    viewIndexMap.put(com.galvolia.user.R.id.uploadLayout, 7);
    viewIndexMap.put(com.galvolia.user.R.id.tv_version_tips, 8);
    viewIndexMap.put(com.galvolia.user.R.id.newVersionText, 9);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Begins at -1, becomes 0x2 after the constructor's invalidateAll, gains 0x1 on a title change
   * and returns to 0 in executeBindings.
   */
  private long dirtyFlags = -1L;

  public ActivityUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
  }

  private ActivityUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the title in slot 0 as onFieldChange assumes; views are cast by
    // slot number, so these indices must match the table.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root is now held in a field, so the tag used to find it is cleared.
    this.rootLayout.setTag(null);
    // Registers this binding as the title's container so title rebinds run from here.
    setContainedBinding(titleInclude);
    // Stores this binding on the root so the view can lead back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the full-rebind bit.
        dirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    // The title is invalidated alongside this binding; requestRebind defers the actual work to
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Either a nonzero mask or a title with pending work makes this true.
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
    // Ignores the value and returns true for any id.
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
    // BR.all is the only id that dirties this binding; for example a mask of 0 becomes 0x1, and
    // any other id returns false.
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
    // Gives the title the same lifecycle owner.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first so that changes raised while the title runs are kept as new bits.
      this.dirtyFlags = 0;
    }
    // Executing the title's pending bindings is all this binding does.
    executeBindingsOn(titleInclude);
  }
}
