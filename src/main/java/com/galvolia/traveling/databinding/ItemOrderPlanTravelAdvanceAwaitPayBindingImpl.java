/*
 * Binds a pay-pending order card by copying six strings from a nullable OrderDetail into six text
 * views. The other views are only located by id. The 0x1 flag bit marks a new detail and 0x2 marks
 * a full invalidation. setDetail and invalidateAll set bits and ask for a rebind, and
 * executeBindings later swaps the bits out under the object's lock before writing. The constructor
 * ends with invalidateAll, so the first pass comes only after all fields are assigned.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemOrderPlanTravelAdvanceAwaitPayBindingImpl extends ItemOrderPlanTravelAdvanceAwaitPayBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts are declared, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 19 are found by resource id; slots 0 to 6 are the views whose text this class
    // writes.
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.tv_order_info_title, 8);
    sViewsWithIds.put(R.id.tv_order_title, 9);
    sViewsWithIds.put(R.id.action_pay_rmb, 10);
    sViewsWithIds.put(R.id.iv_pay_rmb, 11);
    sViewsWithIds.put(R.id.v_pay_rmb, 12);
    sViewsWithIds.put(R.id.action_pay_hqb, 13);
    sViewsWithIds.put(R.id.iv_pay_hqb, 14);
    sViewsWithIds.put(R.id.v_pay_hqb, 15);
    sViewsWithIds.put(R.id.tv_advance_payment, 16);
    sViewsWithIds.put(R.id.iv_price_type, 17);
    sViewsWithIds.put(R.id.tv_price, 18);
    sViewsWithIds.put(R.id.action_order_pay, 19);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemOrderPlanTravelAdvanceAwaitPayBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 20 slots (0 to 19) from the inflated tree in a single pass over it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemOrderPlanTravelAdvanceAwaitPayBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed to the parent by position and cast on the way, so the order must follow the
    // parent constructor's parameter list. A layout view of another type throws ClassCastException
    // here, and a count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Drops the tag each bound view carried from the layout, now that mapping has used it.
    this.mboundView0.setTag(null);
    this.ivPayHqb.setTag(null);
    this.ivPriceType.setTag(null);
    this.tvOrderTitle.setTag(null);
    this.tvPayAmountRmb.setTag(null);
    this.tvTravelStartTime.setTag(null);
    this.tvTotPmts.setTag(null);
    // Links this binding to the root view so it can be found from that view again.
    setRootTag(root);
    // Overwrites the all-ones starting value of the flags with 0x2 and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment: a waiting 0x1 is replaced, which is harmless because 0x2 is still inside
      // the 0x3 mask and triggers a full rewrite.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; the lock keeps this read consistent with
      // concurrent writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only secondId. A null is allowed and clears the detail; any other type fails the
    // cast.
    if (BR.secondId == variableId) {
      setDetail((com.galvolia.traveling.mode.OrderDetail) variable);
    }
    else {
      // Unknown ids change nothing and report false, so a caller can try another binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail) {
    // Written outside the lock; the next pass reads whatever reference is current then.
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for secondId are told before the rebind is queued.
    notifyPropertyChanged(BR.secondId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, matching the count of 0 observable fields given to the base class.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means an update that lands mid-pass re-marks the
      // binding for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailPayAmountRmb = null;
    java.lang.String detailTravelStartTime = null;
    java.lang.String detailTotPmts = null;
    java.lang.String detailCountryName = null;
    java.lang.String detailBuyNum = null;
    java.lang.String detailPayAmountSweet = null;
    com.galvolia.traveling.mode.OrderDetail detail = mDetail;

    // Example: the flags are 0x1 after setDetail and 0x2 after invalidateAll; either value ANDed
    // with 0x3 is non-zero, so the six getters run.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null detail leaves all six strings null, and each view then gets null text.
      if (detail != null) {
        // read detail.payAmountRmb
        detailPayAmountRmb = detail.getPayAmountRmb();
        // read detail.travelStartTime
        detailTravelStartTime = detail.getTravelStartTime();
        // read detail.totPmts
        detailTotPmts = detail.getTotPmts();
        // read detail.countryName
        detailCountryName = detail.getCountryName();
        // read detail.buyNum
        detailBuyNum = detail.getBuyNum();
        // read detail.payAmountSweet
        detailPayAmountSweet = detail.getPayAmountSweet();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // All six writes happen after every getter has finished, so the views change together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPayHqb, detailCountryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPriceType, detailPayAmountSweet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, detailBuyNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountRmb, detailPayAmountRmb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelStartTime, detailTravelStartTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotPmts, detailTotPmts);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
  flag mapping end*/
}
