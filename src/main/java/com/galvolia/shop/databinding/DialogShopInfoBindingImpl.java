/*
 * Binds a shop detail dialog to a ShopMode, writing six of its string properties into six text
 * views. setShopMode stores the value and sets flag 0x1, and invalidateAll sets 0x2.
 * executeBindings swaps the flags to zero under the lock and, if either bit was set, reads all six
 * getters and writes them in one batch. When the ShopMode is null, all six text views are cleared.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.ShopMode;

public class DialogShopInfoBindingImpl extends DialogShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close view, at slot 7, is found by id. Slots 0 to 6 are the root and the six
        // text views, which are read directly in the constructor.
        sViewsWithIds.put(R.id.action_close, 7);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one past index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the close view from slot 7 and the root from slot 0, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        // Slots 1 to 6 hold the text views that receive name, industry, mobile, address, consume
        // and description, in that order.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Every view read by slot has its lookup tag cleared, the root included.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, enough to pass the 0x3 mask even without a new ShopMode.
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
        // Only BR.data is routed to setShopMode. Other ids return false, and a non-ShopMode value
        // fails the cast.
        if (BR.data == variableId) {
            setShopMode((ShopMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopMode(@Nullable ShopMode ShopMode) {
        // Stored before the flag is raised so the coming rebind sees it.
        this.mShopMode = ShopMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; updates arriving meanwhile raise new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six getters use the same object even if the field is
        // replaced mid-pass.
        ShopMode shopMode = mShopMode;
        java.lang.String shopModeMerchantName = null;
        java.lang.String shopModeIndustryName = null;
        java.lang.String shopModeMobile = null;
        java.lang.String shopModeMerchantAddress = null;
        java.lang.String shopModeMerchantConsume = null;
        java.lang.String shopModeMerchantDescription = null;

        // Example: flags 0x1 after setShopMode, or 0x2 after invalidateAll, both give a nonzero
        // result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // When shopMode is null, all six locals stay null, so each text view is cleared.
                if (shopMode != null) {
                    // read shopMode.merchantName
                    shopModeMerchantName = shopMode.getMerchantName();
                    // read shopMode.industryName
                    shopModeIndustryName = shopMode.getIndustryName();
                    // read shopMode.mobile
                    shopModeMobile = shopMode.getMobile();
                    // read shopMode.merchantAddress
                    shopModeMerchantAddress = shopMode.getMerchantAddress();
                    // read shopMode.merchantConsume
                    shopModeMerchantConsume = shopMode.getMerchantConsume();
                    // read shopMode.merchantDescription
                    shopModeMerchantDescription = shopMode.getMerchantDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each setText call goes through the library adapter, which skips the write when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, shopModeMerchantName);
            TextViewBindingAdapter.setText(this.mboundView2, shopModeIndustryName);
            TextViewBindingAdapter.setText(this.mboundView3, shopModeMobile);
            TextViewBindingAdapter.setText(this.mboundView4, shopModeMerchantAddress);
            TextViewBindingAdapter.setText(this.mboundView5, shopModeMerchantConsume);
            TextViewBindingAdapter.setText(this.mboundView6, shopModeMerchantDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
