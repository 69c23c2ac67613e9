/*
 * Holds non-null references to the views of one layout, plus the ShopShellInfoMode whose values
 * fill three of them. Those three texts show today's amount, today's count and an overall amount;
 * the other views are a back control, a commit text and two navigation layouts.
 * ActivityShopInfoBindingImpl finds the views and implements setShellInfoMode, which updates the
 * texts on the next binding pass.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.shop.mode.ShopShellInfoMode;

public abstract class ActivityShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final AppCompatTextView actionCommit;

  @NonNull
  public final LinearLayoutCompat actionGotoIncome;

  @NonNull
  public final LinearLayoutCompat actionGotoOutlay;

  @NonNull
  public final AppCompatTextView todayAmountText;

  @NonNull
  public final AppCompatTextView todayNumText;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * setShellInfoMode writes this field, but executeBindings reads it later, so a new value reaches
   * the views only after that pass runs.
   */
  @Bindable
  protected ShopShellInfoMode shellInfoMode;

  protected ActivityShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBack, AppCompatTextView actionCommit,
      LinearLayoutCompat actionGotoIncome, LinearLayoutCompat actionGotoOutlay,
      RelativeLayout rootView, AppCompatTextView todayAmountText, AppCompatTextView todayNumText,
      AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionCommit = actionCommit;
    this.actionGotoIncome = actionGotoIncome;
    this.actionGotoOutlay = actionGotoOutlay;
    this.todayAmountText = todayAmountText;
    this.todayNumText = todayNumText;
    this.amountText = amountText;
  }

  /**
   * Null is accepted; the implementation then writes null to both amount texts.
   */
  public abstract void setShellInfoMode(@Nullable ShopShellInfoMode shellInfoMode);
}
