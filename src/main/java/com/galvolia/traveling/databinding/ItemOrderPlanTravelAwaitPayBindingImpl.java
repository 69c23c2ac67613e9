/*
 * Fills seven text views of a card layout from one OrderDetail, two of them with labels built from
 * several fields. The constructor resolves the views and calls invalidateAll. setDetail, or
 * setVariable with BR.secondId, stores the object and raises a dirty bit, and requestRebind leads
 * to executeBindings. That method takes and clears the bits, reads each getter once and writes the
 * results. mDirtyFlags is the only mutable state these calls share, and each method touches it
 * only inside synchronized(this).
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;

public class ItemOrderPlanTravelAwaitPayBindingImpl extends ItemOrderPlanTravelAwaitPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the R.id of each view located by id to its slot in the bindings array (slots 8 to
        // 20 here); slot 0 is the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.tv_order_info_title, 9);
        sViewsWithIds.put(R.id.tv_order_title, 10);
        sViewsWithIds.put(R.id.action_goto_installment_detail, 11);
        sViewsWithIds.put(R.id.action_pay_rmb, 12);
        sViewsWithIds.put(R.id.iv_pay_rmb, 13);
        sViewsWithIds.put(R.id.v_pay_rmb, 14);
        sViewsWithIds.put(R.id.action_pay_hqb, 15);
        sViewsWithIds.put(R.id.iv_pay_hqb, 16);
        sViewsWithIds.put(R.id.v_pay_hqb, 17);
        sViewsWithIds.put(R.id.iv_price_type, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.action_order_pay, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderPlanTravelAwaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array length, one more than the highest slot used (20); mapBindings
        // walks root to fill it and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOrderPlanTravelAwaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each cast must
        // match that parameter's type; 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.obriren.core.ui.custom.RoundImageFilterView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderInfoTitle.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvCountryName.setTag(null);
        this.tvAdvancePayment.setTag(null);
        this.tvTravelStartTime.setTag(null);
        this.tvBuyNum.setTag(null);
        this.tvPayAmountSweet.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first bind is requested; flags become
        // 0x2, which passes the 0x3 test in executeBindings even while mDetail is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.secondId is handled; other ids return false and change nothing. A
        // non-OrderDetail value makes the cast throw ClassCastException, while null passes
        // through.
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
            // OR keeps a pending invalidate-all bit: 0x2 | 0x1 gives 0x3, which still passes the
            // mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable local fields registered, no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setDetail arriving mid-bind
        // raises a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailBuyNum = null;
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;
        java.lang.String detailCurrentNum = null;
        java.lang.String detailTotPmts = null;
        java.lang.String detailPayAmountSweet = null;
        java.lang.String detailTravelStartTime = null;
        java.lang.String detailPayAmountRmb = null;
        java.lang.String detailPlanTime = null;
        java.lang.String detailCountryName = null;
        java.lang.String installmentLabel = null;
        java.lang.String planTimeLabel = null;

        // Mask 0x3 covers a new detail (0x1) and invalidate-all (0x2); with flags 0 nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.buyNum
                    detailBuyNum = detail.getBuyNum();
                    // read detail.currentNum
                    detailCurrentNum = detail.getCurrentNum();
                    // read detail.totPmts
                    detailTotPmts = detail.getTotPmts();
                    // read detail.payAmountSweet
                    detailPayAmountSweet = detail.getPayAmountSweet();
                    // read detail.travelStartTime
                    detailTravelStartTime = detail.getTravelStartTime();
                    // read detail.countryName
                    detailCountryName = detail.getCountryName();
                    // read detail.payAmountRmb
                    detailPayAmountRmb = detail.getPayAmountRmb();
                    // read detail.planTime
                    detailPlanTime = detail.getPlanTime();
                }

                // read ((("第"+detail.currentNum)+("/"))+(detail.totPmts))+("期")
                installmentLabel = "第" + detailCurrentNum + "/" + detailTotPmts + "期";
                // read ("交费日 ")+(detail.planTime)
                planTimeLabel = "交费日 " + detailPlanTime;
        }
        // Pairing as written: tvOrderInfoTitle gets countryName, tvOrderTitle payAmountSweet,
        // tvCountryName the installment label, tvAdvancePayment buyNum, tvTravelStartTime the
        // plan-time label, tvBuyNum payAmountRmb, tvPayAmountSweet travelStartTime.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfoTitle, detailCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, detailPayAmountSweet);
            // Trace: currentNum "2" and totPmts "6" give "第2/6期"; a null detail leaves the getters
            // unread and Java concatenation gives "第null/null期".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, installmentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvancePayment, detailBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelStartTime, planTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyNum, detailPayAmountRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountSweet, detailTravelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
