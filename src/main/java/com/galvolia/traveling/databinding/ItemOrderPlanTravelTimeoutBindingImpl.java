/*
 * Binds an OrderDetail to an order card that also carries two pay buttons and a price area, which
 * this class never writes. setOrderDetail sets bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and, if
 * either bit is set, rewrites seven text views. Five of those texts are copied from getters. The
 * installment label is composed from the current and total payment counts, and the plan-time label
 * from the plan time. Changes inside an OrderDetail after it is set are not observed.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;

public class ItemOrderPlanTravelTimeoutBindingImpl extends ItemOrderPlanTravelTimeoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 8 to 18, covering the title views, the pay area, both pay buttons, the
    // plain views beside them, and the price icon and text. Slots 1 to 7 are the seven text views
    // executeBindings writes, and slot 0 is the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 8);
    sViewsWithIds.put(R.id.tv_order_info_title, 9);
    sViewsWithIds.put(R.id.tv_order_title, 10);
    sViewsWithIds.put(R.id.action_goto_installment_detail, 11);
    sViewsWithIds.put(R.id.ll_pay, 12);
    sViewsWithIds.put(R.id.action_pay_rmb, 13);
    sViewsWithIds.put(R.id.v_pay_rmb, 14);
    sViewsWithIds.put(R.id.action_pay_hqb, 15);
    sViewsWithIds.put(R.id.v_pay_hqb, 16);
    sViewsWithIds.put(R.id.iv_price_type, 17);
    sViewsWithIds.put(R.id.tv_price, 18);
  }

  @NonNull
  private final CardView mboundView0;

  public ItemOrderPlanTravelTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots cover indexes 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemOrderPlanTravelTimeoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order. Slot 11 is the installment detail
    // layout, slots 15 and 13 are the two pay buttons, 8 is the image, 17 the price icon and 12
    // the pay layout. The two plain View slots, 16 and 14, come last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears tags only on the root and the seven text views this class writes.
    this.mboundView0.setTag(null);
    this.countryText.setTag(null);
    this.payAmountSweetText.setTag(null);
    this.installmentText.setTag(null);
    this.buyNumText.setTag(null);
    this.planTimeText.setTag(null);
    this.payAmountRmbText.setTag(null);
    this.travelStartTimeText.setTag(null);
    // Registers this binding on the root view, then invalidateAll queues the first pass with flags
    // 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 passes the 0x3 test, forcing all seven texts to be rebuilt.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.secondId is handled, and other ids return false. A non-null value of the wrong type
    // throws ClassCastException.
    if (BR.secondId == variableId) {
      setOrderDetail((OrderDetail) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
    // Stores the detail and marks bit 0x1. It then tells listeners added to this binding about
    // BR.secondId and defers the text writes to the next pass.
    this.mOrderDetail = OrderDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.secondId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so mutations inside OrderDetail never start a pass. Call
    // setOrderDetail again to refresh.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing under the lock means a setOrderDetail arriving mid-pass re-sets bit 0x1 and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderDetailBuyNum = null;
    java.lang.String orderDetailTotPmts = null;
    java.lang.String orderDetailPayAmountSweet = null;
    java.lang.String orderDetailTravelStartTime = null;
    java.lang.String orderDetailCountryName = null;
    java.lang.String orderDetailPayAmountRmb = null;
    java.lang.String orderDetailCurrentNum = null;
    java.lang.String orderDetailPlanTime = null;
    java.lang.String installmentString = null;
    java.lang.String planTimeString = null;
    com.galvolia.traveling.mode.OrderDetail orderDetail = mOrderDetail;

    // After setOrderDetail the flags are 0x1, and 0x1 & 0x3 = 1, so the eight getters are read
    // when the detail is non-null and both labels are built.
    if ((dirtyFlags & 0x3L) != 0) {
        if (orderDetail != null) {
            // read orderDetail.getBuyNum()
            orderDetailBuyNum = orderDetail.getBuyNum();
            // read orderDetail.getTotPmts()
            orderDetailTotPmts = orderDetail.getTotPmts();
            // read orderDetail.getPayAmountSweet()
            orderDetailPayAmountSweet = orderDetail.getPayAmountSweet();
            // read orderDetail.getTravelStartTime()
            orderDetailTravelStartTime = orderDetail.getTravelStartTime();
            // read orderDetail.getCountryName()
            orderDetailCountryName = orderDetail.getCountryName();
            // read orderDetail.getPayAmountRmb()
            orderDetailPayAmountRmb = orderDetail.getPayAmountRmb();
            // read orderDetail.getCurrentNum()
            orderDetailCurrentNum = orderDetail.getCurrentNum();
            // read orderDetail.getPlanTime()
            orderDetailPlanTime = orderDetail.getPlanTime();
        }

        // current installment out of the total, e.g. "\u7b2c2/6\u671f"
        installmentString = "\u7b2c" + orderDetailCurrentNum + "/" + orderDetailTotPmts + "\u671f";
        // Sits outside the null check like the installment label, so a null detail yields the
        // fixed prefix, a space and the text null.
        planTimeString = "\u4ea4\u8d39\u65e5 " + orderDetailPlanTime;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // payAmountSweetText and payAmountRmbText get the raw getter strings with no formatting.
        // setText skips views whose shown characters already match, and a null value clears a
        // view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, orderDetailCountryName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountSweetText, orderDetailPayAmountSweet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, installmentString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumText, orderDetailBuyNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, planTimeString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountRmbText, orderDetailPayAmountRmb);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStartTimeText, orderDetailTravelStartTime);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
