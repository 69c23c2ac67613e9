/*
 * Holds non-null references to four views of one layout: a back control, a scanning-records
 * control, a code image and a name label. ActivityShopCodeBindingImpl finds these views in the
 * inflated tree and passes them in.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final LinearLayoutCompat actionGotoScanningRecords;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The two RelativeLayout parameters share a type, so swapping them would still compile.
   */
  protected ActivityShopCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, LinearLayoutCompat actionGotoScanningRecords,
      AppCompatImageView ivCode, RelativeLayout rootView, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionGotoScanningRecords = actionGotoScanningRecords;
    this.ivCode = ivCode;
    this.tvName = tvName;
  }
}
