/*
 * Holds public final references to the seven views of a raiders item, so callers can use them
 * directly instead of looking them up by id. The subclass finds the views and passes them to the
 * constructor. No variables are declared, so all content is set from outside.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRaidersBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCollectionStates;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIsPass;

  protected ItemRaidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView content, ImageView image, LinearLayout itemLayout,
      ImageView ivCollectionStates, TextView title, TextView tvIsPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.content = content;
    this.image = image;
    this.itemLayout = itemLayout;
    this.ivCollectionStates = ivCollectionStates;
    this.title = title;
    this.tvIsPass = tvIsPass;
  }
}
