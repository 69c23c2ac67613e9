/*
 * Builds the concrete detail binding. The public constructor has mapBindings scan the root into a
 * 39-slot array using the static include table and id-to-slot map, and the private constructor
 * casts each slot into the positional parameter the parent expects. Only the title include is
 * bound. One dirty-flag word under this object's lock is set by invalidateAll and title changes,
 * read by hasPendingBindings, and cleared by executeBindings before it runs the title binding.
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
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public class ActivityTravelDetailBindingImpl extends ActivityTravelDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here the include sits directly in slot 0, the root LinearLayout, and its binding goes to
    // slot 1; the size 39 covers slots 0 to 38.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {R.layout.include_simple_title});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the private constructor casts. Changing a number here without
    // changing the matching cast puts the wrong view into a field, or throws ClassCastException
    // during construction.
    sViewsWithIds.put(com.galvolia.traveling.R.id.appbarlayout, 2);
    sViewsWithIds.put(com.galvolia.traveling.R.id.banner, 3);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tvSubjectLabel, 4);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tvPage, 5);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tvVoteSubtitle, 6);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tvName, 7);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tvSubtitle, 8);
    sViewsWithIds.put(com.galvolia.traveling.R.id.rv_label, 9);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_1, 10);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_time, 11);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_2, 12);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_garthering_place, 13);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_3, 14);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_disbanbed, 15);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_number_of_applicants, 16);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem0Layout, 17);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0, 18);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag0, 19);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem1Layout, 20);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemText1, 21);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag1, 22);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem2Layout, 23);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemText2, 24);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag2, 25);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem3Layout, 26);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemText3, 27);
    sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag3, 28);
    sViewsWithIds.put(com.galvolia.traveling.R.id.mViewPage, 29);
    sViewsWithIds.put(com.galvolia.traveling.R.id.fl_to_apply, 30);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_advance_payment, 31);
    sViewsWithIds.put(com.galvolia.traveling.R.id.iv_price_type, 32);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_price, 33);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_to_apply, 34);
    sViewsWithIds.put(com.galvolia.traveling.R.id.fl_to_vote, 35);
    sViewsWithIds.put(com.galvolia.traveling.R.id.tv_to_vote, 36);
    sViewsWithIds.put(com.galvolia.traveling.R.id.ll_select_plan_travel, 37);
    sViewsWithIds.put(com.galvolia.traveling.R.id.action_select_plan_travel, 38);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityTravelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private ActivityTravelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order. The first argument is
    // bindings[38], action_select_plan_travel, and tv1, tv2 and tv3 take slots 10, 12 and 14. Slot
    // 13, tv_garthering_place, feeds tvGartheringPlace, and slot 15, tv_disbanbed, feeds
    // tvDisbandbed.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[38]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.stx.xhb.androidx.XBanner) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
        , (android.widget.FrameLayout) bindings[35]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
        , (com.obriren.core.ui.custom.CustomViewPager) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[26]
        , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[4]
        , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[6]
        );
    // Only the root is kept as a private field, and bindings[0] must be a LinearLayout or this
    // cast fails.
    this.rootLayout = (LinearLayout) bindings[0];
    // Frees the tag that mapBindings used to recognise the root.
    this.rootLayout.setTag(null);
    // Links the title binding to this one as its container, so any rebind it requests is forwarded
    // here.
    setContainedBinding(titleBinding);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Leaves the flags at 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The title binding is invalidated too, so its own views refresh on the same pass.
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
    // Pending work in the title counts as well: with flags at 0, this still returns true while the
    // title is dirty.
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
    // Local field 0 is the only observed slot, matching the count of 1 given to the parent; any
    // other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
    }
    return false;
  }


  private boolean onChangeTitleBinding(IncludeSimpleTitleBinding TitleBinding, int fieldId) {
    // A BR.firstId change ORs in 0x1; for example, 0x0 becomes 0x1 and hasPendingBindings returns
    // true. Other ids leave the flags as they were.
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
      // Clearing under the lock first means a bit set while the title is running survives for the
      // next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
