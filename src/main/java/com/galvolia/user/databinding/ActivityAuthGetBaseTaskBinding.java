/*
 * Exposes a layout of ten text views, a progress view and an included title bar as typed final
 * fields, filled once by ActivityAuthGetBaseTaskBindingImpl from the inflated layout. It declares
 * no bound variables, so the values in these texts must be set by whatever code holds the binding.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.ui.dialog.MyProgressView;

public abstract class ActivityAuthGetBaseTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView hashrateCycleText;

  @NonNull
  public final TextView hashrateText;

  @NonNull
  public final TextView holdCountText;

  @NonNull
  public final TextView nameText;

  /**
   * nextButton is typed as a TextView, not a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView periodText;

  /**
   * progressView is a MyProgressView, so calls on it follow that class rather than a platform
   * widget.
   */
  @NonNull
  public final MyProgressView progressView;

  /**
   * Included as a binding, not a View; the title's own views are reached through simpleTitle.
   */
  @NonNull
  public final IncludeSimpleTitleBinding simpleTitle;

  @NonNull
  public final TextView taskCycleText;

  protected ActivityAuthGetBaseTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeText, TextView countText, TextView dayCountText,
      TextView hashrateCycleText, TextView hashrateText, TextView holdCountText, TextView nameText,
      TextView nextButton, TextView periodText, MyProgressView progressView,
      IncludeSimpleTitleBinding simpleTitle, TextView taskCycleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.countText = countText;
    this.dayCountText = dayCountText;
    this.hashrateCycleText = hashrateCycleText;
    this.hashrateText = hashrateText;
    this.holdCountText = holdCountText;
    this.nameText = nameText;
    this.nextButton = nextButton;
    this.periodText = periodText;
    this.progressView = progressView;
    this.simpleTitle = simpleTitle;
    this.taskCycleText = taskCycleText;
  }
}
