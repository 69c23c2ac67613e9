/*
 * Exposes the message detail screen's text views, an included title binding and one bindable
 * message model, which the subclass renders into those views. Callers supply the model through
 * setMessage or through the generic variable setter.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.mode.MessageMode;
import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  /**
   * Read only when the subclass runs a binding pass; assign it through setMessage so that the
   * dirty flag and the rebind happen as well.
   */
  @Bindable
  protected MessageMode mMessage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView org, TextView releaseTime, TextView title,
      IncludeSimpleTitleBinding simpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.org = org;
    this.releaseTime = releaseTime;
    this.title = title;
    this.simpleTitle = simpleTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to be refreshed.
   */
  public abstract void setMessage(@Nullable MessageMode mode);
}
