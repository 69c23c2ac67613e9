/*
 * Gives typed access to the views kept from this layout, from the app bar and refresh layout to
 * the item, count and badge text views, plus one bindable user data value. A subclass constructor
 * hands in all of the views at once, positionally. A subclass must also implement setUserData, the
 * public way to supply the value held in mUserData.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.ui.custom.CustomViewPager;
import com.obriren.ui.mode.UserMode;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayoutCompat llItem1;

  @NonNull
  public final LinearLayoutCompat llItem2;

  @NonNull
  public final LinearLayoutCompat llItem3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tvBadge1;

  @NonNull
  public final TextView tvBadge2;

  @NonNull
  public final TextView tvBadge3;

  @NonNull
  public final AppCompatTextView tvExtra1;

  @NonNull
  public final AppCompatTextView tvExtra2;

  @Bindable
  protected UserMode.DataDTO mUserData;

  /**
   * Parameter order is fixed because the subclass passes views positionally. Reordering or
   * inserting a parameter shifts every later view into the wrong field unless the subclass call
   * changes in step. Mismatched types fail to compile, but same-typed neighbours such as tvItem1
   * and tvItem2 would swap with no error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayoutCompat llTop, AppCompatImageView ivAvatar, TextView tvNickname,
      TextView tvSubtitle, AppBarLayout appBar, ImageFilterView ivHeader, CardView avatarLayout,
      TextView tvFollow, TextView tvFans, RelativeLayout rlExtra, ImageView ivSetting,
      ImageView ivMessage, TextView tvCount1, TextView tvCount2, TextView tvCount3,
      TextView tvVersion, ImageView ivIcon1, ImageView ivIcon2, LinearLayoutCompat llItem1,
      LinearLayoutCompat llItem2, LinearLayoutCompat llItem3, SmartRefreshLayout refreshLayout,
      CustomViewPager viewPager, TextView tvItem1, TextView tvItem2, LinearLayoutCompat llExtra,
      TextView tvItem3, TextView tvItem4, TextView tvItem5, TextView tvItem6, RelativeLayout rlItem1,
      RelativeLayout rlItem2, TextView tvBadge1, TextView tvBadge2, TextView tvBadge3,
      AppCompatTextView tvExtra1, AppCompatTextView tvExtra2) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and it
    // is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llTop = llTop;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvSubtitle = tvSubtitle;
    this.appBar = appBar;
    this.ivHeader = ivHeader;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
    this.ivSetting = ivSetting;
    this.ivMessage = ivMessage;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvVersion = tvVersion;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvBadge1 = tvBadge1;
    this.tvBadge2 = tvBadge2;
    this.tvBadge3 = tvBadge3;
    this.tvExtra1 = tvExtra1;
    this.tvExtra2 = tvExtra2;
  }

  /**
   * This is the only member a subclass must supply. Callers hand the user data in here, null
   * included, rather than writing the protected mUserData directly.
   */
  public abstract void setUserData(@Nullable UserMode.DataDTO userData);
}
