/*
 * Binds a timed-out order card by copying six strings from a nullable OrderDetail into six text
 * views, while slots 7 to 19 are only looked up by id. Flag bit 0x1 records a new detail and bit
 * 0x2 records a full invalidation. setDetail and invalidateAll set these bits and request a
 * rebind, and executeBindings takes and clears them under the object's lock before any view is
 * touched. invalidateAll runs at the end of construction, after every field is set.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemOrderPlanTravelAdvanceTimeoutBindingImpl extends ItemOrderPlanTravelAdvanceTimeoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so null is passed to mapBindings for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These resource ids fill slots 7 to 19; the text-bound views sit in slots 1 to 6, and the
    // card itself is in slot 0.
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.tv_order_info_title, 8);
    sViewsWithIds.put(R.id.tv_order_title, 9);
    sViewsWithIds.put(R.id.ll_pay, 10);
    sViewsWithIds.put(R.id.action_pay_rmb, 11);
    sViewsWithIds.put(R.id.iv_pay_rmb, 12);
    sViewsWithIds.put(R.id.v_pay_rmb, 13);
    sViewsWithIds.put(R.id.action_pay_hqb, 14);
    sViewsWithIds.put(R.id.iv_pay_hqb, 15);
    sViewsWithIds.put(R.id.v_pay_hqb, 16);
    sViewsWithIds.put(R.id.tv_advance_payment, 17);
    sViewsWithIds.put(R.id.iv_price_type, 18);
    sViewsWithIds.put(R.id.tv_price, 19);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemOrderPlanTravelAdvanceTimeoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a 20-slot array (0 to 19) by walking the inflated tree once.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemOrderPlanTravelAdvanceTimeoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent constructor in its parameter order and are cast on the way; a layout
    // view of a different class throws ClassCastException. Passing 0 means the base class watches
    // no observable fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag each bound view got from the layout, since mapping no longer needs it.
    this.mboundView0.setTag(null);
    this.tvOrderInfoTitle.setTag(null);
    this.tvOrderTitle.setTag(null);
    this.tvCountryName.setTag(null);
    this.tvTravelStartTime.setTag(null);
    this.tvTotPmts.setTag(null);
    this.tvBuyNum.setTag(null);
    // Registers this binding on the root view for later lookup from that view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment discards a waiting 0x1, but 0x2 passes the 0x3 mask, so every text is still
      // rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set; the lock pairs this read with the writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only secondId is recognised. A null passes the cast, while a value of another type throws
    // ClassCastException.
    if (BR.secondId == variableId) {
      setDetail((com.galvolia.traveling.mode.OrderDetail) variable);
    }
    else {
      // An unrecognised id leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail) {
    // Stored without the lock; the pass uses the reference current when it runs.
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about secondId before the rebind request goes out.
    notifyPropertyChanged(BR.secondId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false unconditionally, since no observable fields were registered.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock lets a setDetail made during this pass mark a
      // further pass instead of being swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailPayAmountRmb = null;
    java.lang.String detailTravelStartTime = null;
    java.lang.String detailTotPmts = null;
    java.lang.String detailPayAmountSweet = null;
    java.lang.String detailCountryName = null;
    java.lang.String detailBuyNum = null;
    com.galvolia.traveling.mode.OrderDetail detail = mDetail;

    // Example: 0x1 & 0x3 = 0x1 after setDetail, and 0x2 & 0x3 = 0x2 after invalidateAll; both are
    // non-zero, so the six getters run.
    if ((dirtyFlags & 0x3L) != 0) {



      // If detail is null the six strings remain null and are written as null text.
      if (detail != null) {
        // read detail.payAmountRmb
        detailPayAmountRmb = detail.getPayAmountRmb();
        // read detail.travelStartTime
        detailTravelStartTime = detail.getTravelStartTime();
        // read detail.totPmts
        detailTotPmts = detail.getTotPmts();
        // read detail.payAmountSweet
        detailPayAmountSweet = detail.getPayAmountSweet();
        // read detail.countryName
        detailCountryName = detail.getCountryName();
        // read detail.buyNum
        detailBuyNum = detail.getBuyNum();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The writes follow all reads, so the six views update together in one batch.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfoTitle, detailCountryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, detailPayAmountSweet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, detailBuyNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelStartTime, detailPayAmountRmb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotPmts, detailTravelStartTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyNum, detailTotPmts);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
  flag mapping end*/
}
