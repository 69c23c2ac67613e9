/*
 * Base binding type exposing titleLayout, a RelativeLayout, as a final field that the subclass
 * constructor sets once. It holds no variables.
 */
package com.obriren.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tab title strip; the tabs are added in code.
 */
public abstract class CustomTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleLayout;

    protected CustomTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }
}
