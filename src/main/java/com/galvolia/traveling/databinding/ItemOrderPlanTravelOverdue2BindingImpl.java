/*
 * Fills six text views of a card from one OrderDetail, three of them with labels built around its
 * fields. Construction maps the views and requests a full bind. setDetail, or setVariable with
 * BR.secondId, stores the detail and raises bit 0x1. executeBindings later takes and clears the
 * flags, reads each getter once and writes all six views. Each method touches mDirtyFlags only
 * under synchronized(this).
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.OrderDetail;

public class ItemOrderPlanTravelOverdue2BindingImpl extends ItemOrderPlanTravelOverdue2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 10 are found by id: image, titleInfo, title and actionGotoInstallmentDetail;
        // slots 1 to 6 hold the six text views this class writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.tv_order_info_title, 8);
        sViewsWithIds.put(R.id.tv_order_title, 9);
        sViewsWithIds.put(R.id.action_goto_installment_detail, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderPlanTravelOverdue2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderPlanTravelOverdue2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to view, by parameter order: 1 countryName, 2 travelStartTime, 3 buyNum, 4
        // installment, 5 planTime, 6 overdueDay.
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
        this.countryName.setTag(null);
        this.installment.setTag(null);
        this.buyNum.setTag(null);
        this.overdueDay.setTag(null);
        this.planTime.setTag(null);
        this.travelStartTime.setTag(null);
        setRootTag(root);
        // Requested after all fields are set; flags become 0x2, which passes the 0x3 test even
        // before any detail exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone already refreshes every view.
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
        // Other ids return false untouched; a non-OrderDetail value throws ClassCastException from
        // the cast.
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
            // Raised after mDetail is written, so the scheduled bind reads the new object; 0x2 |
            // 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setDetail made during binding set a new bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailBuyNum = null;
        com.galvolia.traveling.mode.OrderDetail detail = mDetail;
        java.lang.String detailCurrentNum = null;
        java.lang.String detailTotPmts = null;
        java.lang.String detailTravelStartTime = null;
        java.lang.String detailPlanTime = null;
        java.lang.String detailOverdueDay = null;
        java.lang.String detailCountryName = null;
        java.lang.String installmentLabel = null;
        java.lang.String overdueDayLabel = null;
        java.lang.String planTimeLabel = null;

        // Either bit recomputes everything; flags 0 skip all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    // read detail.buyNum
                    detailBuyNum = detail.getBuyNum();
                    // read detail.currentNum
                    detailCurrentNum = detail.getCurrentNum();
                    // read detail.totPmts
                    detailTotPmts = detail.getTotPmts();
                    // read detail.travelStartTime
                    detailTravelStartTime = detail.getTravelStartTime();
                    // read detail.countryName
                    detailCountryName = detail.getCountryName();
                    // read detail.overdueDay
                    detailOverdueDay = detail.getOverdueDay();
                    // read detail.planTime
                    detailPlanTime = detail.getPlanTime();
                }

                // read ((("第"+detail.currentNum)+("/"))+(detail.totPmts))+("期")
                installmentLabel = "第" + detailCurrentNum + "/" + detailTotPmts + "期";
                // read (("已逾期 ")+(detail.overdueDay))+(" 天")
                overdueDayLabel = "已逾期 " + detailOverdueDay + " 天";
                // read ("交费日 ")+(detail.planTime)
                planTimeLabel = "交费日 " + detailPlanTime;
        }
        // All six views are written together, none selectively.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, detailCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installment, installmentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNum, detailBuyNum);
            // Trace: overdueDay "3" gives "已逾期 3 天"; with a null detail it gives "已逾期 null 天".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueDay, overdueDayLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTime, planTimeLabel);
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
