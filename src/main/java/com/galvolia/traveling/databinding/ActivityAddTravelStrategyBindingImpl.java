/*
 * Binds the add-travel-strategy screen's view tree to a binding object that holds no data
 * variables and only passes rebinds on to one included title layout. The static tables tell
 * mapBindings which view goes in which slot of an 18-entry array. The private constructor hands
 * those slots to the base class, and the dirty-flag field records whether a pass is pending.
 * invalidateAll, the change callback and requestRebind set bits. executeBindings clears them under
 * the object lock and then runs the included binding, so every flag read and write happens inside
 * a synchronized block.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvolia.traveling.BR;

public class ActivityAddTravelStrategyBindingImpl extends ActivityAddTravelStrategyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 is also the slot count passed to mapBindings; slot 0 is the root layout and slots
        // 3 to 17 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 1 (llBottom), and its binding goes in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_right_img_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_right_img_title});
        // Maps each view id to its slot in the bindings array; for example et_1 lands in slot 4,
        // is cast to EditText and becomes the second view argument of the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_up, 3);
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_1, 4);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num50, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_2, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_num100, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.rl_text, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_1, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_info, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_chose_country, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_country, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.et_city, 13);
        sViewsWithIds.put(com.galvolia.traveling.R.id.recycler, 14);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_Bottom, 15);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_draft, 16);
        sViewsWithIds.put(com.galvolia.traveling.R.id.commit, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddTravelStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 18 entries from the include and
        // id tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddTravelStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, index 0, which setContainedBinding below fills with
        // the included title binding; the view arguments must stay in the order the base
        // constructor declares.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Registers the include under local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.llBottom.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a first pass, so the included title is bound
        // before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bit 1 (0x2) alone replaces the
                // all-ones start value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this object's own flags is set or if the included binding
        // still has its own pass to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the method answers true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other index returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.obriren.core.databinding.IncludeRightImgTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 (0x1); any other field id returns false
        // and leaves the flags untouched.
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
        // The flags are cleared before the included binding runs because this layout has no
        // expressions of its own to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle._all
        flag 1 (0x2L): invalidate all
    */

}
