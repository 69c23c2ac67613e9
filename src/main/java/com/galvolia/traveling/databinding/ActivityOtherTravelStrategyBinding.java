/*
 * Holds the view handles for a travel-strategy layout that has no bindable variables, so it
 * declares no setter and gives executeBindings nothing to fill. The concrete subclass passes the
 * mapped views in parameter order, and the constructor stores them as public final fields for
 * callers to use.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

public abstract class ActivityOtherTravelStrategyBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout thumbsLayout;

  @NonNull
  public final TextView browseNumText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView collectionNumText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView thumbsNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from parameter tvTitle2.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Binding of the included title layout; the subclass watches it as local field 0.
   */
  @NonNull
  public final IncludeTravelTitleBinding titleInclude;

  /**
   * Filled from parameter ivLabel.
   */
  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final ImageView thumbsIcon;

  /**
   * Match the arguments by position: the subclass lists its slots in this order, and names such as
   * tvContext for contextText differ from the fields they fill.
   */
  protected ActivityOtherTravelStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ImageView iv, ImageView ivCollection,
      ImageView ivLabel, ImageView ivThumbs, LinearLayout llBottom, LinearLayout llBrowse,
      LinearLayout llCollection, LinearLayout llThumbs, IncludeTravelTitleBinding titleInclude,
      TextView tvBrowseNum, TextView tvCity, TextView tvCollectionNum, TextView tvContext,
      TextView tvCountry, TextView tvThumbsNum, TextView tvTime, TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.collectionIcon = ivCollection;
    this.labelImage = ivLabel;
    this.thumbsIcon = ivThumbs;
    this.collectionLayout = llCollection;
    this.thumbsLayout = llThumbs;
    this.titleInclude = titleInclude;
    this.browseNumText = tvBrowseNum;
    this.cityText = tvCity;
    this.collectionNumText = tvCollectionNum;
    this.contextText = tvContext;
    this.countryText = tvCountry;
    this.thumbsNumText = tvThumbsNum;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.subtitleText = tvTitle2;
  }
}
