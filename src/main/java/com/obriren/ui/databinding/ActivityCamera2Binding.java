/*
 * Binding base for a layout whose root holds an included title bar, exposed as a typed child
 * binding. The implementing class supplies it through the constructor.
 */
package com.obriren.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

/**
 * Camera screen: the camera fragment under a see-through title bar.
 */
public abstract class ActivityCamera2Binding extends ViewDataBinding {
    @NonNull
    public final IncludeSimpleTitleBinding includeTitle;

    protected ActivityCamera2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSimpleTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
    }
}
