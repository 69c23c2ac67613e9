/*
 * Binds the change-password screen's layout: a root LinearLayout, an included simple-title layout
 * and fourteen views found by id, with no expressions of its own to evaluate. The public
 * constructor has mapBindings walk the inflated tree into a 16-slot array, and the private
 * constructor casts those slots into the superclass fields. The included title binding is the one
 * observed child. Its changes reach onFieldChange and set bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags and only forwards to the title
 * binding, so every rebind of this screen is work done inside the child.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 equals the length of the binding array: slot 0 is the root, slot 1 the
        // include, and slots 2 to 15 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 0 hosts the include_simple_title layout and that its
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Each id maps to the array index the constructor later casts; for example codeEdit lands
        // in slot 4 and is handed to the superclass as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneText, 2);
        sViewsWithIds.put(R.id.codeText, 3);
        sViewsWithIds.put(R.id.codeEdit, 4);
        sViewsWithIds.put(R.id.codeDeleteButton, 5);
        sViewsWithIds.put(R.id.sendCodeButton, 6);
        sViewsWithIds.put(R.id.passwordText1, 7);
        sViewsWithIds.put(R.id.passwordEdit1, 8);
        sViewsWithIds.put(R.id.password1DeleteButton, 9);
        sViewsWithIds.put(R.id.show1PwdButton, 10);
        sViewsWithIds.put(R.id.passwordText2, 11);
        sViewsWithIds.put(R.id.passwordEdit2, 12);
        sViewsWithIds.put(R.id.password2DeleteButton, 13);
        sViewsWithIds.put(R.id.show2PwdButton, 14);
        sViewsWithIds.put(R.id.commitButton, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same 16 as sIncludes, so every slot index in both tables falls inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, not slot
        // order: slot 5, codeDeleteButton, comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            );
        // Registers the title as a child binding, so its change notifications come back here with
        // local field id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, so the view no longer carries
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every earlier bit, including the all-ones start value.
                // Any nonzero value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so the rebind that follows also refreshes the title.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, a pending change inside the title still
        // counts as pending here.
        if (includeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title observes on the same lifecycle as this screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, the only field covered by the count of 1
                // passed to the superclass. Any other id falls through to false.
                return onChangeIncludeTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the title marks this binding dirty. Any other field id
        // returns false, and no rebind is requested for it.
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
        synchronized(this) {
            // The flags are read and reset under one lock, so a bit set by another thread during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind, so the pass only runs the title binding's
        // pending bindings.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
