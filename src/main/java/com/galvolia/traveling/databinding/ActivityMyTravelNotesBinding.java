/*
 * Holds typed references to the views of the travel note detail screen and to the one bound note,
 * so screen code reaches each widget through a field instead of looking it up by id. The concrete
 * subclass fills the fields once through the constructor and supplies the setter that pushes a
 * note into the text views. The views stay fixed for the binding's life, while the note can be
 * replaced at any time.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.mode.TravelNoteInfoMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityMyTravelNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivThumbs;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCollection;

  @NonNull
  public final LinearLayoutCompat llThumbs;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This holds the binding of an included title layout, not a plain view. It has its own pending
   * bindings and lifecycle owner, and the subclass forwards both to it.
   */
  @NonNull
  public final IncludeRightImgTitleBinding titleInclude;

  @NonNull
  public final AppCompatImageView ivTopImg;

  @NonNull
  public final AppCompatTextView tvCollectionNum;

  @NonNull
  public final AppCompatTextView tvCountryCity;

  @NonNull
  public final AppCompatTextView tvTravelDays;

  @NonNull
  public final AppCompatTextView tvAverageCost;

  @NonNull
  public final AppCompatTextView tvThumbsNum;

  @NonNull
  public final AppCompatTextView tvTravelDate;

  @NonNull
  public final AppCompatTextView tvTimesAndBrowse;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The note's fields feed the title, place, day count, average cost and date texts. It may be
   * null, and the subclass still writes text built from the null parts.
   */
  @Bindable
  protected TravelNoteInfoMode.DataDTO mTravelNote;

  protected ActivityMyTravelNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopImg, AppCompatImageView ivCollection, AppCompatImageView ivThumbs,
      LinearLayoutCompat llBottom, LinearLayoutCompat llCollection, LinearLayoutCompat llThumbs,
      RecyclerView mRecycler, SmartRefreshLayout refresh, NestedScrollView scrollView,
      IncludeRightImgTitleBinding titleInclude, AppCompatImageView ivTopImg,
      AppCompatTextView tvCollectionNum, AppCompatTextView tvCountryCity,
      AppCompatTextView tvTravelDays, AppCompatTextView tvAverageCost,
      AppCompatTextView tvThumbsNum, AppCompatTextView tvTravelDate,
      AppCompatTextView tvTimesAndBrowse, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivThumbs = ivThumbs;
    this.llBottom = llBottom;
    this.llCollection = llCollection;
    this.llThumbs = llThumbs;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.titleInclude = titleInclude;
    this.ivTopImg = ivTopImg;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCountryCity = tvCountryCity;
    this.tvTravelDays = tvTravelDays;
    this.tvAverageCost = tvAverageCost;
    this.tvThumbsNum = tvThumbsNum;
    this.tvTravelDate = tvTravelDate;
    this.tvTimesAndBrowse = tvTimesAndBrowse;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the note, mark it dirty and schedule a rebind, so the texts change on
   * the next binding pass rather than during this call.
   */
  public abstract void setTravelNote(@Nullable TravelNoteInfoMode.DataDTO travelNote);
}
