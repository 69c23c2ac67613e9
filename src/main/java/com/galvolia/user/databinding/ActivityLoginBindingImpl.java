/*
 * Maps the inflated login layout onto the abstract binding's fields and keeps a one-bit dirty
 * state with no expressions behind it. The public constructor lets the base class walk the view
 * tree into a 15-slot array using the id table below. The private constructor then casts each slot
 * into the parent's fields, tags the root and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, so a rebind
 * does nothing but clear that flag.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so indexes start at
     * 1 and must stay below the count of 15 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_login_bg, 1);
        sViewsWithIds.put(R.id.setService, 2);
        sViewsWithIds.put(R.id.phoneEdit, 3);
        sViewsWithIds.put(R.id.phoneDelete, 4);
        sViewsWithIds.put(R.id.passwordEdit, 5);
        sViewsWithIds.put(R.id.passwordDelete, 6);
        sViewsWithIds.put(R.id.showPwd, 7);
        sViewsWithIds.put(R.id.agreementLayout, 8);
        sViewsWithIds.put(R.id.agreementBtn, 9);
        sViewsWithIds.put(R.id.agreementText, 10);
        sViewsWithIds.put(R.id.privacyText, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.loginByCode, 13);
        sViewsWithIds.put(R.id.register, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest index in the id table; adding a view needs both a new id
        // entry and a larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // Stores this binding as a tag on the root so the library can later find the binding from
        // the view.
        setRootTag(root);
        // Leaves the binding with a pending rebind: invalidateAll replaces the all-ones initial
        // flags with 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock as the writers, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
