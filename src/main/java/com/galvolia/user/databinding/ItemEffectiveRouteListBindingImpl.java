/*
 * Writes three strings from an EffectiveRouteInfoMode into the route list item: the route name,
 * the attribute name, and the planned month followed by a fixed suffix character. Setting the
 * model through setVariable or setEffectiveRouteInfo raises dirty bit 0x1, and invalidateAll sets
 * bit 0x2. Either one schedules executeBindings, which takes and clears the flags under a lock,
 * reads the model and calls TextViewBindingAdapter.setText. The other three views are only looked
 * up.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;
import com.galvolia.user.mode.EffectiveRouteInfoMode;

public class ItemEffectiveRouteListBindingImpl extends ItemEffectiveRouteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three views without binding expressions are found by id, in slots 4 to 6. Slots 1 to 3 are
   * the bound text views, located through their binding tags, and slot 0 is the root, hence seven
   * slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_installment, 4);
    sViewsWithIds.put(R.id.tv_travel_type, 5);
    sViewsWithIds.put(R.id.tv_route_type, 6);
  }
  /**
   * Bit 0x1 tracks effectiveRouteInfo and bit 0x2 tracks full invalidation. The constructor
   * replaces the all-ones start value with 0x2.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout2;

  public ItemEffectiveRouteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root; the casts must follow the superclass parameter order.
   */
  private ItemEffectiveRouteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout2.setTag(null);
    // Drops the binding tags of the three bound text views after mapBindings has used them.
    this.plannedMonthText.setTag(null);
    this.attrNameText.setTag(null);
    this.routeNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2, which still matches the 0x3 mask, so all three texts
      // are rewritten.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mode is accepted, and it goes through setEffectiveRouteInfo. Other ids return false,
    // and a value of another type fails the cast.
    if (BR.mode == variableId) {
      setEffectiveRouteInfo((EffectiveRouteInfoMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEffectiveRouteInfo(@Nullable EffectiveRouteInfoMode EffectiveRouteInfo) {
    // Stored before the flag is raised, so the pass that the flag triggers reads the new model.
    // The bit is ORed in below, so a pending 0x2 survives.
    this.effectiveRouteInfo = EffectiveRouteInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers are told that BR.mode changed before the rebind is scheduled.
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a setter that runs during this pass raise a new bit
    // and schedule another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String cPlannedMonth = null;
    com.galvolia.user.mode.EffectiveRouteInfoMode effectiveRouteInfo = this.effectiveRouteInfo;
    java.lang.String effectiveRouteInfoPlannedMonth = null;
    java.lang.String attrNameText = null;
    java.lang.String effectiveRouteInfoTouristRouteAttrName = null;
    java.lang.String effectiveRouteInfoTouristRouteName = null;
    java.lang.String routeNameText = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model all three reads are skipped, and the name texts stay null and show
      // empty. The concatenation below still runs, so the month view then shows the text null
      // followed by the suffix. When plannedMonth is "3", the month view shows 3 followed by the
      // suffix.
      if (effectiveRouteInfo != null) {
        // read effectiveRouteInfo.plannedMonth
        effectiveRouteInfoPlannedMonth = effectiveRouteInfo.getPlannedMonth();
        // read effectiveRouteInfo.touristRouteAttrName
        effectiveRouteInfoTouristRouteAttrName = effectiveRouteInfo.getTouristRouteAttrName();
        // read effectiveRouteInfo.touristRouteName
        effectiveRouteInfoTouristRouteName = effectiveRouteInfo.getTouristRouteName();
      }


      // read (effectiveRouteInfo.plannedMonth) + ("期")
      cPlannedMonth = (effectiveRouteInfoPlannedMonth) + ("期");


      // Plain aliases that feed the setText calls below.
      attrNameText = effectiveRouteInfoTouristRouteAttrName;
      routeNameText = effectiveRouteInfoTouristRouteName;
    }
    // The same mask guards the writes, so both a model change and invalidateAll refresh all three
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedMonthText, cPlannedMonth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrNameText, attrNameText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeNameText, routeNameText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): effectiveRouteInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
