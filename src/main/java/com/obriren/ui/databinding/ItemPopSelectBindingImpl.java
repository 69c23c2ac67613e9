/*
 * Binds one item row's TextView to the name of a SelectPopUtil.SelectMode held in the base class's
 * selectMode field. Setting the mode, through setSelectMode or through setVariable with BR.data,
 * sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets the flags to 2.
 * executeBindings later takes and clears the flags under the lock. If either bit is set, it writes
 * the mode's name to the text, or null when no mode is set.
 */
package com.obriren.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obriren.ui.BR;
import com.obriren.ui.util.SelectPopUtil;

public class ItemPopSelectBindingImpl extends ItemPopSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public ItemPopSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPopSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused with false and leaves the flags untouched.
        if (BR.data == variableId) {
            setSelectMode((SelectPopUtil.SelectMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectMode(@Nullable SelectPopUtil.SelectMode SelectMode) {
      super.selectMode = SelectMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectPopUtil.SelectMode selectMode = super.selectMode;
        java.lang.String selectModeName = null;

        // Mask 0x3 covers both the mode bit and the invalidate bit. For example, flags of 0x1
        // after setSelectMode give 0x1 & 0x3 = 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (selectMode != null) {
                    // read selectMode.name
                    selectModeName = selectMode.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, selectModeName);
        }
    }
}
