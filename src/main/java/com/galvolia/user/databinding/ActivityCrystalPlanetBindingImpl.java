/*
 * Binds the crystal planet screen's layout: the root LinearLayout, a title include stored as
 * titleInclude, and fifteen id-mapped views including a scroll view, crystal buttons, labels and a
 * RecyclerView. mapBindings fills a 17-slot array, and the private constructor casts each slot
 * into the superclass field it belongs to. The title is the single observed child: its changes set
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings only clears the flags
 * and forwards to the title binding, because the layout has no expressions.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityCrystalPlanetBindingImpl extends ActivityCrystalPlanetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 root, 1 include, and 2 to 16 the fifteen ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title binding created for slot 0's include goes into slot 1 and becomes the
        // titleInclude field.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {1},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // Indices here decide each view's cast type in the constructor; for example slot 16,
        // recycler, is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.crystalIcon, 4);
        sViewsWithIds.put(R.id.purpleCrystalBtn, 5);
        sViewsWithIds.put(R.id.yellowCrystalBtn, 6);
        sViewsWithIds.put(R.id.whiteCrystalBtn, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.valueText1, 12);
        sViewsWithIds.put(R.id.countText, 13);
        sViewsWithIds.put(R.id.valueText2, 14);
        sViewsWithIds.put(R.id.totalText, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCrystalPlanetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 17 as sIncludes keeps every table index inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCrystalPlanetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which starts with topLayout (slot 8) and
        // bottomLayout (slot 10) and ends with the value and count texts in slots 12, 14, 13 and
        // 15. A slot cast to the wrong type fails at runtime with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Registers titleInclude as child field 0, the one field allowed by the count of 1.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any child bit with the invalidate bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, so the requested pass refreshes it.
        titleInclude.invalidateAll();
        // Requests a later pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title rebind is reported as pending for the whole screen.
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
        // Passes the owner on, so the title observes with the screen's lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is titleInclude; any other id returns false without marking anything.
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleInclude, int fieldId) {
        // Only BR._all from the title sets bit 0x1 and asks for a rebind; a single-field change
        // returns false.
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
            // Reading and clearing inside one lock means a bit set concurrently is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The screen binds nothing itself, so the pass only runs the title's pending bindings.
        executeBindingsOn(titleInclude);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
