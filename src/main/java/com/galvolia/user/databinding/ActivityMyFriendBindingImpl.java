/*
 * Binds a friend-list layout by mapping twenty-two slots from the view tree and casting them into
 * the superclass's typed fields, whose included title binding is named titleView. Apart from that
 * include there are no expressions, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to titleView. Dirty bits are kept in one long guarded by this
 * object's lock: 0x1 marks a titleView change, and 0x2 is set by invalidateAll.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityMyFriendBindingImpl extends ActivityMyFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 is the root LinearLayout, 1 the included title, and 2 to 21 the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The single include under the root, slot 0, lands in slot 1, and that slot becomes
        // titleView.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Each entry ties a view id to a slot, and the constructor casts each slot to a fixed
        // widget type, so changing a view's type in the layout means changing the cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.countText, 5);
        sViewsWithIds.put(R.id.headerImage, 6);
        sViewsWithIds.put(R.id.emptyImage, 7);
        sViewsWithIds.put(R.id.actionLayout, 8);
        sViewsWithIds.put(R.id.actionText, 9);
        sViewsWithIds.put(R.id.footerText, 10);
        sViewsWithIds.put(R.id.thirdText, 11);
        sViewsWithIds.put(R.id.additionText, 12);
        sViewsWithIds.put(R.id.hintText, 13);
        sViewsWithIds.put(R.id.footerLayout, 14);
        sViewsWithIds.put(R.id.topLayout, 15);
        sViewsWithIds.put(R.id.firstText, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.secondText, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.fl1, 20);
        sViewsWithIds.put(R.id.emptyLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first is slot 12,
        // mapped from additionText, and the title binding in slot 1 comes sixteenth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Links titleView as a child so its change events arrive here as local field 0.
        setContainedBinding(this.titleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no layout tag after mapping; setRootTag then associates root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word with 0x2 instead of ORing, then invalidates titleView so
                // both bindings rebind in one pass.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while titleView has pending work, even if its own bits are
        // clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled, and each call returns true without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, matching the count of 1 given to the
                // superclass.
                return onChangeTitleView((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleView, int fieldId) {
        // Only BR._all marks bit 0x1; a specific field id returns false and schedules nothing.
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
            // The read and the reset happen under one lock, so bits set during this pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not used; the pass consists only of executing titleView.
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
