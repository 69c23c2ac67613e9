/*
 * Connects the order detail screen's 34 mapped views to an OrderDetail model and copies twelve of
 * its string fields into text views whenever the model is set or the whole binding is invalidated.
 * setOrderDetail stores the model, sets bit 1 of the dirty flags and requests a rebind.
 * invalidateAll sets bit 2, and a whole-object change in the included title sets bit 0.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It reads the model
 * only when bit 1 or bit 2 is set, writes the texts, and then always runs the included title's own
 * pass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;

public class ActivityInstantTravelOrderDetailBindingImpl extends ActivityInstantTravelOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is both the size of the bindings array and the slot count given to mapBindings; slots
        // 1 to 12 have no id entry and hold the twelve text views that the constructor clears tags
        // on.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include is a direct child of the root in slot 0, and its binding object fills slot
        // 13.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {13},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Id-mapped views take slots 14 to 33; for example action_order_cancel lands in slot 22,
        // becomes the fourth view argument actionOrderCancel, and ends up in the cancelButton
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.scroll_view, 14);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_pay_state, 15);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_countdown, 16);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_hour, 17);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_minute, 18);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_countdown_second, 19);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_order_tips, 20);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_order_title, 21);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_order_cancel, 22);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_goto_travel_detail, 23);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_line_title, 24);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_total_order_price, 25);
        sViewsWithIds.put(com.galvolia.traveling.R.id.v_pay_order_time, 26);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_pay_order_time, 27);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_copy_no, 28);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_task, 29);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_call_service, 30);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_order_pay, 31);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_price_type, 32);
        sViewsWithIds.put(com.galvolia.traveling.R.id.action_order_pay, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInstantTravelOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 34 entries in one walk of the tree before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityInstantTravelOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the base constructor's parameter list, not slot order;
        // tvCountryName, for instance, comes from slot 1 and tvTourTime from slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as local field 0, the slot reserved by the 1 passed to
        // super.
        setContainedBinding(this.mIncludeSimpleTitle);
        // The twelve text views written by executeBindings were found through binding tags rather
        // than ids, and those tags are cleared once mapping is done.
        this.tvCountryName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDismissAddress.setTag(null);
        this.tvAssembleAddress.setTag(null);
        this.tvNum.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvServerPhone.setTag(null);
        this.tvServiceChargePrice.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTourTime.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with only the invalidate-all bit set, so the texts are
        // written even before any OrderDetail arrives, with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value with bit 2 (0x4) alone.
                mDirtyFlags = 0x4L;
        }
        mIncludeSimpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any of this object's own bits is set or the title binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeSimpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.orderDetail is the only variable id this layout accepts; any other id returns false
        // and nothing changes.
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.galvolia.traveling.mode.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.galvolia.traveling.mode.OrderDetail OrderDetail) {
        // The field is written outside the lock and the dirty bit inside it; executeBindings reads
        // the field only after taking its flag snapshot.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 1 (0x2) alone is enough for executeBindings, because its 0x6 mask covers this
            // bit and the invalidate-all bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the orderDetail property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included title on the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeSimpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the included title; there is no other local field, so other indices return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding IncludeSimpleTitle, int fieldId) {
        // A whole-object change of the title sets bit 0 and causes a rebind, but 0x1 lies outside
        // the 0x6 mask, so no text view is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a setOrderDetail call during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyNumMOrderDetailBuyNum = null;
        java.lang.String travelStartTimeMOrderDetailTravelStartTime = null;
        java.lang.String cityName2 = null;
        java.lang.String orderDetailOrderPrice = null;
        java.lang.String orderDetailPayTime = null;
        java.lang.String orderDetailDismissAddress = null;
        java.lang.String orderDetailTaskName = null;
        java.lang.String assembleAddressMOrderDetailAssembleAddress = null;
        java.lang.String orderDetailCustomerServicePhone = null;
        java.lang.String touristTimeMOrderDetailTouristTime = null;
        java.lang.String orderNoMOrderDetailOrderNo = null;
        java.lang.String createTimeMOrderDetailCreateTime = null;
        // The model is read once into a local, so every getter in this pass works on the same
        // object even if setOrderDetail runs meanwhile.
        com.galvolia.traveling.mode.OrderDetail mOrderDetail = this.mOrderDetail;

        // Example: after setOrderDetail alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 0x2, so the
        // getters run; after only a title change it is 0x1, 0x1 & 0x6 is 0, and the model is not
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local stays null, and those nulls are passed to all
                // twelve text views below.
                if (mOrderDetail != null) {
                    // read mOrderDetail.buyNum
                    buyNumMOrderDetailBuyNum = mOrderDetail.getBuyNum();
                    // read mOrderDetail.travelStartTime
                    travelStartTimeMOrderDetailTravelStartTime = mOrderDetail.getTravelStartTime();
                    // read mOrderDetail.countryName
                    cityName2 = mOrderDetail.getCountryName();
                    // read mOrderDetail.orderPrice
                    orderDetailOrderPrice = mOrderDetail.getOrderPrice();
                    // read mOrderDetail.payTime
                    orderDetailPayTime = mOrderDetail.getPayTime();
                    // read mOrderDetail.dismissAddress
                    orderDetailDismissAddress = mOrderDetail.getDismissAddress();
                    // read mOrderDetail.taskName
                    orderDetailTaskName = mOrderDetail.getTaskName();
                    // read mOrderDetail.assembleAddress
                    assembleAddressMOrderDetailAssembleAddress = mOrderDetail.getAssembleAddress();
                    // read mOrderDetail.customerServicePhone
                    orderDetailCustomerServicePhone = mOrderDetail.getCustomerServicePhone();
                    // read mOrderDetail.touristTime
                    touristTimeMOrderDetailTouristTime = mOrderDetail.getTouristTime();
                    // read mOrderDetail.orderNo
                    orderNoMOrderDetailOrderNo = mOrderDetail.getOrderNo();
                    // read mOrderDetail.createTime
                    createTimeMOrderDetailCreateTime = mOrderDetail.getCreateTime();
                }
        }
        // The same mask guards the writes, so the texts change exactly when the reads above ran;
        // tvCountryName receives countryName through cityName2, and tvServiceChargePrice receives
        // orderPrice.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, cityName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTimeMOrderDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDismissAddress, orderDetailDismissAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssembleAddress, assembleAddressMOrderDetailAssembleAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, buyNumMOrderDetailBuyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderNoMOrderDetailOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, orderDetailPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServerPhone, orderDetailCustomerServicePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceChargePrice, orderDetailOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, travelStartTimeMOrderDetailTravelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, orderDetailTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourTime, touristTimeMOrderDetailTouristTime);
        }
        // The title binding gets its pass on every call, whatever this object's flags, so its own
        // pending changes are applied as well.
        executeBindingsOn(mIncludeSimpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeSimpleTitle._all
        flag 1 (0x2L): OrderDetail
        flag 2 (0x4L): invalidate all
    */

}
