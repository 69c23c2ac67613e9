/*
 * Exposes the single CheckedTextView of a report item as a final field, assigned once by the
 * constructor from the view the subclass finds.
 */
package com.galvolia.traveling.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvName;

  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvName = ctvName;
  }
}
