/*
 * Keeps the three text views of the info layout in step with a ShopShellInfoMode. setVariable or
 * setShellInfoMode stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock and reads
 * todayAmount, todayNum and amount from the model. It then writes them to the texts, wrapping the
 * count between "共" and "笔".
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;

public class ActivityShopInfoBindingImpl extends ActivityShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the three text views bound to expressions, and mapBindings finds them by
     * their binding tags, so this id table starts at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.action_back, 5);
        sViewsWithIds.put(R.id.action_goto_income, 6);
        sViewsWithIds.put(R.id.action_goto_outlay, 7);
        sViewsWithIds.put(R.id.action_commit, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // These three text views were found through their binding tags, which are cleared now that
        // the slots are filled.
        this.todayAmountText.setTag(null);
        this.todayNumText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than the data bit 0x1. executeBindings masks both with 0x3
                // and handles them the same way.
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
        if (BR.data == variableId) {
            setShellInfoMode((com.galvolia.shop.mode.ShopShellInfoMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShellInfoMode(@Nullable com.galvolia.shop.mode.ShopShellInfoMode Data) {
        this.shellInfoMode = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that data changed, and
        // requestRebind then schedules the pass that rewrites the texts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs after the copy
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTodayAmount = null;
        java.lang.String dataTodayNum = null;
        com.galvolia.shop.mode.ShopShellInfoMode data = shellInfoMode;
        java.lang.String dataTodayNumStringBuilderJavaLangStringFenDataTodayNumJavaLangStringFen = null;
        java.lang.String dataAmount = null;
        java.lang.String dataTodayNumJavaLangStringBuilderJavaLangStringFen = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings read from it stay null.
                if (data != null) {
                    // read data.todayAmount
                    dataTodayAmount = data.getTodayAmount();
                    // read data.todayNum
                    dataTodayNum = data.getTodayNum();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // read ("共" + data.todayNum)
                dataTodayNumJavaLangStringBuilderJavaLangStringFen = ("共") + (dataTodayNum);
                // read ("共" + data.todayNum) + "笔"
                dataTodayNumStringBuilderJavaLangStringFenDataTodayNumJavaLangStringFen = (dataTodayNumJavaLangStringBuilderJavaLangStringFen) + ("笔");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText does not call setText on a view whose text already
            // has the same contents, so a pass with unchanged values leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayAmountText, dataTodayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayNumText, dataTodayNumStringBuilderJavaLangStringFenDataTodayNumJavaLangStringFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dataAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
