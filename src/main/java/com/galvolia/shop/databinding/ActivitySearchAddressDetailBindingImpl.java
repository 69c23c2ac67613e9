/*
 * Maps the search address detail layout into its abstract binding. The static table gives each id
 * a slot, mapBindings fills a seven-slot array, and the private constructor casts the slots into
 * the parent's fields. The layout binds no variables, so the dirty flag only records whether a
 * requested rebind has run yet.
 */
package com.galvolia.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.shop.R;

public class ActivitySearchAddressDetailBindingImpl extends
    ActivitySearchAddressDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the six ids take slots 1 to 6, which is why mapBindings is asked for
    // 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.action_back, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.action_clear, 4);
    sViewsWithIds.put(R.id.action_confirm, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * The constructor's invalidateAll sets this to 0x1, and it goes back to 0 once executeBindings
   * runs.
   */
  private long dirtyFlags = -1;

  public ActivitySearchAddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the parent's parameter order: bindings[2] (back) first, then 4 (clear),
    // 5 (confirm), 3 (search field), 6 (list) and 1 (the container passed as rootView).
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatEditText) bindings[3]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[1]
    );
    // Slot 0 holds the inflated root, cast here to LinearLayoutCompat. Java throws
    // ClassCastException if the layout's root is another type.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no bound variables: only clear the pending state
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings; hasPendingBindings returns true until it runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }
}
