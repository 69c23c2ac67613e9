/*
 * Holds typed references to the invite-sharing screen's views: two invite-code and QR-code groups,
 * a ViewPager, three share texts, four spacer views and the included title bar's binding. A
 * subclass finds the views and hands them to the constructor. The constructor stores each one in a
 * final field that is never reassigned.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.RoundImageView;

public abstract class ActivityShareFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Typed only as View, so a caller can change its size or visibility but needs a cast for
   * anything more specific; the same holds for emptyView2 to emptyView4.
   */
  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  @NonNull
  public final View emptyView4;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView inviteCode1;

  @NonNull
  public final TextView inviteCode2;

  @NonNull
  public final TextView inviteCodeTag1;

  /**
   * The subclass fills this from the view with id mViewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Both QR code fields use RoundImageView from the core module's custom UI package.
   */
  @NonNull
  public final RoundImageView qrcode1;

  @NonNull
  public final RoundImageView qrcode2;

  @NonNull
  public final TextView shareImageBtn;

  @NonNull
  public final TextView shareTextBtn;

  @NonNull
  public final TextView shareUrlBtn;

  /**
   * Holds the included title layout's own binding, not a view.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  /**
   * The subclass must pass the views in exactly this order. The four spacer views, the five
   * TextViews and the two RoundImageViews share types, so swapping two of them compiles but binds
   * the wrong view.
   */
  protected ActivityShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLayout, View emptyView1, View emptyView2, View emptyView3,
      View emptyView4, ImageView image2, RelativeLayout imageLayout, TextView inviteCode1,
      TextView inviteCode2, TextView inviteCodeTag1, ViewPager viewPager, RoundImageView qrcode1,
      RoundImageView qrcode2, TextView shareImageBtn, TextView shareTextBtn, TextView shareUrlBtn,
      IncludeSimpleTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.emptyView4 = emptyView4;
    this.image2 = image2;
    this.imageLayout = imageLayout;
    this.inviteCode1 = inviteCode1;
    this.inviteCode2 = inviteCode2;
    this.inviteCodeTag1 = inviteCodeTag1;
    this.viewPager = viewPager;
    this.qrcode1 = qrcode1;
    this.qrcode2 = qrcode2;
    this.shareImageBtn = shareImageBtn;
    this.shareTextBtn = shareTextBtn;
    this.shareUrlBtn = shareUrlBtn;
    this.titleBinding = titleBinding;
  }
}
