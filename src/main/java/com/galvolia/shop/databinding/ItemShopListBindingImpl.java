/*
 * Binds a ShopMode to a shop row. setMode, or setVariable with BR.mode rather than BR.data, stores
 * the mode, sets flag 0x1 and schedules executeBindings. That pass writes the name, industry,
 * per-person spending with a fixed prefix, and address into four text views. invalidateAll sets
 * flag 0x2 with the same effect, and a lock guards the flags shared by both paths.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.shop.BR;
import com.galvolia.shop.R;
import com.galvolia.shop.mode.ShopMode;

public class ItemShopListBindingImpl extends ItemShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is the only id lookup, in slot 5; slots 0 to 4 are the root and the four
        // texts, found by their layout tags.
        sViewsWithIds.put(R.id.avatar_view, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, four texts and the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar goes to the superclass; the texts stay private, and only executeBindings
        // writes them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag-found view has its lookup tag cleared once stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it also replaces the all-ones start value.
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
        // This layout's variable id is BR.mode, so callers using BR.data get false here; a value
        // that is not a ShopMode fails the cast.
        if (BR.mode == variableId) {
            setMode((ShopMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable ShopMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once; the texts follow when the scheduled pass runs.
        notifyPropertyChanged(BR.mode);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a mode set during the pass raise a new flag for a later
            // pass.
            mDirtyFlags = 0;
        }
        ShopMode mode = mMode;
        java.lang.String modeMerchantName = null;
        java.lang.String modeIndustryName = null;
        java.lang.String modeMerchantConsume = null;
        java.lang.String modeMerchantAddress = null;
        java.lang.String modeMerchantConsumeText3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null mode leaves the name, industry and address null, which empties those
                // texts.
                if (mode != null) {
                    // read mode.merchantName
                    modeMerchantName = mode.getMerchantName();
                    // read mode.industryName
                    modeIndustryName = mode.getIndustryName();
                    // read mode.merchantConsume
                    modeMerchantConsume = mode.getMerchantConsume();
                    // read mode.merchantAddress
                    modeMerchantAddress = mode.getMerchantAddress();
                }
                // Example: a merchantConsume of "50" gives 人均 followed by a space and 50.
                modeMerchantConsumeText3 = ("人均 ") + (modeMerchantConsume);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written in slot order 1 to 4; the adapter skips any that are unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, modeMerchantName);
            TextViewBindingAdapter.setText(this.mboundView2, modeIndustryName);
            TextViewBindingAdapter.setText(this.mboundView3, modeMerchantConsumeText3);
            TextViewBindingAdapter.setText(this.mboundView4, modeMerchantAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
