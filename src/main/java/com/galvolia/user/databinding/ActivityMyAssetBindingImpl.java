/*
 * Builds the my-assets binding from an inflated view tree and keeps it in step with the included
 * title bar. The static block records where each view sits in the array that mapBindings fills.
 * The public constructor runs that lookup, and the private one casts each slot to its field's
 * type, clears the lookup tags, registers the title binding and marks everything dirty. From then
 * on, invalidateAll, hasPendingBindings, onFieldChange and executeBindings all work on the
 * dirtyFlags bits under a lock, and each step is forwarded to the title binding so the two rebind
 * together.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityMyAssetBindingImpl extends ActivityMyAssetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to 38 to match the slot count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    // Slot 1 is the RelativeLayout that contains the include_simple_title layout. The include's
    // binding lands in slot 2, which the constructor casts to IncludeSimpleTitleBinding.
    sIncludes.setIncludes(1, 
        new String[] {"include_simple_title"},
        new int[] {2},
        new int[] {com.obriren.core.R.layout.include_simple_title});
    // Maps view ids to slots starting at 3. Slots 0 (the root), 1 (the inner layout) and 2 (the
    // include) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.iv_et, 4);
    sViewsWithIds.put(R.id.tv_earningsToday, 5);
    sViewsWithIds.put(R.id.iv_da, 6);
    sViewsWithIds.put(R.id.tv_dayActive, 7);
    sViewsWithIds.put(R.id.conchDetailBtn, 8);
    sViewsWithIds.put(R.id.iv_conch, 9);
    sViewsWithIds.put(R.id.tv_detail, 10);
    sViewsWithIds.put(R.id.conchCount, 11);
    // Worked example: the view with id v1 fills slot 12, which the constructor passes on as
    // dividerView.
    sViewsWithIds.put(R.id.v1, 12);
    sViewsWithIds.put(R.id.tagText1, 13);
    sViewsWithIds.put(R.id.lockCount, 14);
    sViewsWithIds.put(R.id.tv_total_income, 15);
    sViewsWithIds.put(R.id.tv_withdrawal, 16);
    sViewsWithIds.put(R.id.action_goto_withdrawal, 17);
    sViewsWithIds.put(R.id.action_goto_route_list, 18);
    sViewsWithIds.put(R.id.action_goto_order_detail_list, 19);
    sViewsWithIds.put(R.id.zsjDetailBtn, 20);
    sViewsWithIds.put(R.id.iv_icon_zsj, 21);
    sViewsWithIds.put(R.id.tv_purpleCrystal, 22);
    sViewsWithIds.put(R.id.bsjDetailBtn, 23);
    sViewsWithIds.put(R.id.iv_icon_bsj, 24);
    sViewsWithIds.put(R.id.tv_whiteCrystal, 25);
    sViewsWithIds.put(R.id.hsjDetailBtn, 26);
    sViewsWithIds.put(R.id.iv_icon_hsj, 27);
    sViewsWithIds.put(R.id.tv_yellowCrystal, 28);
    sViewsWithIds.put(R.id.hsjspDetailBtn, 29);
    sViewsWithIds.put(R.id.iv_icon_hsjsp, 30);
    sViewsWithIds.put(R.id.tv_yellowCrystalChips, 31);
    sViewsWithIds.put(R.id.contributionDetailBtn, 32);
    sViewsWithIds.put(R.id.iv_icon_contribution, 33);
    sViewsWithIds.put(R.id.contributionCount, 34);
    sViewsWithIds.put(R.id.activityDetailBtn, 35);
    sViewsWithIds.put(R.id.iv_icon_activity, 36);
    // Slot 37 is the highest, so the array must hold 38 entries.
    sViewsWithIds.put(R.id.activityCount, 37);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Bit 0x1 marks a change reported by the title binding, and bit 0x2 marks a full invalidation.
   * The value starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1L;
  public ActivityMyAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns a 38-slot array filled according to sIncludes and
    // sViewsWithIds. The private constructor only reads from that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityMyAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the title binding. Each later argument
    // is a slot cast to its parameter type. For example, slot 19, the
    // action_goto_order_detail_list view, becomes actionGotoOrderDetailList, and slot 0 becomes
    // refreshLayout.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.view.View) bindings[12]
        , (android.widget.RelativeLayout) bindings[20]
        );
    // Slot 1 is kept privately because the parent class has no field for it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[1];
    // These two views are not listed by id, so mapBindings matched them by tag. Their tags are
    // cleared once the array is built.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    // Registers the title binding as local field 0, so its change events reach onFieldChange and
    // its rebinds are tied to this binding.
    setContainedBinding(this.titleBinding);
    // Stores this binding on root so it can later be found from the view.
    setRootTag(root);
    // Must run last, after every field is set, because it touches titleBinding and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because field change callbacks also write dirtyFlags.
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    titleBinding.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked first. If they are clear, the answer depends on the
    // title binding alone.
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, registered through setContainedBinding, is the only one. Any other id falls
    // through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    // Only a whole-binding change (BR.all) sets bit 0x1 and returns true, which asks for a rebind.
    // Other field ids are ignored.
    if (fieldId == BR.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // All bits are cleared before any work, so a change that arrives during the rebind sets a bit
    // again and is not lost.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Rebinding the title binding is the only work done here.
    executeBindingsOn(titleBinding);
  }
  /**
   * Set Lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding gets the same owner, so any lifecycle-aware observation inside it follows
    // the same lifecycle.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }
}
