/*
 * Builds the red envelope binding. The public constructor asks mapBindings for a slot array, the
 * private one casts each slot into the parent's fields, and the first rebind is then scheduled.
 * The layout has no variables and no observed fields, so the dirty-flag cycle only records a
 * pending pass and clears it.
 */
package com.galvolia.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvolia.discover.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ActivityRedEnvelopDialogBindingImpl extends ActivityRedEnvelopDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets a slot from 1 to 8. Slot 0 is kept for the root FrameLayout, which is
        // why nine slots are requested below.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.show_animation_view, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.open_view, 4);
        sViewsWithIds.put(R.id.prize_layout, 5);
        sViewsWithIds.put(R.id.prize_icon, 6);
        sViewsWithIds.put(R.id.prize_num_tv, 7);
        sViewsWithIds.put(R.id.timer_tv, 8);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRedEnvelopDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRedEnvelopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not field order: slot 1 is animationView and slot 3 is
        // lottieView. The leading 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (SVGAImageView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once the slots are found, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // The flags are read and zeroed under the same lock that invalidateAll uses, so a call
            // arriving after this point marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
