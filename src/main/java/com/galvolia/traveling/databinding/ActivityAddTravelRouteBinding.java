/*
 * Gives final, non-null references to a layout's four EditTexts, five TextViews, a RecyclerView,
 * an inner LinearLayout and a nested include binding. Each is assigned once by the constructor,
 * after ViewDataBinding records the root and its observed-field count.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeYellowBtnTitleBinding;

public abstract class ActivityAddTravelRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView delBtn;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IncludeYellowBtnTitleBinding includeTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum20;

  @NonNull
  public final TextView tvNum50;

  @NonNull
  public final TextView tvNum50Two;

  /**
   * Argument order must match the casts in ActivityAddTravelRouteBindingImpl, where linearLayout
   * comes from slot 1 and includeTitle from slot 2. tvNum50Two receives the view with id
   * tv_num50_2.
   */
  protected ActivityAddTravelRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delBtn, EditText et1, EditText et2, EditText et3,
      EditText et4, RecyclerView recycler, IncludeYellowBtnTitleBinding includeTitle,
      LinearLayout linearLayout, TextView tvNum10, TextView tvNum20, TextView tvNum50,
      TextView tvNum50Two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delBtn = delBtn;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.recycler = recycler;
    this.includeTitle = includeTitle;
    this.linearLayout = linearLayout;
    this.tvNum10 = tvNum10;
    this.tvNum20 = tvNum20;
    this.tvNum50 = tvNum50;
    this.tvNum50Two = tvNum50Two;
  }
}
