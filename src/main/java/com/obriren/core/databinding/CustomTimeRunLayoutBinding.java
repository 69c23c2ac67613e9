/*
 * Base binding type that declares no view fields and only forwards the root and the observed-field
 * count to its superclass.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of custom_time_run_layout; no code reads its views.
 */
public abstract class CustomTimeRunLayoutBinding extends ViewDataBinding {
    protected CustomTimeRunLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
