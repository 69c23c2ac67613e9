/*
 * Binds the safe password layout, including a nested keyboard layout that gets its own
 * CostomerKeyboardBinding, and keeps the two in step. The static tables tell mapBindings where the
 * include and the three id-mapped views go. The private constructor casts them, registers the
 * keyboard as a contained binding and invalidates both. Afterwards, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the keyboard.
 */
package com.obriren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obriren.core.BR;
import com.obriren.core.R;
import com.obriren.core.ui.custom.PasswordEditText;

public class DialogSafePasswordBindingImpl extends DialogSafePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized five, like the bindings array: the root at 0, the keyboard include at 1, and the
        // ids at 2 through 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root (slot 0), the include with layout costomer_keyboard is bound as its own
        // binding and placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"costomer_keyboard"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.costomer_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.tv_change_password, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSafePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSafePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the keyboard, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (PasswordEditText) bindings[3]
            , (CostomerKeyboardBinding) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the keyboard binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.keyboard);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit here; bit 0 is reserved for keyboard changes.
                mDirtyFlags = 0x2L;
        }
        // The keyboard is invalidated too, so one full rebind here also rebuilds it.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard counts as pending here even when this binding's own flags
        // are zero.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the keyboard observes LiveData with the same lifecycle owner.
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeyboardChange((CostomerKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onKeyboardChange(CostomerKeyboardBinding Keyboard, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; a
        // change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this binding's flags are cleared, the pass runs the keyboard's bindings through
        // executeBindingsOn, so parent and child update in the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(keyboard);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyboard
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
