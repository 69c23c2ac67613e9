/*
 * Builds the invite-sharing screen's binding from an inflated view tree and keeps the included
 * title bar's binding in step with it. mapBindings fills an 18-slot array using the static include
 * and id tables. The private constructor casts each slot into the parent's fields, links the title
 * binding and marks everything dirty. Nothing on this screen is bound by expression, so the dirty
 * flags only record full invalidation and title changes. Rebinding, pending checks and the
 * lifecycle owner are each forwarded to the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityShareFriendsBindingImpl extends ActivityShareFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, the include_simple_title layout inside it is slot 1,
        // and 18 is the total slot count that mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // The id-based views take slots 2 to 17; for example, the view with id mViewPager is put
        // at 10 and becomes the viewPager field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 2);
        sViewsWithIds.put(R.id.emptyView3, 3);
        sViewsWithIds.put(R.id.emptyView4, 4);
        sViewsWithIds.put(R.id.image2, 5);
        sViewsWithIds.put(R.id.qrcode2, 6);
        sViewsWithIds.put(R.id.inviteCode2, 7);
        sViewsWithIds.put(R.id.emptyView1, 8);
        sViewsWithIds.put(R.id.emptyView2, 9);
        sViewsWithIds.put(R.id.mViewPager, 10);
        sViewsWithIds.put(R.id.qrcode1, 11);
        sViewsWithIds.put(R.id.inviteCodeTag1, 12);
        sViewsWithIds.put(R.id.inviteCode1, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.shareUrlBtn, 15);
        sViewsWithIds.put(R.id.shareImageBtn, 16);
        sViewsWithIds.put(R.id.shareTextBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShareFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must match the IncludedLayouts size, since the private constructor reads slots up
        // to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with the title binding as local field 0.
        // The arguments follow the parent's parameter order, not slot order: bottomLayout comes
        // first but reads slot 14, and shareUrlBtn comes last among the views but reads slot 15.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.obriren.core.ui.custom.RoundImageView) bindings[11]
            , (com.obriren.core.ui.custom.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag used to locate the root view during mapping, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Routes rebinds requested by the title binding through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 the title-change bit; assignment clears
                // the title bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock, so pending work in the title binding is reported even when this
        // screen's flags are 0.
        if (titleBinding.hasPendingBindings()) {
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
        // Forwarded so the title binding observes LiveData under the same owner as this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is handled; other ids return false and
                // trigger no rebind.
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1; for example, a change after the flags were
        // reset takes them from 0 to 0x1, so hasPendingBindings turns true until the next
        // executeBindings.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, the screen just resets its flags and then runs the
            // title binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
