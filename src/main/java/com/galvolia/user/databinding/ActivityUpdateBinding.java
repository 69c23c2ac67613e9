/*
 * Holds typed references to an app-update screen's views: current and new version texts, a tips
 * text, an upload area and the nested title binding. The subclass passes all views by position,
 * and the constructor stores the currentVersion view as versionText.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView versionTipsText;

  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Views arrive by position, so argument order must match the subclass's super call.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentVersion, ImageView logo, TextView name, TextView newVersionText,
      IncludeSimpleTitleBinding titleInclude, ImageView topImage, ImageView topImage2,
      TextView versionTipsText, LinearLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newVersionText = newVersionText;
    this.versionText = currentVersion;
    this.titleInclude = titleInclude;
    this.versionTipsText = versionTipsText;
    this.uploadLayout = uploadLayout;
  }
}
