/*
 * Finds the card's views once, then keeps them in step with an OrderDetail through a dirty-flag
 * cycle. setOrderDetail or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, and if any bit is set
 * it copies six string getters of the detail into their text views. Both bits trigger the same
 * full rewrite, so there is no per-field tracking. Changes made inside an OrderDetail after it is
 * set are not seen, so a caller must pass it to setOrderDetail again to refresh the card.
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

public class ItemOrderPlanTravelPayFinishedBindingImpl extends ItemOrderPlanTravelPayFinishedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each listed view id to a fixed slot of the array mapBindings fills, using slots 7 to
    // 15. Slots 1 to 6 are not listed here and are the six text views whose tags the constructor
    // clears and whose text executeBindings sets. Slot 0 is the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.tv_order_info_title, 8);
    sViewsWithIds.put(R.id.tv_order_title, 9);
    sViewsWithIds.put(R.id.tv_total_amount, 10);
    sViewsWithIds.put(R.id.ll_total_rmb, 11);
    sViewsWithIds.put(R.id.ll_total_hqb, 12);
    sViewsWithIds.put(R.id.ll_advance_payment, 13);
    sViewsWithIds.put(R.id.iv_advance_payment_price_type, 14);
    sViewsWithIds.put(R.id.tv_advance_payment_price, 15);
  }

  @NonNull
  private final CardView mboundView0;

  public ItemOrderPlanTravelPayFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, one more than the highest slot index 15 used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemOrderPlanTravelPayFinishedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts each slot to its view type in the base constructor's parameter order. The leading 0 is
    // the count of observed local fields, which matches onFieldChange watching nothing.
    super(bindingComponent, root, 0
        , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears tags only on the root and the six text views this class writes.
    this.mboundView0.setTag(null);
    this.countryText.setTag(null);
    this.buyNumText.setTag(null);
    this.travelStartTimeText.setTag(null);
    this.amountSweetText.setTag(null);
    this.totPmtsText.setTag(null);
    this.amountRmbText.setTag(null);
    // Records this binding on the root view so the data binding library can return it for that
    // view later. invalidateAll then schedules the first pass with flags 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than OR-ing them in. 0x2 alone still passes the 0x3 test in
      // executeBindings, so a full rewrite follows, and any pending 0x1 bit is covered because
      // both bits lead to the same work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags count, since it has no included child bindings to ask.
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
    // Only BR.secondId is accepted, and any other id returns false without touching the binding. A
    // non-null value that is not an OrderDetail throws ClassCastException at the cast.
    if (BR.secondId == variableId) {
      setOrderDetail((OrderDetail) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
    // The field is written first, so the pass triggered by bit 0x1 reads the new detail.
    // notifyPropertyChanged then tells callbacks added to this binding about BR.secondId before
    // the text writes are deferred to the next pass.
    this.mOrderDetail = OrderDetail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.secondId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are watched, so nothing inside OrderDetail
    // can start a pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setOrderDetail that arrives while
      // texts are being written sets bit 0x1 again. That call then gets its own later pass instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderDetailAmountRmb = null;
    java.lang.String orderDetailBuyNum = null;
    java.lang.String orderDetailAmountSweet = null;
    java.lang.String orderDetailTotPmts = null;
    java.lang.String orderDetailTravelStartTime = null;
    java.lang.String orderDetailCountryName = null;

    com.galvolia.traveling.mode.OrderDetail orderDetail = mOrderDetail;

    // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written. After
    // a later setOrderDetail the flags are 0x1, which is also nonzero. With a null detail all six
    // strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (orderDetail != null) {
            // read orderDetail.getAmountRmb()
            orderDetailAmountRmb = orderDetail.getAmountRmb();
            // read orderDetail.getBuyNum()
            orderDetailBuyNum = orderDetail.getBuyNum();
            // read orderDetail.getAmountSweet()
            orderDetailAmountSweet = orderDetail.getAmountSweet();
            // read orderDetail.getTotPmts()
            orderDetailTotPmts = orderDetail.getTotPmts();
            // read orderDetail.getTravelStartTime()
            orderDetailTravelStartTime = orderDetail.getTravelStartTime();
            // read orderDetail.getCountryName()
            orderDetailCountryName = orderDetail.getCountryName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText skips the write when the view already shows the same
        // characters, and a null value clears a view that still shows text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, orderDetailCountryName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumText, orderDetailBuyNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStartTimeText, orderDetailTravelStartTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountSweetText, orderDetailAmountSweet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totPmtsText, orderDetailTotPmts);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountRmbText, orderDetailAmountRmb);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
