/*
 * Holds the item's numText and typeIcon views and the AssetsDetailMode the item displays.
 * Subclasses assign the views in the constructor and implement setDetail to store the model and
 * schedule a rebind.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.AssetsDetailMode;

public abstract class ItemContributionPoolDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView typeIcon;

  @Bindable
  protected AssetsDetailMode mDetail;

  protected ItemContributionPoolDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numText, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
    this.typeIcon = typeIcon;
  }

  public abstract void setDetail(@Nullable AssetsDetailMode detail);

  @Nullable
  public AssetsDetailMode getDetail() {
    return mDetail;
  }
}
