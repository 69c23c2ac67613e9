/*
 * Base binding for a footer list item layout with no exposed views or variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterCommonListBinding extends ViewDataBinding {
  protected ItemFooterCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
