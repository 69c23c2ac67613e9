/*
 * Holds typed, final references to the views of a layout: an avatar image, a user-name text, a
 * refresh container, a list and an included title binding. A subclass finds the views in the
 * inflated hierarchy and passes them to the constructor, which forwards the base arguments and
 * stores each reference.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding for the included title layout, not a View; the title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeSimpleTitleBinding titleInclude;

  @NonNull
  public final TextView usernameView;

  protected ActivityMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      IncludeSimpleTitleBinding titleInclude, TextView usernameView) {
    // The third argument is the number of observed local fields the base tracks; the
    // implementation passes 1 for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleInclude = titleInclude;
    this.usernameView = usernameView;
  }
}
