/*
 * Builds ActivityAuthGetBaseTaskBinding from a thirteen-slot view array and links the included
 * title binding to this one. The constructor maps views, hands them to the parent, registers the
 * title as contained and invalidates everything; the framework later calls executeBindings, which
 * has no expressions here and only flushes the title. Change notices from the title arrive in
 * onFieldChange and set bit 0x1, and every read or write of mDirtyFlags happens inside the
 * object's lock.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityAuthGetBaseTaskBindingImpl extends ActivityAuthGetBaseTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the included title, 2 to 12 the eleven id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Every view that gets a field has an id here; the number each id maps to is its slot in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.periodText, 4);
        sViewsWithIds.put(R.id.holdCountText, 5);
        sViewsWithIds.put(R.id.hashrateText, 6);
        sViewsWithIds.put(R.id.countText, 7);
        sViewsWithIds.put(R.id.dayCountText, 8);
        sViewsWithIds.put(R.id.taskCycleText, 9);
        sViewsWithIds.put(R.id.hashrateCycleText, 10);
        sViewsWithIds.put(R.id.activeText, 11);
        sViewsWithIds.put(R.id.nextButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAuthGetBaseTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAuthGetBaseTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 keeps observed field 0 for the title. Arguments follow the parent's parameter order,
        // not slot order: activeText is slot 11 yet first, nextButton slot 12 yet eighth,
        // taskCycleText slot 9 yet last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.obriren.ui.dialog.MyProgressView) bindings[2]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the title's container so the title's rebind requests are routed here.
        setContainedBinding(this.simpleTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding flag 0x2; the title is invalidated on its own next.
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
        // Includes the title's state, so executePendingBindings here also flushes the title.
        if (simpleTitle.hasPendingBindings()) {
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
        // Keeps the title's observers on the same lifecycle owner as this binding.
        simpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding SimpleTitle, int fieldId) {
        // Only a BR._all notice, id 0, marks the title dirty; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Cleared before the binding work and inside the lock, so a later change raises a new
            // flag rather than being wiped.
            mDirtyFlags = 0;
        }
        // Applies the title's pending bindings immediately.
        executeBindingsOn(simpleTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
