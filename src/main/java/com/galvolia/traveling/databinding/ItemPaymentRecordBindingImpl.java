/*
 * Binds one OrderDetail to the payment record item layout by building installment, overdue-amount
 * and overdue-day texts and writing them, together with two raw amounts and the plan time, into
 * seven text views. setDetail, or setVariable with BR.secondId, stores the object and sets dirty
 * bit 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock, then recomputes and writes all seven texts if either bit was set. The remaining
 * views from the 23-slot array are only handed to the superclass.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slots 8 to 22 are views that are found by id only. Slots 0 to 7 hold the root and the
        // seven text views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_status, 8);
        sViewsWithIds.put(R.id.ll_pay_price, 9);
        sViewsWithIds.put(R.id.iv_pay_price, 10);
        sViewsWithIds.put(R.id.tv_pay_price, 11);
        sViewsWithIds.put(R.id.tv_overdue_price, 12);
        sViewsWithIds.put(R.id.tv_pay_way, 13);
        sViewsWithIds.put(R.id.ll_installment_phase, 14);
        sViewsWithIds.put(R.id.ll_pay_time, 15);
        sViewsWithIds.put(R.id.tv_pay_time, 16);
        sViewsWithIds.put(R.id.v_need_pay_price, 17);
        sViewsWithIds.put(R.id.ll_need_pay_price, 18);
        sViewsWithIds.put(R.id.ll_need_pay_rmb_price, 19);
        sViewsWithIds.put(R.id.iv_need_pay_rmb_price, 20);
        sViewsWithIds.put(R.id.ll_need_pay_hqb_price, 21);
        sViewsWithIds.put(R.id.iv_need_pay_hqb_price, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemPaymentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-slot array. The count must cover the highest slot
        // index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot index in the superclass parameter order. For example, slot
        // 1 becomes tvOverdueDay and slot 3 becomes tvPlanTime. A type mismatch in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root LinearLayoutCompat. Its tag and the tags of the seven bound text
        // views are cleared once mapping has found them.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstallmentInfo.setTag(null);
        this.tvPayRemark.setTag(null);
        this.tvBeOverdueRmb.setTag(null);
        this.tvPayAmountSweet.setTag(null);
        this.tvPayAmountRmb.setTag(null);
        this.tvOverdueDay.setTag(null);
        this.tvPlanTime.setTag(null);
        // Registers this binding on root, then schedules the first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough because the binding pass treats 0x2 as a reason
                // to recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a setter or invalidation has happened since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.secondId is handled, and it is routed to setDetail. Other ids return false, and
        // a value that is not an OrderDetail throws ClassCastException.
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.galvolia.traveling.mode.OrderDetail Detail) {
        // The field is stored before the dirty bit is set, so any pass that sees the bit also sees
        // the new object. After that, notifyPropertyChanged tells listeners on BR.secondId and
        // requestRebind schedules the pass.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;
        java.lang.String detailBeOverdueAmountSweet = null;
        java.lang.String detailPayAmountSweet = null;
        java.lang.String detailCurrentNum = null;
        java.lang.String detailBeOverdueAmountRmb = null;
        java.lang.String detailTotPmts = null;
        java.lang.String detailPayAmountRmb = null;
        java.lang.String detailOverdueDay = null;
        java.lang.String detailPlanTime = null;
        java.lang.String stringDetailBeOverdueAmountSweet = null;
        java.lang.String stringDetailCurrentNum = null;
        java.lang.String stringDetailBeOverdueAmountRmb = null;
        java.lang.String stringDetailOverdueDay = null;
        java.lang.String stringDetailBeOverdueAmountSweetShell = null;
        java.lang.String stringDetailCurrentNumSlash = null;
        java.lang.String stringDetailBeOverdueAmountRmbClose = null;
        java.lang.String stringDetailOverdueDayDays = null;
        java.lang.String stringDetailCurrentNumTotPmts = null;
        java.lang.String stringDetailInstallment = null;

        // Both bits, 0x1 for detail and 0x2 for invalidateAll, lead into the same full
        // recomputation.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves all eight values null. The concatenations below then
                // contain the text null, for example 第null/null期 and 逾期 null 天, while the raw
                // amount and plan-time views are set to null.
                if (detail != null) {
                    // read detail.beOverdueAmountSweet
                    detailBeOverdueAmountSweet = detail.getBeOverdueAmountSweet();
                    // read detail.payAmountSweet
                    detailPayAmountSweet = detail.getPayAmountSweet();
                    // read detail.currentNum
                    detailCurrentNum = detail.getCurrentNum();
                    // read detail.beOverdueAmountRmb
                    detailBeOverdueAmountRmb = detail.getBeOverdueAmountRmb();
                    // read detail.totPmts
                    detailTotPmts = detail.getTotPmts();
                    // read detail.payAmountRmb
                    detailPayAmountRmb = detail.getPayAmountRmb();
                    // read detail.overdueDay
                    detailOverdueDay = detail.getOverdueDay();
                    // read detail.planTime
                    detailPlanTime = detail.getPlanTime();
                }

                // read (" (含逾期金 ")+(detail.beOverdueAmountSweet)
                stringDetailBeOverdueAmountSweet = (" (含逾期金 ") + (detailBeOverdueAmountSweet);
                // read ("第")+(detail.currentNum)
                stringDetailCurrentNum = ("第") + (detailCurrentNum);
                // read (" (含逾期金 ¥")+(detail.beOverdueAmountRmb)
                stringDetailBeOverdueAmountRmb = (" (含逾期金 ¥") + (detailBeOverdueAmountRmb);
                // read ("逾期 ")+(detail.overdueDay)
                stringDetailOverdueDay = ("逾期 ") + (detailOverdueDay);
                // read ((" (含逾期金 ")+(detail.beOverdueAmountSweet))+("贝壳)")
                stringDetailBeOverdueAmountSweetShell = (stringDetailBeOverdueAmountSweet) + ("贝壳)");
                // read (("第")+(detail.currentNum))+("/")
                stringDetailCurrentNumSlash = (stringDetailCurrentNum) + ("/");
                // read ((" (含逾期金 ¥")+(detail.beOverdueAmountRmb))+(")")
                stringDetailBeOverdueAmountRmbClose = (stringDetailBeOverdueAmountRmb) + (")");
                // read (("逾期 ")+(detail.overdueDay))+(" 天")
                stringDetailOverdueDayDays = (stringDetailOverdueDay) + (" 天");
                // read ((("第")+(detail.currentNum))+("/"))+(detail.totPmts)
                stringDetailCurrentNumTotPmts = (stringDetailCurrentNumSlash) + (detailTotPmts);
                // read (((("第")+(detail.currentNum))+("/"))+(detail.totPmts))+("期")
                stringDetailInstallment = (stringDetailCurrentNumTotPmts) + ("期");
        }
        // All seven views are written on every pass that passed the mask, whether or not their own
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallmentInfo, stringDetailInstallment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayRemark, stringDetailBeOverdueAmountSweetShell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeOverdueRmb, stringDetailBeOverdueAmountRmbClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountSweet, detailPayAmountSweet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountRmb, detailPayAmountRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdueDay, stringDetailOverdueDayDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTime, detailPlanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
