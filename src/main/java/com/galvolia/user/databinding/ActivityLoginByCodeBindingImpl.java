/*
 * Connects the code-login layout to its abstract binding and keeps it in step with the nested
 * title-bar binding. The base class maps 20 slots using both an include table and an id table. The
 * private constructor casts them, registers the title binding as contained, tags the root and
 * forces a first rebind. Dirty state lives in mDirtyFlags, where bit 0x1 marks a change reported
 * by the title binding and bit 0x2 a full invalidation. Each invalidation, pending check and
 * binding pass also drives or consults the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivityLoginByCodeBindingImpl extends ActivityLoginByCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array; the included title layout, a child of the root at
        // slot 0, is bound and stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"include_simple_title"}
            , new int[] {1}
            , new int[] {R.layout.include_simple_title});
        // View ids take slots 2 through 19, because slot 1 is already taken by the include and
        // must not be reused.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.emptyView1, 2);
        sViewsWithIds.put(com.galvolia.user.R.id.emptyView2, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.top_bg, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.hello, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.phoneLayout, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.phoneText, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.phoneEdit, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.phoneDelete, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.codeLayout, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.codeText, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.codeEdit, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.codeDelete, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.send, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.agreementLayout, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.agreementBtn, 16);
        sViewsWithIds.put(com.galvolia.user.R.id.agreementText, 17);
        sViewsWithIds.put(com.galvolia.user.R.id.privacyText, 18);
        sViewsWithIds.put(com.galvolia.user.R.id.login, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public ActivityLoginByCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, the title include at 1, and the 18 id-mapped views at 2 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Makes rebind requests raised by the title binding pass up to this binding; done before
        // invalidateAll so the first pass already covers the title.
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the title binding is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        simpleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding counts as pending here, so a caller waiting on
        // this binding also waits on the included bar.
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other id falls through and returns
                // false, which requests no rebind.
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets the title bit; any other property change from the
            // title binding returns false and leaves the flags alone.
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen's owner.
        simpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression here depends on them;
            // the title binding still runs its own pending bindings afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
