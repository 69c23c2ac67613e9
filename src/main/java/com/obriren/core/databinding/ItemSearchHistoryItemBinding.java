/*
 * Base type for this layout's binding: it declares no view fields and forwards the component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_search_history_item; no code reads its views.
 */
public abstract class ItemSearchHistoryItemBinding extends ViewDataBinding {
    protected ItemSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
