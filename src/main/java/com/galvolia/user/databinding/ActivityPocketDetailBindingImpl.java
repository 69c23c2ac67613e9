/*
 * Binds a twelve-slot layout whose RelativeLayout root directly includes the simple-title layout
 * and holds ten id-mapped views. These are a background image, a number text, a tab row with
 * income and outlay actions, their labels and icons, and a CustomViewPager. mapBindings fills the
 * slots from the static tables, and the private constructor hands them to the superclass by
 * position. The title binding is the single observed child: mDirtyFlags tracks its changes and a
 * full rebind, and invalidation, pending checks, the lifecycle owner and execution are forwarded
 * to it.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityPocketDetailBindingImpl extends ActivityPocketDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0 is the root, so the title include goes directly under it into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 11 in order; for example R.id.action_income at slot 5 becomes
        // incomeAction and R.id.iv_outlay at slot 10 becomes outlayIcon.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_pocket_number, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.action_income, 5);
        sViewsWithIds.put(R.id.tv_income, 6);
        sViewsWithIds.put(R.id.iv_income, 7);
        sViewsWithIds.put(R.id.action_outlay, 8);
        sViewsWithIds.put(R.id.tv_outlay, 9);
        sViewsWithIds.put(R.id.iv_outlay, 10);
        sViewsWithIds.put(R.id.mViewPage, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPocketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPocketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Registers the title as the child observed under local field 0, so invalidation and
        // execution reach it.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2L replaces whatever was set, including the all-ones
                // starting value.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
        // A whole-child change sets bit 0x1L; with flags at 0 this makes hasPendingBindings return
        // true until executeBindings resets them.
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
        // The reset happens under the lock and before the child runs, so a change reported during
        // binding is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
