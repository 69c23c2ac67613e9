/*
 * Binds a screen whose root LinearLayout holds a RelativeLayout, which in turn includes a simple
 * title; ten more views are found by id. Thirteen slots are mapped and cast into the parent
 * constructor. There are no variables, so mDirtyFlags only tracks title changes and full
 * invalidation. executeBindings clears the flags and delegates to the title binding, which is
 * contained as local field 0.
 */
package com.galvolia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.user.BR;

public class ActivityUpFaceVerify2BindingImpl extends ActivityUpFaceVerify2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 1, the RelativeLayout, and is bound into slot 2 of 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // The ten id-only views fill slots 3 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.actionText, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.camera, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.seekBar, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.noticeLayout, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.noticeText1, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.action1, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.action2, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.beginBtn, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.reVideoBtn, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.commitBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    // bit 0: included title, bit 1: invalidate all
    private  long mDirtyFlags = -1L;
    public ActivityUpFaceVerify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 entries: slots 0 and 1 are the tagged layouts, and slot 2 is the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUpFaceVerify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, slot 8 goes to
        // action1Image and slot 12 to submitButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.obriren.ui.video.widget.VideoCameraView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
            );
        // The two tagged containers are kept in private fields and their mapping tags cleared; the
        // parent class never receives them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Queues the first pass, which only flushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces any earlier bits, and hasPendingBindings reports true until the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title work also counts, so callers get one answer for both bindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is answered true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title follows this binding's lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only field; any other id returns false.
            case 0 :
                return onChangeTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding Title, int fieldId) {
        // BR.all marks the whole title as changed and raises bit 0; other field ids are ignored.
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
        // The flags are reset unread because no view here is bound to an expression; the title
        // binding applies its own changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
