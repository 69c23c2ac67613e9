/*
 * Declares the view holder for the my-conch screen. It keeps public final references for the back
 * button, the navigation rows, the transfer text views, the conch and lock counts, the
 * contribution pool points and the refresh layout. A subclass finds the views and passes them to
 * the protected constructor, which copies the chosen ones into fields that stay fixed for the
 * binding's life. No included binding is involved.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的海螺
 *
 */
public abstract class ActivityMyAssetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBack;

  @NonNull
  public final RelativeLayout actionGotoContributionPool;

  @NonNull
  public final RelativeLayout actionGotoPocketDetail;

  @NonNull
  public final TextView actionTransferToOthers;

  @NonNull
  public final AppCompatTextView conchCountText;

  @NonNull
  public final RelativeLayout conchDetailBtn;

  @NonNull
  public final TextView lockCount;

  @NonNull
  public final TextView pocketConchCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvContributionPoolPoints;

  @NonNull
  public final TextView tvTransferMainAccounts;

  @NonNull
  public final TextView tvTransferPocket;

  @NonNull
  public final TextView tvTransferSwitchAccounts;

  /**
   * Arguments must arrive in exactly this order. Several share the TextView or RelativeLayout
   * type, so a swap would compile but attach the wrong view.
   */
  protected ActivityMyAssetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBack,
      RelativeLayout actionGotoContributionPool, RelativeLayout actionGotoPocketDetail,
      TextView actionTransferToOthers, AppCompatTextView conchCountText,
      RelativeLayout conchDetailBtn, ImageView ivConch, ImageView ivConch2,
      AppCompatImageView ivConch4, TextView lockCount, TextView pocketConchCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView, TextView tagText1,
      AppCompatTextView tvContributionPool, AppCompatTextView tvContributionPoolPoints,
      TextView tvDetail, TextView tvPocketDetail, TextView tvTransferMainAccounts,
      TextView tvTransferPocket, TextView tvTransferSwitchAccounts) {
    // The parent records the root and the local field count, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionGotoContributionPool = actionGotoContributionPool;
    this.actionGotoPocketDetail = actionGotoPocketDetail;
    this.actionTransferToOthers = actionTransferToOthers;
    // Worked example: conchCountText receives the view with id conchCount, which is slot 6 in the
    // subclass.
    this.conchCountText = conchCountText;
    this.conchDetailBtn = conchDetailBtn;
    this.lockCount = lockCount;
    this.pocketConchCount = pocketConchCount;
    this.refreshLayout = refreshLayout;
    this.tvContributionPoolPoints = tvContributionPoolPoints;
    this.tvTransferMainAccounts = tvTransferMainAccounts;
    this.tvTransferPocket = tvTransferPocket;
    this.tvTransferSwitchAccounts = tvTransferSwitchAccounts;
  }
}
