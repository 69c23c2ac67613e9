/*
 * Abstract view holder for a function item. It exposes an icon, a name text and two plain views,
 * holds a bindable function mode, and leaves setting that mode to the subclass.
 */
package com.galvolia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.travel.mode.HomePageFunctionMode;

public abstract class ItemHomePageFunctionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View endView;

    @NonNull
    public final View startView;

    @Bindable
    protected HomePageFunctionMode mFunctionMode;

    protected ItemHomePageFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView nameText
        , View vEnd
        , View vStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        // The constructor parameters vEnd and vStart are stored under the names endView and
        // startView.
        this.endView = vEnd;
        this.startView = vStart;
    }

    /**
     * The implementation stores the mode, marks it dirty and schedules the rebind that writes its
     * name.
     */
    public abstract void setFunctionMode(@Nullable HomePageFunctionMode FunctionMode);
}
