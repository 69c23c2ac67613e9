/*
 * Exposes five views of a coupon fragment layout, a CardView, a redemption-code EditText, a redeem
 * TextView, a SmartRefreshLayout and a RecyclerView, as public final fields. A subclass finds the
 * views; the constructor stores each one once and passes the field count to the base class.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCouponPackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etRedemptionCode;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvRedeemNow;

  protected FragmentMyCouponPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText etRedemptionCode, RecyclerView recycler,
      SmartRefreshLayout refresh, TextView tvRedeemNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etRedemptionCode = etRedemptionCode;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvRedeemNow = tvRedeemNow;
  }
}
