/*
 * Holds the view references of a travel-options item for its concrete binding. These are a checked
 * name view, several price and content text views, a price-type image, a bottom view and the
 * nested binding of an included travel-task layout. The constructor receives them already cast by
 * ItemTravelOptionsBindingImpl and stores each once in a final field.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.ui.databinding.IncludeTravelTaskBinding;

public abstract class ItemTravelOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvName;

  /**
   * A child binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final IncludeTravelTaskBinding includeTravelTask;

  @NonNull
  public final AppCompatImageView ivPriceType;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvMarketPrice;

  @NonNull
  public final AppCompatTextView tvPrice2Title;

  @NonNull
  public final View vBottom;

  protected ItemTravelOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvName, IncludeTravelTaskBinding includeTravelTask,
      AppCompatImageView ivPriceType, AppCompatTextView tvContent, TextView tvPrice,
      AppCompatTextView tvPrice2, AppCompatTextView tvPrice2Title, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvName = ctvName;
    this.includeTravelTask = includeTravelTask;
    this.ivPriceType = ivPriceType;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    // The view passed as tvPrice2, which the Impl takes from the R.id.tv_price2 slot, is exposed
    // under the name tvMarketPrice.
    this.tvMarketPrice = tvPrice2;
    this.tvPrice2Title = tvPrice2Title;
    this.vBottom = vBottom;
  }
}
