/*
 * Binds one OrderDetail to a card item layout by writing six of its values, some with fixed
 * Chinese text around them, into six text views. setOrderDetail, or setVariable with BR.secondId,
 * stores the object, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, reads the getters once and sets every text. mDirtyFlags
 * is the only state shared between the setter and the binding pass, and each access to it is
 * synchronized on this.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class ItemOrderPlanTravelUnknownBindingImpl extends ItemOrderPlanTravelUnknownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slots 7 to 10 hold views that have ids but no binding expressions. Slots 0 to 6 are left
        // for the root and the bound text views, which mapBindings finds through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.tv_order_info_title, 8);
        sViewsWithIds.put(R.id.tv_order_title, 9);
        sViewsWithIds.put(R.id.action_goto_installment_detail, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderPlanTravelUnknownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the slot array that mapBindings fills from the view tree under
        // root. It must equal the highest slot index used by the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderPlanTravelUnknownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views must be passed in the order the
        // superclass constructor declares them, and each cast throws ClassCastException if the
        // layout holds a different view type in that slot.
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
        // Slot 0 is always the layout's root view.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags were only needed by mapBindings, so they are cleared from the root and
        // from every bound view once the slots are filled.
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.eighthText.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.seventhText.setTag(null);
        this.sixthText.setTag(null);
        // This attaches the binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        // At this point mDirtyFlags holds its all-ones initial value, and this call replaces it
        // with 0x2. The first executeBindings therefore writes every text even if no OrderDetail
        // is ever set, and the texts then show the literal null concatenations.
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
        // Only BR.secondId is handled; any other id returns false and leaves the binding
        // unchanged. A value that is not an OrderDetail throws ClassCastException.
        boolean variableSet = true;
        if (BR.secondId == variableId) {
            setOrderDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.galvolia.traveling.mode.OrderDetail OrderDetail) {
        // The field is written before the bit is set, so the next binding pass reads the new
        // object. Null is accepted and produces the null concatenations described in
        // executeBindings.
        this.mOrderDetail = OrderDetail;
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
        com.galvolia.traveling.mode.OrderDetail orderDetail = mOrderDetail;
        java.lang.String orderDetailBuyNum = null;
        java.lang.String orderDetailTotPmts = null;
        java.lang.String orderDetailTravelStartTime = null;
        java.lang.String orderDetailCountryName = null;
        java.lang.String orderDetailCurrentNum = null;
        java.lang.String orderDetailOverdueDay = null;
        java.lang.String orderDetailPlanTime = null;
        java.lang.String stringOrderDetailCurrentNum = null;
        java.lang.String stringOrderDetailOverdueDay = null;
        java.lang.String stringOrderDetailPlanTime = null;
        java.lang.String stringOrderDetailCurrentNumSlash = null;
        java.lang.String stringOrderDetailOverdueDayDays = null;
        java.lang.String stringOrderDetailCurrentNumTotPmts = null;
        java.lang.String stringOrderDetailInstallment = null;

        // The mask 0x3 matches either a new OrderDetail (0x1) or a full invalidation (0x2); both
        // cases recompute every string.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null orderDetail every getter value stays null, and Java string
                // concatenation turns null into the text null. The installment text then reads
                // 第null/null期.
                if (orderDetail != null) {
                    // read orderDetail.buyNum
                    orderDetailBuyNum = orderDetail.getBuyNum();
                    // read orderDetail.totPmts
                    orderDetailTotPmts = orderDetail.getTotPmts();
                    // read orderDetail.travelStartTime
                    orderDetailTravelStartTime = orderDetail.getTravelStartTime();
                    // read orderDetail.countryName
                    orderDetailCountryName = orderDetail.getCountryName();
                    // read orderDetail.currentNum
                    orderDetailCurrentNum = orderDetail.getCurrentNum();
                    // read orderDetail.overdueDay
                    orderDetailOverdueDay = orderDetail.getOverdueDay();
                    // read orderDetail.planTime
                    orderDetailPlanTime = orderDetail.getPlanTime();
                }

                // read ("第")+(orderDetail.currentNum)
                stringOrderDetailCurrentNum = ("第") + (orderDetailCurrentNum);
                // read ("已逾期 ")+(orderDetail.overdueDay)
                stringOrderDetailOverdueDay = ("已逾期 ") + (orderDetailOverdueDay);
                // read ("交费日 ")+(orderDetail.planTime)
                stringOrderDetailPlanTime = ("交费日 ") + (orderDetailPlanTime);
                // read (("第")+(orderDetail.currentNum))+("/")
                stringOrderDetailCurrentNumSlash = (stringOrderDetailCurrentNum) + ("/");
                // read (("已逾期 ")+(orderDetail.overdueDay))+(" 天")
                stringOrderDetailOverdueDayDays = (stringOrderDetailOverdueDay) + (" 天");
                // read ((("第")+(orderDetail.currentNum))+("/"))+(orderDetail.totPmts)
                stringOrderDetailCurrentNumTotPmts = (stringOrderDetailCurrentNumSlash) + (orderDetailTotPmts);
                // read (((("第")+(orderDetail.currentNum))+("/"))+(orderDetail.totPmts))+("期")
                stringOrderDetailInstallment = (stringOrderDetailCurrentNumTotPmts) + ("期");
        }
        // Every view is written on each pass, even the views whose values did not change. For
        // example, currentNum "3", totPmts "12", overdueDay "5" and planTime "2" give 第3/12期, 已逾期
        // 5 天 and 交费日 2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, orderDetailCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, stringOrderDetailInstallment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, orderDetailBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, stringOrderDetailOverdueDayDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, stringOrderDetailPlanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, orderDetailTravelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
