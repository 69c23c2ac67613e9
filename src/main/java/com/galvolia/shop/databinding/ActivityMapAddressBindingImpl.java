/*
 * Builds the map address binding by locating the layout's views and handing them to the abstract
 * parent. It keeps one dirty flag even though the layout binds no variables. The static id table
 * tells mapBindings which slot of the views array each id goes to, and the private constructor
 * casts those slots into the parent's fields. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether that has happened yet.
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

import com.amap.api.maps.MapView;
import com.galvolia.shop.R;

public class ActivityMapAddressBindingImpl extends ActivityMapAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.action_location, 2);
        sViewsWithIds.put(R.id.action_show_search, 3);
        sViewsWithIds.put(R.id.action_show_clear, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.action_search, 6);
        sViewsWithIds.put(R.id.action_cancel, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.action_back, 10);
        sViewsWithIds.put(R.id.action_confirm, 11);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1 before
     * the binding is returned.
     */
    private long dirtyFlags = -1;

    public ActivityMapAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 for the root plus the eleven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMapAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observed fields. Arguments follow the parent
        // constructor's parameter order, not slot order: bindings[10] is the back control and
        // bindings[7] is the cancel text.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (RelativeLayout) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (MapView) bindings[1]
                , (RecyclerView) bindings[8]
                , (RelativeLayout) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag the root carried while being mapped. setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a first rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no bound variables: only clear the pending state
        synchronized (this) {
            // Locked like every other access to dirtyFlags, so the write is seen consistently by
            // hasPendingBindings on any thread.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues executeBindings; hasPendingBindings returns true until that pass runs.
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
        // The layout declares no variables, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can arrive that needs a rebind.
        return false;
    }
}
