/*
 * Holds final references to the views of one screen: AppCompat image and text views, three
 * FrameLayouts, a LinearLayoutCompat, a NestedScrollView, a RecyclerView, an SVGAImageView and a
 * VerticalRollingTextView. A concrete subclass resolves every view once from the inflated layout
 * and passes it to the constructor. The class observes no data and defines no bindings of its own,
 * so these fields are all it offers callers.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.obriren.core.ui.custom.strategy.VerticalRollingTextView;

public abstract class ActivityBlindBoxBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView actionLeftView;

  @NonNull
  public final AppCompatImageView actionRightView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView blindBoxStatusImage;

  @NonNull
  public final LinearLayoutCompat blindBoxStatusLayout;

  @NonNull
  public final AppCompatImageView boxImage;

  @NonNull
  public final AppCompatTextView awardListEmptyText;

  @NonNull
  public final AppCompatImageView myPrizeImage;

  @NonNull
  public final AppCompatImageView raidersImage;

  @NonNull
  public final AppCompatImageView recordImage;

  @NonNull
  public final AppCompatTextView noPrizesText;

  @NonNull
  public final FrameLayout openOneLayout;

  @NonNull
  public final AppCompatTextView openOneText;

  @NonNull
  public final FrameLayout openTenLayout;

  @NonNull
  public final AppCompatTextView openTenText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final AppCompatTextView numText2;

  /**
   * Only the view is held; loading and starting an animation is left to whoever uses this binding.
   */
  @NonNull
  public final SVGAImageView knightSvgaImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the view is held; an adapter and a layout manager must be set elsewhere before any items
   * show.
   */
  @NonNull
  public final RecyclerView prizeRecyclerView;

  @NonNull
  public final VerticalRollingTextView rollingTextView;

  @NonNull
  public final AppCompatTextView receiveStatusText;

  /**
   * A plain FrameLayout, not a nested binding: no child binding is attached to it or kept in step
   * with this one.
   */
  @NonNull
  public final FrameLayout includeLayout;

  /**
   * Parameters are grouped by type and ordered differently from the fields, so callers must follow
   * this exact order; many share AppCompatImageView or AppCompatTextView, and a swap would still
   * compile yet point a field at the wrong view.
   */
  protected ActivityBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionLeftView, AppCompatImageView actionRightView,
      FrameLayout openOneLayout, FrameLayout openTenLayout, FrameLayout includeLayout,
      AppCompatImageView backImage, AppCompatImageView backgroundImage,
      AppCompatImageView blindBoxStatusImage, AppCompatImageView boxImage,
      AppCompatImageView myPrizeImage, AppCompatImageView raidersImage,
      AppCompatImageView recordImage, LinearLayoutCompat blindBoxStatusLayout,
      SVGAImageView knightSvgaImage, NestedScrollView nestedScrollView,
      RecyclerView prizeRecyclerView, AppCompatTextView awardListEmptyText,
      AppCompatTextView noPrizesText, AppCompatTextView numText, AppCompatTextView numText2,
      AppCompatTextView openOneText, AppCompatTextView openTenText,
      AppCompatTextView receiveStatusText, VerticalRollingTextView rollingTextView) {
    // The base class receives the observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeftView = actionLeftView;
    this.actionRightView = actionRightView;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.blindBoxStatusImage = blindBoxStatusImage;
    this.blindBoxStatusLayout = blindBoxStatusLayout;
    this.boxImage = boxImage;
    this.awardListEmptyText = awardListEmptyText;
    this.myPrizeImage = myPrizeImage;
    this.raidersImage = raidersImage;
    this.recordImage = recordImage;
    this.noPrizesText = noPrizesText;
    this.openOneLayout = openOneLayout;
    this.openOneText = openOneText;
    this.openTenLayout = openTenLayout;
    this.openTenText = openTenText;
    this.numText = numText;
    this.numText2 = numText2;
    this.knightSvgaImage = knightSvgaImage;
    this.nestedScrollView = nestedScrollView;
    this.prizeRecyclerView = prizeRecyclerView;
    this.rollingTextView = rollingTextView;
    this.receiveStatusText = receiveStatusText;
    this.includeLayout = includeLayout;
  }
}
