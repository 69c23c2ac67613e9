/*
 * Gives screen code typed access to the views of the travel strategy page and its included title
 * bar. No bound variable is declared, so all content reaches these views through screen code
 * writing to the fields. The concrete subclass only locates the views and passes them in once.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeRightImgTitleBinding;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityMyTravelStrategyBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivThumbs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llThumbs;

  /**
   * This is the binding of an included layout, not a view. It keeps its own pending state, which
   * the subclass checks and runs.
   */
  @NonNull
  public final IncludeRightImgTitleBinding titleInclude;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvThumbs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order must match the casts in the subclass, because several views share a type.
   */
  protected ActivityMyTravelStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ImageView iv, ImageView ivCollection, ImageView ivLabel,
      ImageView ivThumbs, LinearLayout llBottom, LinearLayout llBrowse, LinearLayout llCollection,
      LinearLayout llThumbs, IncludeRightImgTitleBinding titleInclude, TextView tvBrowseNum,
      TextView tvCity, TextView tvCollectionNum, TextView tvContext, TextView tvCountry,
      TextView tvThumbsNum, TextView tvTime, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.iv = iv;
    this.ivCollection = ivCollection;
    this.ivLabel = ivLabel;
    this.ivThumbs = ivThumbs;
    this.llBottom = llBottom;
    this.llBrowse = llBrowse;
    this.llCollection = llCollection;
    this.llThumbs = llThumbs;
    this.titleInclude = titleInclude;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCity = tvCity;
    // The parameter tvCollectionNum fills the field tvCollect, and tvThumbsNum fills tvThumbs
    // below. The names differ, but the positions line up with the subclass casts of slots 19 and
    // 16.
    this.tvCollect = tvCollectionNum;
    this.tvContext = tvContext;
    this.tvCountry = tvCountry;
    this.tvThumbs = tvThumbsNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }
}
