/*
 * Fills ten text views of a card from one OrderDetail, five with labels built around its fields
 * and five with raw values. Construction maps 24 slots, clears the written views' tags and
 * requests a full bind. setDetail, or setVariable with BR.secondId, stores the detail and sets bit
 * 0x1, and requestRebind leads to executeBindings. That method takes and clears the flags under
 * the lock, reads eleven getters once and writes all ten views. Each method touches mDirtyFlags
 * only inside synchronized(this).
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;

public class ItemOrderPlanTravelOverdueBindingImpl extends ItemOrderPlanTravelOverdueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 23 are located by id; slots 1 to 10 are the ten text views this class
        // writes, and slot 0 is the root CardView.
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.tv_order_info_title, 12);
        sViewsWithIds.put(R.id.tv_order_title, 13);
        sViewsWithIds.put(R.id.action_goto_installment_detail, 14);
        sViewsWithIds.put(R.id.action_pay_rmb, 15);
        sViewsWithIds.put(R.id.iv_pay_rmb, 16);
        sViewsWithIds.put(R.id.v_pay_rmb, 17);
        sViewsWithIds.put(R.id.action_pay_hqb, 18);
        sViewsWithIds.put(R.id.iv_pay_hqb, 19);
        sViewsWithIds.put(R.id.v_pay_hqb, 20);
        sViewsWithIds.put(R.id.iv_price_type, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.action_order_pay, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderPlanTravelOverdueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemOrderPlanTravelOverdueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Written views by slot: 1 countryName, 2 travelStartTime, 3 buyNumText, 4
        // installmentText, 5 planTimeText, 6 overdueDayText, 7 payAmountRmb, 8 overdueAmountRmb, 9
        // payAmountSweetText, 10 beOverdueSweetText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.countryName.setTag(null);
        this.payAmountSweetText.setTag(null);
        this.installmentText.setTag(null);
        this.buyNumText.setTag(null);
        this.overdueDayText.setTag(null);
        this.beOverdueSweetText.setTag(null);
        this.overdueAmountRmb.setTag(null);
        this.planTimeText.setTag(null);
        this.payAmountRmb.setTag(null);
        this.travelStartTime.setTag(null);
        setRootTag(root);
        // Last step, after every field is set; flags become 0x2 so the first bind writes all views
        // even with mDetail null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 harmlessly, because 0x2 already refreshes
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false unchanged; a non-OrderDetail value throws ClassCastException,
        // null passes.
        if (BR.secondId == variableId) {
            setDetail((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable OrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Raised after mDetail is written; 0x2 | 0x1 gives 0x3, which still passes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setDetail during binding leaves a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all eleven getters use the same object.
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;
        java.lang.String detailBeOverdueAmountSweet = null;
        java.lang.String detailBuyNum = null;
        java.lang.String detailPayAmountSweet = null;
        java.lang.String detailCurrentNum = null;
        java.lang.String detailBeOverdueAmountRmb = null;
        java.lang.String detailTotPmts = null;
        java.lang.String detailTravelStartTime = null;
        java.lang.String detailPayAmountRmb = null;
        java.lang.String detailOverdueDay = null;
        java.lang.String detailPlanTime = null;
        java.lang.String detailCountryName = null;
        java.lang.String beOverdueSweetLabel = null;
        java.lang.String installmentLabel = null;
        java.lang.String beOverdueRmbLabel = null;
        java.lang.String overdueDayLabel = null;
        java.lang.String planTimeLabel = null;

        // Either bit, 0x1 or 0x2, recomputes every value; flags 0 leave every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.beOverdueAmountSweet
                    detailBeOverdueAmountSweet = detail.getBeOverdueAmountSweet();
                    // read detail.buyNum
                    detailBuyNum = detail.getBuyNum();
                    // read detail.payAmountSweet
                    detailPayAmountSweet = detail.getPayAmountSweet();
                    // read detail.currentNum
                    detailCurrentNum = detail.getCurrentNum();
                    // read detail.beOverdueAmountRmb
                    detailBeOverdueAmountRmb = detail.getBeOverdueAmountRmb();
                    // read detail.totPmts
                    detailTotPmts = detail.getTotPmts();
                    // read detail.travelStartTime
                    detailTravelStartTime = detail.getTravelStartTime();
                    // read detail.payAmountRmb
                    detailPayAmountRmb = detail.getPayAmountRmb();
                    // read detail.overdueDay
                    detailOverdueDay = detail.getOverdueDay();
                    // read detail.planTime
                    detailPlanTime = detail.getPlanTime();
                    // read detail.countryName
                    detailCountryName = detail.getCountryName();
                }

                // read (("（逾期金 ")+(detail.beOverdueAmountSweet))+("贝壳）")
                beOverdueSweetLabel = "（逾期金 " + detailBeOverdueAmountSweet + "贝壳）";
                // read ((("第"+detail.currentNum)+("/"))+(detail.totPmts))+("期")
                installmentLabel = "第" + detailCurrentNum + "/" + detailTotPmts + "期";
                // read (("（逾期金 ¥")+(detail.beOverdueAmountRmb))+("）")
                beOverdueRmbLabel = "（逾期金 ¥" + detailBeOverdueAmountRmb + "）";
                // read (("已逾期 ")+(detail.overdueDay))+(" 天")
                overdueDayLabel = "已逾期 " + detailOverdueDay + " 天";
                // read ("交费日 ")+(detail.planTime)
                planTimeLabel = "交费日 " + detailPlanTime;
        }
        // Writes all ten views in one pass; raw values appear unformatted.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, detailCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountSweetText, detailPayAmountSweet);
            // Trace: currentNum "2" and totPmts "6" give "第2/6期".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, installmentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumText, detailBuyNum);
            // Trace: overdueDay "3" gives "已逾期 3 天"; a null detail gives "已逾期 null 天".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueDayText, overdueDayLabel);
            // beOverdueAmountSweet "50" gives "（逾期金 50贝壳）".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beOverdueSweetText, beOverdueSweetLabel);
            // beOverdueAmountRmb "12.5" gives "（逾期金 ¥12.5）" in the overdueAmountRmb view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueAmountRmb, beOverdueRmbLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, planTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountRmb, detailPayAmountRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStartTime, detailTravelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
