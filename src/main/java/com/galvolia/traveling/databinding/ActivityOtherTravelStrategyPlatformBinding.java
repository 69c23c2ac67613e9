/*
 * Holds typed references to the views of one travel strategy screen: a banner, icons, counters,
 * country, city, title and time texts, a scrolling web view and a nested title binding. Callers
 * reach these as fields instead of looking them up. A subclass finds the views and hands them all
 * to the protected constructor in one call, and each field is final and set only there.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.utils.CustomNestedScrollWebView;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityOtherTravelStrategyPlatformBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivThumbs;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llThumbs;

  /**
   * A nested binding object, not a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeTravelTitleBinding includedTitle;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final CustomNestedScrollWebView webView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvThumbsNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Arguments are matched by position, and many share a type, so reordering these parameters
   * without the same change in every caller would still compile but put views in the wrong fields.
   */
  protected ActivityOtherTravelStrategyPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ImageView ivCover, ImageView ivCollection,
      ImageView ivLabel, ImageView ivThumbs, LinearLayout llBottom, LinearLayout llBrowse,
      LinearLayout llCollection, LinearLayout llThumbs, IncludeTravelTitleBinding includedTitle,
      TextView tvBrowseNum, TextView tvCity, TextView tvCollectionNum,
      CustomNestedScrollWebView webView, TextView tvCountry, TextView tvThumbsNum, TextView tvTime,
      TextView tvTitle, TextView tvTitle2) {
    // The superclass receives the root view and the count of observed local fields before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCollection = ivCollection;
    this.ivLabel = ivLabel;
    this.ivThumbs = ivThumbs;
    this.llCollection = llCollection;
    this.llThumbs = llThumbs;
    this.includedTitle = includedTitle;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCity = tvCity;
    this.tvCollectionNum = tvCollectionNum;
    this.webView = webView;
    this.tvCountry = tvCountry;
    this.tvThumbsNum = tvThumbsNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }
}
