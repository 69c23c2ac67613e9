/*
 * Binds the order detail screen. The constructor resolves 63 view slots from the inflated layout,
 * hands them to the parent binding and schedules a first pass. An OrderDetail arrives through
 * setOrderDetail or setVariable, which sets a dirty bit and requests a rebind; executeBindings
 * later snapshots the bits, reads the order's getters, builds the period, fee and overdue strings,
 * and writes twenty text views. The included title binding is invalidated, rebound and given the
 * lifecycle owner along with this one. Every method that touches dirtyFlags does so inside
 * synchronized(this).
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;

/**
 * Supplies the binding logic for the view fields and the mOrderDetail field inherited from
 * ActivityMyOrderDetailBinding; this class only fills them and decides when they are rewritten.
 */
public class ActivityMyOrderDetailBindingImpl extends ActivityMyOrderDetailBinding  {

    /**
     * Records the single include: inside the view at slot 0 (the root), the include_simple_title
     * layout fills slot 21. The 63 passed to IncludedLayouts matches the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 62 of the bindings array. Slots 1 to 20 have no entry; they are
     * the text views whose tags the constructor clears. Slot 21 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {21},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.scroll_view, 22);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_pay_state, 23);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_countdown, 24);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_hour, 25);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_minute, 26);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_second, 27);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_order_tips, 28);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_order_title, 29);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_travel_type, 30);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_order_cancel, 31);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_goto_travel_detail, 32);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_line_title, 33);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_total_order_price, 34);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_total_order_price, 35);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_total_order_price, 36);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_pay_order_time, 37);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_pay_order_time, 38);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_total_instalment_amount, 39);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_total_instalment_amount, 40);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_advance_payment_tips, 41);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_prepayments, 42);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_prepayments, 43);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_prepayments, 44);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_period_mouths, 45);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_period_mouths, 46);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_goto_installment_detail, 47);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_copy_no, 48);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_task, 49);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_call_service, 50);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_pay, 51);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_pay_rmb, 52);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_pay_rmb, 53);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_pay_rmb, 54);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_pay_hqb, 55);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_pay_hqb, 56);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_pay_hqb, 57);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_order_pay, 58);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_advance_payment, 59);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_price_type, 60);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_price, 61);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_order_pay, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Builds the 63-entry bindings array from the root with the two static tables, then hands it
     * to the private constructor, which casts each slot to its view type.
     */
    public ActivityMyOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included title (local
        // field 0). The casts must follow the parent constructor's parameter order. A slot cast to
        // a type it is not throws ClassCastException here. A slot whose type happens to match its
        // parameter would bind the wrong view without any error.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[34]
            );
        // The root has no public field in the parent, so it is kept here from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the twenty text views that executeBindings writes,
        // once mapping has located them, so their tag slot is left empty.
        this.rootLayout.setTag(null);
        // Registers the included title as local field 0. Its whole-binding changes then reach
        // onFieldChange, and it is tracked as a child of this binding.
        setContainedBinding(this.includedTitle);
        this.orderNumberText.setTag(null);
        this.orderTotalText.setTag(null);
        this.receiverAddressText.setTag(null);
        this.cancelTimeText.setTag(null);
        this.invoiceTypeText.setTag(null);
        this.remarkText.setTag(null);
        this.orderDiscountText.setTag(null);
        this.receiverNameText.setTag(null);
        this.shipTimeText.setTag(null);
        this.sellerText.setTag(null);
        this.orderPriceText.setTag(null);
        this.orderStatusText.setTag(null);
        this.payTimeText.setTag(null);
        this.orderTimeText.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.refundText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.finishTimeText.setTag(null);
        this.orderFreightText.setTag(null);
        this.receiveTimeText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass, so the views are filled even if setOrderDetail is never called.
        // With no order set, that pass writes the fallback text described in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, 0x4 to the bits; this replaces the all-ones starting value.
     * Because executeBindings tests mask 0x6, this bit alone rewrites every text view. The title
     * is invalidated as well, and one rebind is requested for both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any of this binding's own bits are set; failing that, it defers to the
     * included title, which is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.orderDetail is accepted; any other id returns false and leaves state untouched.
     * Passing an object that is not an OrderDetail for that id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so the pass that sees the bit also sees the new
     * order. null is accepted. notifyPropertyChanged informs observers of this binding.
     * requestRebind only schedules the pass, so the views change after this call returns, not
     * inside it.
     */
    public void setOrderDetail(@Nullable com.galvolia.traveling.mode.OrderDetail orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is the title registered in the constructor. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the title sets a bit and returns true. A change to a single
     * property of the title returns false and schedules nothing here.
     */
    private boolean onIncludeTitleChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 leads only to executeBindingsOn(includedTitle) in h; no text view
                    // here is rebound for it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, and the rest of the pass works on the
        // copy. A setter that runs during the pass therefore sets fresh bits for the next pass
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The order is read once. Every local below stays null when no order is set.
        com.galvolia.traveling.mode.OrderDetail orderDetail = this.mOrderDetail;
        java.lang.String buyNum = null;
        java.lang.String amountSweet = null;
        java.lang.String countryName = null;
        java.lang.String currentNum = null;
        java.lang.String amountRmb = null;
        java.lang.String dismissAddress = null;
        java.lang.String totPmts = null;
        java.lang.String payAmountRmb = null;
        java.lang.String planTime = null;
        java.lang.String assembleAddress = null;
        java.lang.String orderNo = null;
        java.lang.String beOverdueAmountSweet = null;
        java.lang.String payAmountSweet = null;
        java.lang.String payTime = null;
        java.lang.String taskName = null;
        java.lang.String touristTime = null;
        java.lang.String beOverdueAmountRmb = null;
        java.lang.String travelStartTime = null;
        java.lang.String overdueDay = null;
        java.lang.String customerServicePhone = null;
        java.lang.String createTime = null;
        java.lang.String currentPeriodDesc = null;
        java.lang.String periodAmountDesc = null;
        java.lang.String totalPeriodsDesc = null;
        java.lang.String planTimeDesc = null;
        java.lang.String overdueSweetDesc = null;
        java.lang.String overdueRmbDesc = null;
        java.lang.String overdueDayDesc = null;

        // Mask 0x6 joins the orderDetail bit 0x2 and the full-refresh bit 0x4. A pass caused only
        // by the title (0x1) skips to the title rebind at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the getter reads depend on the order being present; a null order leaves every
            // read value null.
            if (orderDetail != null) {
                // read orderDetail.buyNum
                buyNum = orderDetail.getBuyNum();
                // read orderDetail.amountSweet
                amountSweet = orderDetail.getAmountSweet();
                // read orderDetail.countryName
                countryName = orderDetail.getCountryName();
                // read orderDetail.currentNum
                currentNum = orderDetail.getCurrentNum();
                // read orderDetail.amountRmb
                amountRmb = orderDetail.getAmountRmb();
                // read orderDetail.dismissAddress
                dismissAddress = orderDetail.getDismissAddress();
                // read orderDetail.totPmts
                totPmts = orderDetail.getTotPmts();
                // read orderDetail.payAmountRmb
                payAmountRmb = orderDetail.getPayAmountRmb();
                // read orderDetail.planTime
                planTime = orderDetail.getPlanTime();
                // read orderDetail.assembleAddress
                assembleAddress = orderDetail.getAssembleAddress();
                // read orderDetail.orderNo
                orderNo = orderDetail.getOrderNo();
                // read orderDetail.beOverdueAmountSweet
                beOverdueAmountSweet = orderDetail.getBeOverdueAmountSweet();
                // read orderDetail.payAmountSweet
                payAmountSweet = orderDetail.getPayAmountSweet();
                // read orderDetail.payTime
                payTime = orderDetail.getPayTime();
                // read orderDetail.taskName
                taskName = orderDetail.getTaskName();
                // read orderDetail.touristTime
                touristTime = orderDetail.getTouristTime();
                // read orderDetail.beOverdueAmountRmb
                beOverdueAmountRmb = orderDetail.getBeOverdueAmountRmb();
                // read orderDetail.travelStartTime
                travelStartTime = orderDetail.getTravelStartTime();
                // read orderDetail.overdueDay
                overdueDay = orderDetail.getOverdueDay();
                // read orderDetail.customerServicePhone
                customerServicePhone = orderDetail.getCustomerServicePhone();
                // read orderDetail.createTime
                createTime = orderDetail.getCreateTime();
            }

            // The composed strings sit outside the null check, so they are built even with no
            // order. Java concatenation then inserts the text null, giving 第null/null期. With
            // currentNum "2" and totPmts "6" the result is 第2/6期, and totalPeriodsDesc below
            // becomes 6期.
            currentPeriodDesc = ("第" + currentNum + "/" + totPmts + "期");
            // Joins both per-period amounts. For example, amountRmb "300" and amountSweet "50"
            // give ¥300 或 50贝.
            periodAmountDesc = ("¥" + amountRmb + " 或 " + amountSweet + "贝");
            totalPeriodsDesc = (totPmts + "期");
            // With planTime "2024-05-01", this yields 交费日 2024-05-01, joined with a single space.
            planTimeDesc = ("交费日 " + planTime);
            overdueSweetDesc = ("（逾期金 " + beOverdueAmountSweet + "贝壳）");
            overdueRmbDesc = ("（逾期金 ¥" + beOverdueAmountRmb + "）");
            // An overdueDay of "3" gives 已逾期 3 天.
            overdueDayDesc = ("已逾期 " + overdueDay + " 天");
        }

        // Uses the same mask as the computation block, so text is written only on passes that
        // recomputed the values. The view field names do not describe what they receive:
        // orderNumberText shows countryName and receiverNameText shows orderNo. Change these pairs
        // by the value passed, not by the field name.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, countryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverAddressText, dismissAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTimeText, assembleAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeText, payAmountSweet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, currentPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDiscountText, buyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipTimeText, overdueDayDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, overdueSweetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceText, overdueRmbDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, payTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, totalPeriodsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, customerServicePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitleText, planTimeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, payAmountRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverPhoneText, travelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeText, taskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderFreightText, periodAmountDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTimeText, touristTime);
        }
        // Runs on every pass, whatever the bits are, so the title's own pending bindings are
        // applied in the same frame as this one.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_title
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
