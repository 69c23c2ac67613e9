/*
 * Exposes a node item's icon image and level tag text as public non-null final fields and holds
 * the bindable ListCityNodesMode that feeds the item's other texts. The subclass implements
 * setMode to store the mode and schedule a rebind; getMode returns the stored value, which is null
 * until one is set.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.ListCityNodesMode;

public abstract class ItemNodePpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView levelTagView;

  @Bindable
  protected ListCityNodesMode mMode;

  protected ItemNodePpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView levelTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.levelTagView = levelTagView;
  }

  public abstract void setMode(@Nullable ListCityNodesMode mode);

  @Nullable
  public ListCityNodesMode getMode() {
    return mMode;
  }
}
