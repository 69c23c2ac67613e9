/*
 * Holds the views of a layout with a search field, a clear icon, a confirm text, a back control
 * and a result list as public final fields. A generated subclass finds these views in the inflated
 * tree and fills the fields through the protected constructor.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchAddressDetailBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final AppCompatImageView actionClear;

  @NonNull
  public final AppCompatTextView actionConfirm;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass must pass each view in exactly this position, because neighbouring parameters can
   * share a type: actionBack and rootView are both RelativeLayout.
   */
  protected ActivitySearchAddressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RelativeLayout actionBack,
      AppCompatImageView actionClear,
      AppCompatTextView actionConfirm,
      AppCompatEditText etSearch,
      RecyclerView recyclerView,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionClear = actionClear;
    this.actionConfirm = actionConfirm;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }
}
