/*
 * Binds a ShopMode to six text views of the shop application status layout. setMode stores the
 * model, raises flag 0x1 and requests a rebind; invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags under the lock. If either flag is set, it reads the model's address,
 * consume, description, name and mobile values and writes them to the texts. The six texts are
 * absent from the id table: mapBindings finds them by their layout tags in slots 1 to 6, while the
 * ids cover slots 7 to 12.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.ShopMode;

public class ActivityShopApplyStatusBindingImpl extends ActivityShopApplyStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without bound expressions are looked up by id. Their slots start at 7 because
        // slots 1 to 6 go to the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.action_back, 9);
        sViewsWithIds.put(R.id.iv_shop_main, 10);
        sViewsWithIds.put(R.id.ll_bottom_operation, 11);
        sViewsWithIds.put(R.id.action_commit, 12);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public ActivityShopApplyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, six tagged texts at 1 to 6 and six ids at 7 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityShopApplyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots map to the parent's parameters as 3 to address, 4 to address detail, 6
        // to consume, 5 to description, 1 to name and 2 to mobile.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (LinearLayoutCompat) bindings[11]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Removes the binding tags mapBindings used to find the six texts, now that the fields
        // hold them.
        this.addressText.setTag(null);
        this.addressDetailText.setTag(null);
        this.consumeText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings fills the texts even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void setMode(@Nullable ShopMode Mode) {
        // The model is stored first; the flag raised next tells executeBindings to rewrite the
        // texts from it.
        this.mode = Mode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.mode, then asks for a rebind. Several calls before
        // the pass runs still need only one pass, since the flags are ORed together.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setMode that arrives during the
        // pass leaves its own flag for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so all six texts come from the same model even if setMode runs
        // meanwhile.
        com.galvolia.shop.mode.ShopMode mode = this.mode;
        java.lang.String addressTextModeProvinceModeCityModeCounty = null;
        java.lang.String addressDetailTextModeMerchantAddress = null;
        java.lang.String consumeTextModeMerchantConsume = null;
        java.lang.String descriptionTextModeMerchantDescription = null;
        java.lang.String nameTextModeMerchantName = null;
        java.lang.String mobileTextModeMobile = null;

        // Mask 0x3 covers both the model flag and the invalidate-all flag, so either one
        // recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String modeProvince = null;
                java.lang.String modeCity = null;
                java.lang.String modeCounty = null;

                // With a null model none of these reads happen, and the five single-value texts
                // are set to null.
                if (mode != null) {
                    // read mode.province
                    modeProvince = mode.getProvince();
                    // read mode.city
                    modeCity = mode.getCity();
                    // read mode.county
                    modeCounty = mode.getCounty();
                    // read mode.merchantAddress
                    java.lang.String modeMerchantAddress = mode.getMerchantAddress();
                    // read mode.merchantConsume
                    java.lang.String modeMerchantConsume = mode.getMerchantConsume();
                    // read mode.merchantDescription
                    java.lang.String modeMerchantDescription = mode.getMerchantDescription();
                    // read mode.merchantName
                    java.lang.String modeMerchantName = mode.getMerchantName();
                    // read mode.mobile
                    java.lang.String modeMobile = mode.getMobile();

                    addressDetailTextModeMerchantAddress = modeMerchantAddress;
                    consumeTextModeMerchantConsume = modeMerchantConsume;
                    descriptionTextModeMerchantDescription = modeMerchantDescription;
                    nameTextModeMerchantName = modeMerchantName;
                    mobileTextModeMobile = modeMobile;
                }

                // read mode.province + mode.city
                java.lang.String modeProvinceModeCity = modeProvince + modeCity;
                // read mode.province + mode.city + mode.county
                addressTextModeProvinceModeCityModeCounty = modeProvinceModeCity + modeCounty;
        }
        // Uses the same mask as above, so texts are written only in a pass where their values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextModeProvinceModeCityModeCounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailText, addressDetailTextModeMerchantAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeText, consumeTextModeMerchantConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextModeMerchantDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextModeMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mobileTextModeMobile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from setMode or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. The 0x3 mask in
            // executeBindings still rewrites every text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the mode id is accepted, and its value is cast to ShopMode, so a value of another
        // type throws ClassCastException. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (BR.mode == variableId) {
            setMode((com.galvolia.shop.mode.ShopMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field. Changes made inside a ShopMode show only after
        // setMode or invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
