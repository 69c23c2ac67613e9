/*
 * Gives final, non-null access to a form layout's views: four EditTexts, a RecyclerView, several
 * labels and containers, a cover image and a nested include binding. Each is set once in the
 * constructor, after ViewDataBinding records the root and its observed-field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityAddTravelNoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionChooseCover;

  /**
   * commit and llDraft are LinearLayoutCompat, while llChoseCountry and llChoseDate are plain
   * LinearLayout, so calls to compat-only methods work only through the first two.
   */
  @NonNull
  public final LinearLayoutCompat commit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llChoseCountry;

  @NonNull
  public final LinearLayout llChoseDate;

  @NonNull
  public final LinearLayoutCompat llDraft;

  @NonNull
  public final RecyclerView recyclerTrip;

  @NonNull
  public final IncludeRightImgTitleBinding includeTitle;

  @NonNull
  public final TextView tvAddRoute;

  @NonNull
  public final TextView tvCountry;

  /**
   * An AppCompatTextView, unlike the plain TextView labels; the Impl fills it from slot 3.
   */
  @NonNull
  public final AppCompatTextView tvCoverTips;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the casts in ActivityAddTravelNoteBindingImpl, which passes slot 5
   * (id et_1) as etName and slot 8 as etCity. A swapped argument binds a field to the wrong view,
   * or throws ClassCastException when the types differ.
   */
  protected ActivityAddTravelNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionChooseCover, LinearLayoutCompat commit, EditText etName, EditText etCity,
      EditText etDays, EditText etMoney, ImageView iv3, AppCompatImageView ivCover,
      LinearLayout llBottom, LinearLayout llChoseCountry, LinearLayout llChoseDate,
      LinearLayoutCompat llDraft, RecyclerView recyclerTrip,
      IncludeRightImgTitleBinding includeTitle, TextView tvAddRoute, TextView tvCountry,
      AppCompatTextView tvCoverTips, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChooseCover = actionChooseCover;
    this.commit = commit;
    this.etName = etName;
    this.etCity = etCity;
    this.etDays = etDays;
    this.etMoney = etMoney;
    this.ivCover = ivCover;
    this.llChoseCountry = llChoseCountry;
    this.llChoseDate = llChoseDate;
    this.llDraft = llDraft;
    this.recyclerTrip = recyclerTrip;
    this.includeTitle = includeTitle;
    this.tvAddRoute = tvAddRoute;
    this.tvCountry = tvCountry;
    this.tvCoverTips = tvCoverTips;
    this.tvTime = tvTime;
  }
}
