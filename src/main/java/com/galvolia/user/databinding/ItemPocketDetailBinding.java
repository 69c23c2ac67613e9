/*
 * Exposes a pocket detail row's amount text and type icon as public non-null final fields and
 * holds the bindable PocketDetailMode whose description and creation time the row shows. The
 * subclass implements setMode to store it and schedule a rebind; getMode returns the stored value,
 * which is null until set.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.PocketDetailMode;

public abstract class ItemPocketDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView numView;

  @NonNull
  public final ImageView typeIconView;

  @Bindable
  protected PocketDetailMode mMode;

  protected ItemPocketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numView, ImageView typeIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numView = numView;
    this.typeIconView = typeIconView;
  }

  public abstract void setMode(@Nullable PocketDetailMode mode);

  @Nullable
  public PocketDetailMode getMode() {
    return mMode;
  }
}
