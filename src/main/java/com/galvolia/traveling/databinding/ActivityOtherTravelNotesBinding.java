/*
 * Declares the view fields and the bindable data slot for a travel-note layout, and leaves setData
 * to the concrete binding. The concrete subclass maps the views, passes them to the constructor in
 * parameter order, and implements setData to store mData and schedule a rebind. The public final
 * fields then serve as fixed handles for callers.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.mode.TravelNoteInfoMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOtherTravelNotesBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter ivAdd.
   */
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView collectionIcon;

  @NonNull
  public final AppCompatTextView collectionNumText;

  /**
   * Filled from parameter tvCountry; the concrete binding writes the country followed by the city
   * into it.
   */
  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView daysText;

  /**
   * Filled from parameter tvDollars; the concrete binding writes the average cost prefixed with ¥
   * into it.
   */
  @NonNull
  public final AppCompatTextView costText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timesAndBrowseText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final AppCompatImageView thumbsIcon;

  @NonNull
  public final AppCompatTextView thumbsNumText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat collectionLayout;

  /**
   * Filled from parameter llGuanzhu.
   */
  @NonNull
  public final LinearLayoutCompat followLayout;

  @NonNull
  public final LinearLayoutCompat thumbsLayout;

  @NonNull
  public final LinearLayoutCompat userLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding of the included title layout. The subclass watches it as local field 0 and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTravelTitleBinding titleInclude;

  /**
   * Filled from the parameter named type.
   */
  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatImageView topImage;

  @Bindable
  protected TravelNoteInfoMode.DataDTO mData;

  /**
   * Arguments arrive in the order in which the subclass lists its binding slots. Several names
   * differ from the fields they fill, such as ivHead for headImage and tvDate for dateText, so
   * match them by position, not by name.
   */
  protected ActivityOtherTravelNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopImg, AppCompatImageView ivAdd,
      AppCompatImageView ivCollection, ImageFilterView ivHead, AppCompatImageView ivThumbs,
      LinearLayoutCompat llBottom, LinearLayoutCompat llCollection, LinearLayoutCompat llGuanzhu,
      LinearLayoutCompat llThumbs, LinearLayoutCompat llUser, RecyclerView mRecycler,
      SmartRefreshLayout refresh, NestedScrollView scrollView,
      IncludeTravelTitleBinding titleInclude, AppCompatImageView topImg,
      AppCompatTextView tvCollectionNum, AppCompatTextView tvCountry, AppCompatTextView tvDays,
      AppCompatTextView tvDollars, AppCompatTextView tvName, AppCompatTextView tvThumbsNum,
      AppCompatTextView tvDate, AppCompatTextView tvTimesAndBrowse, AppCompatTextView tvTitle,
      AppCompatTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = ivAdd;
    this.collectionIcon = ivCollection;
    this.headImage = ivHead;
    this.thumbsIcon = ivThumbs;
    this.bottomLayout = llBottom;
    this.collectionLayout = llCollection;
    this.followLayout = llGuanzhu;
    this.thumbsLayout = llThumbs;
    this.userLayout = llUser;
    this.recyclerView = mRecycler;
    this.refreshLayout = refresh;
    this.scrollView = scrollView;
    this.titleInclude = titleInclude;
    this.topImage = topImg;
    this.collectionNumText = tvCollectionNum;
    this.locationText = tvCountry;
    this.daysText = tvDays;
    this.costText = tvDollars;
    this.nameText = tvName;
    this.thumbsNumText = tvThumbsNum;
    this.dateText = tvDate;
    this.timesAndBrowseText = tvTimesAndBrowse;
    this.titleText = tvTitle;
    this.typeText = type;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x2 and requests a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable TravelNoteInfoMode.DataDTO data);
}
