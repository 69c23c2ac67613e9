/*
 * Binds an OrderDetail to an order card with a dirty-flag cycle. setOrderDetail sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then rewrites six text views when either bit is set. Three of those texts
 * are composed rather than copied: an installment label from the current and total payment counts,
 * an overdue label around the overdue day count, and a plan-time label. Changes inside an
 * OrderDetail after it is set are not seen.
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

public class ItemOrderPlanTravelPayedBindingImpl extends ItemOrderPlanTravelPayedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Listed ids go to fixed slots 7 to 10. Slots 1 to 6 are the six text views written by
    // executeBindings, and slot 0 is the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.tv_order_info_title, 8);
    sViewsWithIds.put(R.id.tv_order_title, 9);
    sViewsWithIds.put(R.id.action_goto_installment_detail, 10);
  }

  @NonNull
  private final CardView mboundView0;

  public ItemOrderPlanTravelPayedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots cover indexes 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemOrderPlanTravelPayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 10 comes first because the base constructor's first view parameter is the installment
    // detail layout, so this cast order must follow that signature exactly.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.countryText.setTag(null);
    this.installmentText.setTag(null);
    this.buyNumText.setTag(null);
    this.overdueDayText.setTag(null);
    this.planTimeText.setTag(null);
    this.travelStartTimeText.setTag(null);
    // Stores this binding on the root view, and invalidateAll then queues the first pass with
    // flags 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone passes the 0x3 test, so every text is rebuilt even when no detail has been set.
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
    // Only BR.secondId is handled, and other ids return false. A non-null value of another type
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
    // Stored before flagging so the next pass reads the new detail. Listeners on this binding are
    // told about BR.secondId, and the text writes wait for the next pass.
    this.mOrderDetail = OrderDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.secondId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot-and-clear under the lock keeps a setOrderDetail that lands during the writes from
      // being dropped. That call sets bit 0x1 again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderDetailBuyNum = null;
    java.lang.String orderDetailTotPmts = null;
    java.lang.String orderDetailTravelStartTime = null;
    java.lang.String orderDetailCountryName = null;
    java.lang.String orderDetailCurrentNum = null;
    java.lang.String orderDetailOverdueDay = null;
    java.lang.String orderDetailPlanTime = null;
    java.lang.String installmentString = null;
    java.lang.String overdueDayString = null;
    java.lang.String planTimeString = null;
    com.galvolia.traveling.mode.OrderDetail orderDetail = mOrderDetail;

    // Both bits lead to the same full rebuild, with no per-field flag.
    if ((dirtyFlags & 0x3L) != 0) {
        if (orderDetail != null) {
            // read orderDetail.getBuyNum()
            orderDetailBuyNum = orderDetail.getBuyNum();
            // read orderDetail.getTotPmts()
            orderDetailTotPmts = orderDetail.getTotPmts();
            // read orderDetail.getTravelStartTime()
            orderDetailTravelStartTime = orderDetail.getTravelStartTime();
            // read orderDetail.getCountryName()
            orderDetailCountryName = orderDetail.getCountryName();
            // read orderDetail.getCurrentNum()
            orderDetailCurrentNum = orderDetail.getCurrentNum();
            // read orderDetail.getOverdueDay()
            orderDetailOverdueDay = orderDetail.getOverdueDay();
            // read orderDetail.getPlanTime()
            orderDetailPlanTime = orderDetail.getPlanTime();
        }

        // current installment out of the total, e.g. "\u7b2c2/6\u671f"
        installmentString = "\u7b2c" + orderDetailCurrentNum + "/" + orderDetailTotPmts + "\u671f";
        // Built outside the null check, so a null detail still yields a label. Java string
        // concatenation turns a null day count into the text null. With day count 3 the result is
        // the fixed prefix, a space, 3, a space and the fixed suffix.
        overdueDayString = "\u5df2\u903e\u671f " + orderDetailOverdueDay + " \u5929";
        // The plan time follows the fixed prefix and one space. A null detail gives that prefix, a
        // space and the text null.
        planTimeString = "\u4ea4\u8d39\u65e5 " + orderDetailPlanTime;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // setText leaves a view alone when its shown text already has the same characters, and a
        // null value clears it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, orderDetailCountryName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, installmentString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumText, orderDetailBuyNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueDayText, overdueDayString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, planTimeString);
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
