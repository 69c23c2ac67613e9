/*
 * Gives screen code typed access to the views of another user's travel home page and declares the
 * user info object as its one bound variable. The views include an app bar, a BarrageView, a
 * pager, a refresh layout and an included travel title. The concrete subclass supplies every view
 * once through the constructor and implements the setter that takes new user data.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvolia.traveling.mode.OtherPeopleInfoMode;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.ui.custom.CustomViewPager;

public abstract class ActivityOtherPeopleTravelHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout followButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * This is a nested binding rather than a view. It is stored under the name titleBar, although
   * the constructor parameter is titleInclude.
   */
  @NonNull
  public final IncludeTravelTitleBinding titleBar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvAge;

  /**
   * Nullable user data for the page. From outside, only the abstract setter below writes it.
   */
  @Bindable
  protected OtherPeopleInfoMode.DataDTO mOtherPeopleInfo;

  /**
   * Fields are filled by position, and several parameters have a different name from the field
   * they fill. ivGender goes to tabIndicator, ivMore to ivFollowIcon, ivShare to ivLevel, llTabs
   * to followButton, ivCover to ivGender and tvTravelCount to tvFollowText. Callers must pass
   * views in the order that matches the fields, not the parameter names.
   */
  protected ActivityOtherPeopleTravelHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSignature, AppBarLayout appBar,
      ImageFilterView ivAvatar, BarrageView barrageView, TextView tvFansNum, ImageView ivGender,
      TextView tvFollowNum, TextView tvLikeNum, ImageView ivMore, ImageView ivShare,
      ImageView ivChat, LinearLayout llTabs, LinearLayout llSpare, SmartRefreshLayout refreshLayout,
      CustomViewPager viewPager, ImageView ivCover, RelativeLayout rlTopBar,
      IncludeTravelTitleBinding titleInclude, AppCompatTextView tvNickname, TextView tvLocation,
      TextView tvDesc, TextView tvTravelCount, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.appBar = appBar;
    this.ivAvatar = ivAvatar;
    this.barrageView = barrageView;
    this.tvFansNum = tvFansNum;
    this.tabIndicator = ivGender;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.ivFollowIcon = ivMore;
    this.ivLevel = ivShare;
    this.ivChat = ivChat;
    this.followButton = llTabs;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.ivGender = ivCover;
    this.rlTopBar = rlTopBar;
    this.titleBar = titleInclude;
    this.tvNickname = tvNickname;
    this.tvLocation = tvLocation;
    this.tvDesc = tvDesc;
    this.tvFollowText = tvTravelCount;
    this.tvAge = tvAge;
  }

  public abstract void setOtherPeopleInfo(@Nullable OtherPeopleInfoMode.DataDTO otherPeopleInfo);
}
