/*
 * Holds the three text views of the camera/album choice dialog (album, camera and cancel), each
 * set once by the protected constructor. The layout has no bindable variables.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseCameraAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  /**
   * The parameters are in alphabetical field order (album, camera, cancel). The implementation
   * therefore passes slots 2, 1 and 3 in that order.
   */
  protected DialogChooseCameraAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView album, TextView camera, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
  }
}
