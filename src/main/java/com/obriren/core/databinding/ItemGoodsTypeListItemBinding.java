/*
 * Base type for this layout's binding: it holds no view fields and passes the component, root view
 * and observed-field count to ViewDataBinding.
 */
package com.obriren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_goods_type_list_item; no code reads its views.
 */
public abstract class ItemGoodsTypeListItemBinding extends ViewDataBinding {
    protected ItemGoodsTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
