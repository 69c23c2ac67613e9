/*
 * Binds an order-detail screen: it maps the inflated view tree into typed view fields, formats
 * values read from an OrderDetail into eighteen text views, and drives a shared title include. A
 * call to setOrderDetail or invalidateAll marks bits in mDirtyFlags and requests a rebind. The
 * data-binding runtime then calls executeBindings, which takes and clears the flags under a lock,
 * reads the getters, builds the composite strings and pushes all texts in one pass. The included
 * title binding is invalidated, given the lifecycle owner and executed alongside this one, so both
 * refresh together.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * The view fields and the mOrderDetail variable live in the abstract base; this class supplies the
 * slot layout, the dirty-flag bookkeeping and the text formatting.
 */
public class ActivityPlanTravelOrderDetailBindingImpl extends ActivityPlanTravelOrderDetailBinding {

    /**
     * Records that the root view (slot 0) contains the simple title layout, whose binding is
     * placed in slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 51; views with no id but a binding expression take slots 1 to
     * 18, found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root container at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    // 0x1: included title changed, 0x2: orderDetail changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // 52 equals the highest slot used (51) plus one; it must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0
                , new String[]{"include_simple_title"}
                , new int[]{19}
                , new int[]{com.obriren.core.R.layout.include_simple_title});
        // Each slot here must match the cast used for that index in the private constructor, or
        // the cast fails at inflation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.tv_pay_state, 21);
        sViewsWithIds.put(R.id.ll_countdown, 22);
        sViewsWithIds.put(R.id.tv_countdown_hour, 23);
        sViewsWithIds.put(R.id.tv_countdown_minute, 24);
        sViewsWithIds.put(R.id.tv_countdown_second, 25);
        sViewsWithIds.put(R.id.tv_order_tips, 26);
        sViewsWithIds.put(R.id.tv_order_title, 27);
        sViewsWithIds.put(R.id.action_order_cancel, 28);
        sViewsWithIds.put(R.id.action_goto_travel_detail, 29);
        sViewsWithIds.put(R.id.tv_line_title, 30);
        sViewsWithIds.put(R.id.tv_advance_payment_tips, 31);
        sViewsWithIds.put(R.id.tv_total_instalment_amount, 32);
        sViewsWithIds.put(R.id.v_prepayments, 33);
        sViewsWithIds.put(R.id.ll_prepayments, 34);
        sViewsWithIds.put(R.id.tv_prepayments, 35);
        sViewsWithIds.put(R.id.action_goto_installment_detail, 36);
        sViewsWithIds.put(R.id.action_copy_no, 37);
        sViewsWithIds.put(R.id.ll_task, 38);
        sViewsWithIds.put(R.id.action_call_service, 39);
        sViewsWithIds.put(R.id.ll_pay, 40);
        sViewsWithIds.put(R.id.action_pay_rmb, 41);
        sViewsWithIds.put(R.id.iv_pay_rmb, 42);
        sViewsWithIds.put(R.id.v_pay_rmb, 43);
        sViewsWithIds.put(R.id.action_pay_hqb, 44);
        sViewsWithIds.put(R.id.iv_pay_hqb, 45);
        sViewsWithIds.put(R.id.v_pay_hqb, 46);
        sViewsWithIds.put(R.id.ll_order_pay, 47);
        sViewsWithIds.put(R.id.tv_advance_payment, 48);
        sViewsWithIds.put(R.id.iv_price_type, 49);
        sViewsWithIds.put(R.id.tv_price, 50);
        sViewsWithIds.put(R.id.action_order_pay, 51);
    }

    /**
     * mapBindings walks the root once and returns an array of 52 entries indexed by the slots
     * above, which the private constructor then unpacks.
     */
    public ActivityPlanTravelOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ActivityPlanTravelOrderDetailBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title include, which onFieldChange handles;
        // the view arguments must follow the base constructor's parameter order, so reordering
        // either side binds views to the wrong fields.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[39]
                , (LinearLayoutCompat) bindings[37]
                , (LinearLayoutCompat) bindings[36]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[51]
                , (LinearLayoutCompat) bindings[44]
                , (LinearLayoutCompat) bindings[41]
                , (AppCompatImageView) bindings[45]
                , (AppCompatImageView) bindings[42]
                , (AppCompatImageView) bindings[49]
                , (LinearLayoutCompat) bindings[22]
                , (LinearLayoutCompat) bindings[47]
                , (LinearLayoutCompat) bindings[40]
                , (LinearLayoutCompat) bindings[34]
                , (LinearLayoutCompat) bindings[38]
                , (NestedScrollView) bindings[20]
                , (IncludeSimpleTitleBinding) bindings[19]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[46]
                , (View) bindings[43]
                , (View) bindings[33]
        );
        // All bits stay set until invalidateAll below replaces them with exactly 0x4, so the
        // binding counts as pending throughout construction.
        this.mDirtyFlags = -1;

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The runtime locates views without ids through their tags; clearing those tags after
        // mapping leaves the views free for other use.
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includedTitle);
        this.tvItemSix.setTag(null);
        this.tvItemThirteen.setTag(null);
        this.tvItemTwentySeven.setTag(null);
        this.tvItemTwentyOne.setTag(null);
        this.tvItemEleven.setTag(null);
        this.tvItemTwentyThree.setTag(null);
        this.tvItemSeventeen.setTag(null);
        this.tvItemThirty.setTag(null);
        this.tvItemNine.setTag(null);
        this.tvItemEight.setTag(null);
        this.tvItemFourteen.setTag(null);
        this.tvItemSeven.setTag(null);
        this.tvItemTwentyEight.setTag(null);
        this.tvItemTwentyTwo.setTag(null);
        this.tvItemTwentySix.setTag(null);
        this.tvItemNineteen.setTag(null);
        this.tvItemTen.setTag(null);
        this.tvItemEighteen.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Forces the first full bind; without it the texts stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has dirty bits or the title include still has work;
        // the include check happens outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x4 alone already selects every text update in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        // The include has its own flags, so it is invalidated separately; its bindings run from
        // executeBindings through executeBindingsOn.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id leaves the flags
        // unchanged and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeSimpleTitleBinding IncludedTitle, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1, and that bit is outside the 0x6
        // mask, so it does not rewrite the texts here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title include can observe lifecycle-aware data too.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable id BR.detail feeds setOrderDetail; any other id is reported back as
        // not set.
        if (BR.detail == variableId) {
            setOrderDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // Stores first and flags after, so the rebind that follows sees the new object.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            // Bit 0x2 selects the text updates in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the detail property changed,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.mOrderDetail;
        String orderDetailGetBuyNum = null;
        String orderDetailGetTotPmts = null;
        String orderDetailGetPayAmountRmb = null;
        String orderDetailGetPayAmountSweet = null;
        String orderDetailGetBeOverdueAmountRmb = null;
        String orderDetailGetBeOverdueAmountRmbPrefix = null;
        String orderDetailGetBeOverdueAmountRmbStr = null;
        String orderDetailGetCountryName = null;
        String orderDetailGetOverdueDay = null;
        String orderDetailGetCurrentNumStr = null;
        String orderDetailGetOverdueDayPrefix = null;
        String orderDetailGetOverdueDayStr = null;
        String orderDetailGetCurrentNum = null;
        String orderDetailGetTaskName = null;
        String orderDetailGetTravelStartTime = null;
        String orderDetailGetTouristTime = null;
        String orderDetailGetCustomerServicePhone = null;
        String orderDetailGetDismissAddress = null;
        String orderDetailGetTotPmtsStr = null;
        String orderDetailGetCurrentNumSlashStr = null;
        String orderDetailGetCurrentNumTotPmtsStr = null;
        String orderDetailGetCurrentPeriodStr = null;
        String orderDetailGetCreateTime = null;
        String orderDetailGetOrderNo = null;
        String orderDetailGetBeOverdueAmountSweet = null;
        String orderDetailGetBeOverdueAmountSweetPrefix = null;
        String orderDetailGetBeOverdueAmountSweetStr = null;
        String orderDetailGetAssembleAddress = null;
        String orderDetailGetPlanTime = null;
        String orderDetailGetPlanTimeStr = null;

        // 0x6 combines 0x2 (order detail changed) and 0x4 (invalidate all); either one recomputes
        // every text.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null orderDetail all getter results stay null, yet the concatenations below
            // still run, and Java string concatenation then writes the word null into those
            // composite texts.
            if (orderDetail != null) {
                // read orderDetail.beOverdueAmountSweet
                orderDetailGetBeOverdueAmountSweet = orderDetail.getBeOverdueAmountSweet();
                // read orderDetail.buyNum
                orderDetailGetBuyNum = orderDetail.getBuyNum();
                // read orderDetail.payAmountSweet
                orderDetailGetPayAmountSweet = orderDetail.getPayAmountSweet();
                // read orderDetail.countryName
                orderDetailGetCountryName = orderDetail.getCountryName();
                // read orderDetail.currentNum
                orderDetailGetCurrentNum = orderDetail.getCurrentNum();
                // read orderDetail.dismissAddress
                orderDetailGetDismissAddress = orderDetail.getDismissAddress();
                // read orderDetail.taskName
                orderDetailGetTaskName = orderDetail.getTaskName();
                // read orderDetail.touristTime
                orderDetailGetTouristTime = orderDetail.getTouristTime();
                // read orderDetail.beOverdueAmountRmb
                orderDetailGetBeOverdueAmountRmb = orderDetail.getBeOverdueAmountRmb();
                // read orderDetail.totPmts
                orderDetailGetTotPmts = orderDetail.getTotPmts();
                // read orderDetail.travelStartTime
                orderDetailGetTravelStartTime = orderDetail.getTravelStartTime();
                // read orderDetail.payAmountRmb
                orderDetailGetPayAmountRmb = orderDetail.getPayAmountRmb();
                // read orderDetail.overdueDay
                orderDetailGetOverdueDay = orderDetail.getOverdueDay();
                // read orderDetail.planTime
                orderDetailGetPlanTime = orderDetail.getPlanTime();
                // read orderDetail.assembleAddress
                orderDetailGetAssembleAddress = orderDetail.getAssembleAddress();
                // read orderDetail.customerServicePhone
                orderDetailGetCustomerServicePhone = orderDetail.getCustomerServicePhone();
                // read orderDetail.orderNo
                orderDetailGetOrderNo = orderDetail.getOrderNo();
                // read orderDetail.createTime
                orderDetailGetCreateTime = orderDetail.getCreateTime();
            }


            // read ("\uff08\u903e\u671f\u91d1 ") + (beOverdueAmountSweet)
            orderDetailGetBeOverdueAmountSweetPrefix = "\uff08\u903e\u671f\u91d1 " + (orderDetailGetBeOverdueAmountSweet);
            // read ("\u7b2c") + (currentNum)
            orderDetailGetCurrentNumStr = "\u7b2c" + (orderDetailGetCurrentNum);
            // read ("\uff08\u903e\u671f\u91d1 \u00a5") + (beOverdueAmountRmb)
            orderDetailGetBeOverdueAmountRmbPrefix = "\uff08\u903e\u671f\u91d1 \u00a5" + (orderDetailGetBeOverdueAmountRmb);
            // read (totPmts) + ("\u671f")
            orderDetailGetTotPmtsStr = (orderDetailGetTotPmts) + "\u671f";
            // read ("\u5df2\u903e\u671f ") + (overdueDay)
            orderDetailGetOverdueDayPrefix = "\u5df2\u903e\u671f " + (orderDetailGetOverdueDay);
            // read ("\u4ea4\u8d39\u65e5 ") + (planTime)
            orderDetailGetPlanTimeStr = "\u4ea4\u8d39\u65e5 " + (orderDetailGetPlanTime);
            // Each composite is a fixed leading literal, the value, and a fixed trailing literal;
            // the literals differ per field.
            orderDetailGetBeOverdueAmountSweetStr = orderDetailGetBeOverdueAmountSweetPrefix + "\u8d1d\u58f3\uff09";
            // read ("\u7b2c") + (currentNum) + ("/")
            orderDetailGetCurrentNumSlashStr = orderDetailGetCurrentNumStr + "/";
            orderDetailGetBeOverdueAmountRmbStr = orderDetailGetBeOverdueAmountRmbPrefix + "\uff09";
            orderDetailGetOverdueDayStr = orderDetailGetOverdueDayPrefix + " \u5929";
            // Example: currentNum "3" and totPmts "12" give the leading literal plus "3", then
            // "3/", then "3/12", and the next line adds the same trailing literal that follows
            // totPmts on its own.
            orderDetailGetCurrentNumTotPmtsStr = orderDetailGetCurrentNumSlashStr + orderDetailGetTotPmts;
            orderDetailGetCurrentPeriodStr = orderDetailGetCurrentNumTotPmtsStr + "\u671f";
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Each text view gets either a raw getter value or a composite built above; changing
            // the pairing here changes which field shows which value.
            TextViewBindingAdapter.setText(this.tvItemSix, orderDetailGetCountryName);
            TextViewBindingAdapter.setText(this.tvItemThirteen, orderDetailGetCreateTime);
            TextViewBindingAdapter.setText(this.tvItemTwentySeven, orderDetailGetDismissAddress);
            TextViewBindingAdapter.setText(this.tvItemTwentyOne, orderDetailGetAssembleAddress);
            TextViewBindingAdapter.setText(this.tvItemEleven, orderDetailGetPayAmountSweet);
            TextViewBindingAdapter.setText(this.tvItemTwentyThree, orderDetailGetCurrentPeriodStr);
            TextViewBindingAdapter.setText(this.tvItemSeventeen, orderDetailGetOverdueDayStr);
            TextViewBindingAdapter.setText(this.tvItemThirty, orderDetailGetOrderNo);
            TextViewBindingAdapter.setText(this.tvItemNine, orderDetailGetBuyNum);
            TextViewBindingAdapter.setText(this.tvItemEight, orderDetailGetTouristTime);
            TextViewBindingAdapter.setText(this.tvItemFourteen, orderDetailGetTravelStartTime);
            TextViewBindingAdapter.setText(this.tvItemSeven, orderDetailGetTotPmtsStr);
            TextViewBindingAdapter.setText(this.tvItemTwentyEight, orderDetailGetCustomerServicePhone);
            TextViewBindingAdapter.setText(this.tvItemTwentyTwo, orderDetailGetPlanTimeStr);
            TextViewBindingAdapter.setText(this.tvItemTwentySix, orderDetailGetPayAmountRmb);
            TextViewBindingAdapter.setText(this.tvItemNineteen, orderDetailGetBeOverdueAmountRmbStr);
            TextViewBindingAdapter.setText(this.tvItemTen, orderDetailGetTaskName);
            TextViewBindingAdapter.setText(this.tvItemEighteen, orderDetailGetBeOverdueAmountSweetStr);
        }
        // Runs the title include's pending bindings on every pass, even when none of the 0x6 bits
        // were set.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

}
