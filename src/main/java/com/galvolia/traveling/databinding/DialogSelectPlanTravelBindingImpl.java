/*
 * Binds the plan-selection dialog layout and its one variable, mode. mapBindings fills 22 slots,
 * and the constructor casts the base-class views from them. Slots 0, 1, 3 and 4 stay as private
 * fields, because they are either containers or text views bound to mode without an id. Three
 * dirty bits track state, each changed only while synchronized on this: 0x1 for a whole-object
 * change of layoutTask, 0x2 for a new mode and 0x4 for a full rebind. When bit 0x2 or 0x4 is set,
 * executeBindings copies three strings from mode into three text views, and it always rebinds
 * layoutTask afterwards.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;

public class DialogSelectPlanTravelBindingImpl extends DialogSelectPlanTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under slot 1, the inner LinearLayout, not under the root slot
        // 0. The travel-task binding itself lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_travel_task"},
            new int[] {5},
            new int[] {com.obriren.ui.R.layout.include_travel_task});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 21 come from ids. Slots 2, 3 and 4 have no entry here; they are the views
        // that show the values taken from mode.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rvRoute, 7);
        sViewsWithIds.put(R.id.rvInstallment, 8);
        sViewsWithIds.put(R.id.tvPlanAmount, 9);
        sViewsWithIds.put(R.id.tvRemainingPlanAmount, 10);
        sViewsWithIds.put(R.id.layoutDownPayment, 11);
        sViewsWithIds.put(R.id.tvDownPaymentTag, 12);
        sViewsWithIds.put(R.id.ivDownPaymentCurrency, 13);
        sViewsWithIds.put(R.id.layoutPayRmb, 14);
        sViewsWithIds.put(R.id.layoutPayHq, 15);
        sViewsWithIds.put(R.id.layoutPayAmount, 16);
        sViewsWithIds.put(R.id.ivPayCurrency, 17);
        sViewsWithIds.put(R.id.tvPayAmount, 18);
        sViewsWithIds.put(R.id.tvPayAmountUnit, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner LinearLayout that contains the included travel-task layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the string from mode.getAttrRmbSalePrice().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the string from mode.getAttrHqSalePrice().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSelectPlanTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 22-element array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogSelectPlanTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers layoutTask, observed as localFieldId 0. Slot 2 is passed as
        // tvDownPaymentAmount, the one bound text view that also has a public field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.obriren.ui.databinding.IncludeTravelTaskBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the task binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.layoutTask);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Like the private views, this bound text view has its tag cleared after mapping.
        this.tvDownPaymentAmount.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is left. Because executeBindings tests the mask
                // 0x6, a full invalidate also rewrites the three price texts.
                mDirtyFlags = 0x4L;
        }
        layoutTask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work can still come from the included task binding.
        if (layoutTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mode is accepted, and the cast throws ClassCastException for an object of
        // another type. Every other id returns false.
        if (BR.mode == variableId) {
            setMode((com.galvolia.traveling.mode.TouristRouteAttrMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.galvolia.traveling.mode.TouristRouteAttrMode Mode) {
        // The field is stored before bit 0x2 is set. A rebind that reads the flags later therefore
        // sees the new object. notifyPropertyChanged tells listeners on this binding that mode
        // changed, and then a rebind is scheduled. Passing null is allowed and clears the three
        // texts.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the included task binding.
        layoutTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, layoutTask, is handled. Other ids return false.
                return onChangeLayoutTask((com.obriren.ui.databinding.IncludeTravelTaskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTask(com.obriren.ui.databinding.IncludeTravelTaskBinding LayoutTask, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together so changes made during this pass trigger the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMode is read once, so every text in this pass comes from the same object even if
        // setMode runs concurrently.
        com.galvolia.traveling.mode.TouristRouteAttrMode mode = mMode;
        java.lang.String modeTvDownPaymentAmount = null;
        java.lang.String modeRmbPrice = null;
        java.lang.String modeHqPrice = null;

        // The mask 0x6 combines the mode bit 0x2 and the full-rebind bit 0x4. For example, flags
        // 0x1 (only the task changed) give 0x1 & 0x6 = 0, so the texts are skipped and only
        // layoutTask is rebound. With flags 0x2 and a null mode, the three strings stay null and
        // the views are set to no text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mode != null) {
                    modeTvDownPaymentAmount = mode.getDownPayments();
                    modeRmbPrice = mode.getAttrRmbSalePrice();
                    modeHqPrice = mode.getAttrHqSalePrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownPaymentAmount, modeTvDownPaymentAmount);
            // The price texts use the same dirty test as the down payment, so all three always
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeRmbPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeHqPrice);
        }
        // The included task binding is rebound in every pass, whatever the local flags are.
        executeBindingsOn(layoutTask);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTask
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
