/*
 * Exposes typed references to the views of a detail layout so callers can fill them directly.
 * These include an app bar, an XBanner, a nested title binding, a label RecyclerView, a
 * CustomViewPager, an ExpandableTextView and many text and image views. A subclass resolves every
 * view from the inflated tree and calls the protected constructor, which stores each one in a
 * final field. No values are bound here.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityTravelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSelectPlanTravel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayoutCompat flToApply;

  @NonNull
  public final FrameLayout flToVote;

  /**
   * itemTag0 to itemTag3 pair by digit with itemText0 to itemText3 and tabItem0Layout to
   * tabItem3Layout. This gives four groups of layout, text and image, so code handling one group
   * uses the same digit across three fields.
   */
  @NonNull
  public final ImageView itemTag0;

  @NonNull
  public final ImageView itemTag1;

  @NonNull
  public final ImageView itemTag2;

  @NonNull
  public final ImageView itemTag3;

  @NonNull
  public final TextView itemText0;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final AppCompatImageView ivPriceType;

  @NonNull
  public final LinearLayoutCompat llSelectPlanTravel;

  @NonNull
  public final CustomViewPager mViewPage;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RelativeLayout tabItem0Layout;

  @NonNull
  public final RelativeLayout tabItem1Layout;

  @NonNull
  public final RelativeLayout tabItem2Layout;

  @NonNull
  public final RelativeLayout tabItem3Layout;

  /**
   * The title include is a full binding of its own; its views are reached through titleBinding,
   * not through fields here.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleBinding;

  @NonNull
  public final AppCompatTextView tvAdvancePayment;

  @NonNull
  public final TextView tvDisbandbed;

  @NonNull
  public final TextView tvGatheringPlace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfApplicants;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubjectLabel;

  /**
   * This is the only ExpandableTextView. Every other text field is a plain TextView, except
   * tvAdvancePayment, which is an AppCompatTextView.
   */
  @NonNull
  public final ExpandableTextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  /**
   * tv1, tv2 and tv3 are declared last among the text views but come before tvAdvancePayment in
   * the constructor's parameters.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvToApply;

  @NonNull
  public final TextView tvToVote;

  @NonNull
  public final TextView tvVoteSubtitle;

  /**
   * Parameters are positional and their order differs from field order, so a caller must follow
   * this list, not the declarations. A swap between two TextView arguments still compiles and
   * silently puts views in the wrong fields.
   */
  protected ActivityTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSelectPlanTravel, AppBarLayout appbarlayout, XBanner banner,
      LinearLayoutCompat flToApply, FrameLayout flToVote, ImageView itemTag0, ImageView itemTag1,
      ImageView itemTag2, ImageView itemTag3, TextView itemText0, TextView itemText1,
      TextView itemText2, TextView itemText3, AppCompatImageView ivPriceType,
      LinearLayoutCompat llSelectPlanTravel, CustomViewPager mViewPage, RecyclerView rvLabel,
      RelativeLayout tabItem0Layout, RelativeLayout tabItem1Layout, RelativeLayout tabItem2Layout,
      RelativeLayout tabItem3Layout, IncludeSimpleTitleBinding titleBinding,
      TextView tv1, TextView tv2, TextView tv3, AppCompatTextView tvAdvancePayment,
      TextView tvDisbandbed, TextView tvGartheringPlace, TextView tvName,
      TextView tvNumberOfApplicants, TextView tvPage, TextView tvPrice, TextView tvSubjectLabel,
      ExpandableTextView tvSubtitle, TextView tvTime, TextView tvToApply, TextView tvToVote,
      TextView tvVoteSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSelectPlanTravel = actionSelectPlanTravel;
    // The parameter appbarlayout becomes the field appBarLayout.
    this.appBarLayout = appbarlayout;
    this.banner = banner;
    this.flToApply = flToApply;
    this.flToVote = flToVote;
    this.itemTag0 = itemTag0;
    this.itemTag1 = itemTag1;
    this.itemTag2 = itemTag2;
    this.itemTag3 = itemTag3;
    this.itemText0 = itemText0;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.ivPriceType = ivPriceType;
    this.llSelectPlanTravel = llSelectPlanTravel;
    this.mViewPage = mViewPage;
    this.rvLabel = rvLabel;
    this.tabItem0Layout = tabItem0Layout;
    this.tabItem1Layout = tabItem1Layout;
    this.tabItem2Layout = tabItem2Layout;
    this.tabItem3Layout = tabItem3Layout;
    this.titleBinding = titleBinding;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvDisbandbed = tvDisbandbed;
    // The parameter spelled tvGartheringPlace fills the field tvGatheringPlace; because the
    // spellings differ, a search for one name misses the other.
    this.tvGatheringPlace = tvGartheringPlace;
    this.tvName = tvName;
    this.tvNumberOfApplicants = tvNumberOfApplicants;
    this.tvPage = tvPage;
    this.tvPrice = tvPrice;
    this.tvSubjectLabel = tvSubjectLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvToApply = tvToApply;
    this.tvToVote = tvToVote;
    this.tvVoteSubtitle = tvVoteSubtitle;
  }
}
