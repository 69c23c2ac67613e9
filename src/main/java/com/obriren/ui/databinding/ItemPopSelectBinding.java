/*
 * Abstract binding for one selection-popup row: a TextView plus a bindable selectMode whose setter
 * is left to the generated subclass.
 */
package com.obriren.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.util.SelectPopUtil;

/**
 * One option of the selection popup: a TextView bound to the option's name.
 */
public abstract class ItemPopSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Read through getSelectMode; it stays null until setSelectMode is called on the generated
     * implementation.
     */
    @Bindable
    protected SelectPopUtil.SelectMode selectMode;

    protected ItemPopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setSelectMode(@Nullable SelectPopUtil.SelectMode selectMode);

    @Nullable
    public SelectPopUtil.SelectMode getSelectMode() {
        return selectMode;
    }
}
