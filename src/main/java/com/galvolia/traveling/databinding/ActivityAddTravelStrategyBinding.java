/*
 * Gives final, non-null references to a layout's three EditTexts, six TextViews, an ImageView,
 * three LinearLayouts, a RecyclerView and a nested include binding. Each is assigned once in the
 * constructor, after ViewDataBinding stores the root and its observed-field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeRightImgTitleBinding;

public abstract class ActivityAddTravelStrategyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeRightImgTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  /**
   * Subclasses must supply views in this parameter order. Because the fields are final, the view
   * each one refers to is fixed for the binding's life. Arguments passed in another order would
   * quietly cross-wire views of the same type, such as the five TextViews from tvFirst to tvFifth.
   */
  protected ActivityAddTravelStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, EditText etFirst, EditText etSecond,
      EditText etThird, ImageView ivCover, LinearLayout llExtra, LinearLayout llFirst,
      LinearLayout llSecond, RecyclerView recyclerView, RelativeLayout rlExtra,
      IncludeRightImgTitleBinding includeTitle, LinearLayout llBottom, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.ivCover = ivCover;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
  }
}
