/*
 * Renders a message model into the detail layout's title, content and release-time views and keeps
 * the included title bar in sync. setMessage or setVariable stores the model and raises dirty bit
 * 0x2, invalidateAll raises 0x4, and a title change raises 0x1. requestRebind later runs
 * executeBindings, which snapshots and clears the flags under the lock. It updates the three text
 * views only when bit 0x2 or 0x4 was set, and runs the title binding on every pass.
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

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, content 2, release time 3, include 4, and org 5, the only
        // view found by id; the others are located through their layout tags.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0
            , new String[] {"include_simple_title"}
            , new int[] {4}
            , new int[] {R.layout.include_simple_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.org, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange maps to the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[4]
            );
        // Clears the tags that marked these views for mapping, since the fields now hold the views
        // directly.
        this.content.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.releaseTime.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.simpleTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it also falls inside the 0x6 mask that
                // executeBindings checks, so every text view is refreshed on the first pass.
                mDirtyFlags = 0x4L;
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
        if (simpleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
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
        simpleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted; a non-MessageMode object makes the cast throw, and any
        // other id returns false without storing anything.
        if (BR.message == variableId) {
            setMessage((com.galvolia.user.mode.MessageMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.galvolia.user.mode.MessageMode Message) {
        // The field is written before the flag is raised, so a pass that sees 0x2 also sees the
        // new model; null is accepted and leads to null text in the three views on the next pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a setMessage arriving during this
            // pass raises a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageReleaseTime = null;
        java.lang.String messageTitle = null;
        // Read once into a local, so every getter below works on the same model even if setMessage
        // runs concurrently.
        com.galvolia.user.mode.MessageMode message = mMessage;

        // 0x6 combines the message bit 0x2 and the full-invalidation bit 0x4; for example flags of
        // 0x1 from a title change give 0x1 & 0x6 = 0, so the text views are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.getContent();
                    // read message.releaseTime
                    messageReleaseTime = message.getReleaseTime();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        // Same mask as above, so values are pushed only when they were just read; a null model
        // leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseTime, messageReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
        }
        // The title binding runs its own pending work on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(simpleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleTitle
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
