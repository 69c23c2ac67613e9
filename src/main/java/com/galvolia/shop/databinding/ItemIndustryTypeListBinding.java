/*
 * Holds the views and the one IndustryMode variable of an industry row.
 * ItemIndustryTypeListBindingImpl implements the setter and writes the mode's name into
 * industryName. actionSelect is exposed as a field and is not bound to the mode.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.IndustryMode;

/**
 * One industry of the industry list; the mark shows the chosen one.
 */
public abstract class ItemIndustryTypeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView industryName;

    @NonNull
    public final ImageView actionSelect;

    /**
     * Written by the subclass setter and read by getIndustryMode and by each binding pass.
     */
    @Bindable
    protected IndustryMode mIndustryMode;

    protected ItemIndustryTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionSelect
        , TextView industryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSelect = actionSelect;
        this.industryName = industryName;
    }

    /**
     * Implementations store the mode and schedule a rebind; a null mode empties the name text.
     */
    public abstract void setIndustryMode(@Nullable IndustryMode industryMode);

    @Nullable
    public IndustryMode getIndustryMode() {
        return mIndustryMode;
    }
}
