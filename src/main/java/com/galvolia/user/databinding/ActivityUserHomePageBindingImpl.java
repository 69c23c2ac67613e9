/*
 * Concrete binding for the profile layout. There are no included layouts, a 21-slot array is
 * filled by mapBindings, and each slot is cast and handed to the parent. setVariable routes the
 * userData variable, and onFieldChange declines every change, so the dirty mask is set only by
 * invalidateAll and cleared only by executeBindings.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.obriren.ui.mode.UserMode;

public class ActivityUserHomePageBindingImpl extends ActivityUserHomePageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexMap;

  static {
    // Null tells mapBindings there are no included layouts to turn into nested bindings.
    includedLayouts = null;
    // Fills slots 1 to 20, with slot 0 reserved for the root; for example backBtn goes to slot 17
    // and rightBtn to slot 20.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.fl_avatar, 1);
    viewIndexMap.put(R.id.iv_headPic, 2);
    viewIndexMap.put(R.id.username, 3);
    viewIndexMap.put(R.id.action_goto_member_level, 4);
    viewIndexMap.put(R.id.tv0, 5);
    viewIndexMap.put(R.id.tv_member_level, 6);
    viewIndexMap.put(R.id.action_goto_talent_level, 7);
    viewIndexMap.put(R.id.tv1, 8);
    viewIndexMap.put(R.id.tv_talent_level, 9);
    viewIndexMap.put(R.id.et_nike_name, 10);
    viewIndexMap.put(R.id.tv_gender, 11);
    viewIndexMap.put(R.id.tv_birthday, 12);
    viewIndexMap.put(R.id.tv_city, 13);
    viewIndexMap.put(R.id.et_signName, 14);
    viewIndexMap.put(R.id.iv_headUrl, 15);
    viewIndexMap.put(R.id.titleView, 16);
    viewIndexMap.put(R.id.backBtn, 17);
    viewIndexMap.put(R.id.backImg, 18);
    viewIndexMap.put(R.id.title, 19);
    viewIndexMap.put(R.id.rightBtn, 20);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1; the constructor's invalidateAll sets it to 0x2, and executeBindings sets it back
   * to 0. No other code here changes it.
   */
  private long dirtyFlags = -1L;

  public ActivityUserHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root slot plus the 20 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIndexMap));
  }

  private ActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is consistent with onFieldChange returning false for
    // everything.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's lookup tag now that the root is kept in a field.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit; requestRebind then schedules executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this mask is checked, since there is no nested binding to ask.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the BR.userData id is accepted and routed to setUserData; any other id returns false.
    // A value that is not a UserMode.DataDTO throws ClassCastException.
    if (BR.userData == variableId) {
      setUserData((com.obriren.ui.mode.UserMode.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserData(@Nullable UserMode.DataDTO userData) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the only work; no view is written here.
      this.dirtyFlags = 0;
    }
  }
}
