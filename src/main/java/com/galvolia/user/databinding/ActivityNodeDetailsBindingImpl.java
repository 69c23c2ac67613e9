/*
 * Binds a layout of eighteen mapped views: a RelativeLayout root, a LinearLayoutCompat content
 * container holding one included simple-title layout, and fifteen views found by id. Those fifteen
 * include four tab rows, each with a text and a tag image, and a CustomViewPager. The public
 * constructor has mapBindings fill an 18-slot array from the static include and id tables, and the
 * private constructor hands the slots to the superclass by index. The included title binding is
 * the only observed child, tracked as local field 0. A long bit mask records what needs rebinding,
 * and invalidation, the pending check, the lifecycle owner and execution are each forwarded to
 * that child.
 */
package com.galvolia.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityNodeDetailsBindingImpl extends ActivityNodeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 18 equals the array size later passed to mapBindings; slots 0 to 17 are the
        // root, the content container, the include and the fifteen id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 holds one include_simple_title layout whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Maps each view id to its slot in the bindings array; for example R.id.itemTag1 lands in
        // slot 7, which the private constructor passes as the first ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 3);
        sViewsWithIds.put(R.id.topImage2, 4);
        sViewsWithIds.put(R.id.tabItem1Layout, 5);
        sViewsWithIds.put(R.id.itemText1, 6);
        sViewsWithIds.put(R.id.itemTag1, 7);
        sViewsWithIds.put(R.id.tabItem2Layout, 8);
        sViewsWithIds.put(R.id.itemText2, 9);
        sViewsWithIds.put(R.id.itemTag2, 10);
        sViewsWithIds.put(R.id.tabItem3Layout, 11);
        sViewsWithIds.put(R.id.itemText3, 12);
        sViewsWithIds.put(R.id.itemTag3, 13);
        sViewsWithIds.put(R.id.tabItem4Layout, 14);
        sViewsWithIds.put(R.id.itemText4, 15);
        sViewsWithIds.put(R.id.itemTag4, 16);
        sViewsWithIds.put(R.id.mViewPage, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public ActivityNodeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single included title binding;
        // argument order must follow the superclass constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the view once it has been located, as is done for the content
        // container below.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included binding as this binding's child so it is invalidated and executed
        // along with it.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit for a full rebind with no variable behind it; it overwrites any
                // earlier bits, including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views refresh in the same pass.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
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
        titleInclude.setLifecycleOwner(lifecycleOwner);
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
        // Only a change to the whole child (BR.all) sets bit 0x1L; from flags 0 this leaves 0x1L,
        // so hasPendingBindings returns true until the next executeBindings.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
