/*
 * Copies fields of a CouponMode into seven text views of the coupon detail item. Setting the model
 * through setVariable or setCouponMode sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either
 * one schedules executeBindings, which takes and clears the flags under a lock. It then reads the
 * quota, the name and five exchange-condition values, checking for null at each level, and passes
 * them to TextViewBindingAdapter.setText. The constructor clears the binding tags on the views it
 * found that way.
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
import com.galvolia.user.mode.CouponMode;

public class ItemCouponInfoBindingImpl extends ItemCouponInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only three views are found by id, in slots 8 to 10. Slots 1 to 7 hold the views that have
   * binding expressions, which mapBindings finds through their binding tags instead. Slot 0 is the
   * root, which gives the eleven-entry array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.action_exchange, 9);
    sViewsWithIds.put(R.id.tv_info, 10);
  }
  /**
   * Bit 0x1 means couponMode changed and bit 0x2 means full invalidation. The constructor replaces
   * the initial all-ones value with 0x2.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ItemCouponInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slots map to arguments as 9 action_exchange, 4 white, 1 hq, 3 yellow, 5 yellowDebris, 2
   * purple, 7 couponQuota, 10 description, 6 name and 8 title. This order must stay aligned with
   * the superclass parameters.
   */
  private ItemCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags of the seven text views that receive values, now that mapBindings
    // has read them.
    this.whiteText.setTag(null);
    this.hqText.setTag(null);
    this.yellowText.setTag(null);
    this.yellowDebrisText.setTag(null);
    this.purpleText.setTag(null);
    this.couponQuotaText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the text views are set (to empty while couponMode is still null)
    // even if no model is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits; 0x2 alone still passes the 0x3 mask
      // in executeBindings, so every bound view is rewritten.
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
    // Only BR.mode is accepted, and it goes through setCouponMode so the flag and notification
    // steps run. Any other id returns false, which tells the caller the variable does not belong
    // to this layout. A value of another type throws ClassCastException at the cast.
    if (BR.mode == variableId) {
      setCouponMode((CouponMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCouponMode(@Nullable CouponMode CouponMode) {
    // The field is written before the flag is raised, so the pass that the flag triggers reads the
    // new model.
    this.couponMode = CouponMode;
    synchronized(this) {
      // ORed in, so a pending full invalidation (0x2) is kept.
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that BR.mode changed before the rebind is scheduled.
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
    // Copying and zeroing under the lock means a setter that runs during this pass raises a fresh
    // bit and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String cHq = null;
    com.galvolia.user.mode.CouponMode couponMode = this.couponMode;
    java.lang.String cYellowDebris = null;
    java.lang.String couponModeExchangeConditionMapYellow = null;
    java.lang.String cWhite = null;
    java.lang.String couponModeExchangeConditionMapWhite = null;
    java.lang.String couponModeExchangeConditionMapYellowDebris = null;
    java.lang.String couponModeExchangeConditionMapPurple = null;
    java.lang.String cPurple = null;
    java.lang.String couponModeCouponQuota = null;
    java.lang.String cYellow = null;
    java.lang.String couponModeName = null;
    java.lang.String couponModeExchangeConditionMapHq = null;
    com.galvolia.user.mode.CouponMode.ExchangeConditionMapMode couponModeExchangeConditionMap = null;

    // Mask 0x3 covers both the couponMode bit and the full-invalidation bit. After setCouponMode
    // the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null couponMode skips every read and leaves all seven values null. A null
      // exchangeConditionMap leaves only the five condition values null, while the quota and name
      // are still read.
      if (couponMode != null) {
        // read couponMode.couponQuota
        couponModeCouponQuota = couponMode.getCouponQuota();
        // read couponMode.exchangeConditionMap
        couponModeExchangeConditionMap = couponMode.getExchangeConditionMap();
        // read couponMode.name
        couponModeName = couponMode.getName();
      }


      if (couponModeExchangeConditionMap != null) {
        // read couponMode.exchangeConditionMap.hq
        couponModeExchangeConditionMapHq = couponModeExchangeConditionMap.getHq();
        // read couponMode.exchangeConditionMap.yellowDebris
        couponModeExchangeConditionMapYellowDebris = couponModeExchangeConditionMap.getYellowDebris();
        // read couponMode.exchangeConditionMap.yellow
        couponModeExchangeConditionMapYellow = couponModeExchangeConditionMap.getYellow();
        // read couponMode.exchangeConditionMap.white
        couponModeExchangeConditionMapWhite = couponModeExchangeConditionMap.getWhite();
        // read couponMode.exchangeConditionMap.purple
        couponModeExchangeConditionMapPurple = couponModeExchangeConditionMap.getPurple();
      }
      // The c-prefixed locals are plain aliases of the map values that feed the setText calls
      // below.
      cWhite = couponModeExchangeConditionMapWhite;
      cHq = couponModeExchangeConditionMapHq;
      cYellow = couponModeExchangeConditionMapYellow;
      cYellowDebris = couponModeExchangeConditionMapYellowDebris;
      cPurple = couponModeExchangeConditionMapPurple;
    }
    // The same mask guards the writes. Missing values reach setText as null, which leaves the view
    // showing empty text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whiteText, cWhite);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hqText, cHq);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowText, cYellow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowDebrisText, cYellowDebris);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purpleText, cPurple);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponQuotaText, couponModeCouponQuota);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponModeName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): couponMode
      flag 1 (0x2L): null
    flag mapping end*/
}
