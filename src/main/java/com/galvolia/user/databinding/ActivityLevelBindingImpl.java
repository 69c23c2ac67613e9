/*
 * Binds the level layout by mapping sixteen slots from the view tree, casting them into the
 * superclass fields, and keeping one untagged TextView, mboundView1, that shows the nickname of
 * the bound DataDTO. setData or setVariable(BR.data, ...) marks bit 0x2 and schedules a rebind,
 * and a title change marks bit 0x1. invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock, updates the nickname text only when bit 0x2 or 0x4 is set, and then
 * executes the title binding.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.galvolia.user.R;

public class ActivityLevelBindingImpl extends ActivityLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the nickname TextView, 2 the included title, and 3 to 15
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include goes into slot 2, because slot 1 is taken by the TextView that has no id but
        // is bound by an expression.
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {com.obriren.core.R.layout.include_simple_title});
        // These ids fill slots 3 to 15, and the constructor's casts rely on the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLevelName, 3);
        sViewsWithIds.put(R.id.tvNow, 4);
        sViewsWithIds.put(R.id.actionShowLeft, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.actionShowRight, 7);
        sViewsWithIds.put(R.id.ivLevelDescBg, 8);
        sViewsWithIds.put(R.id.tvParamName0, 9);
        sViewsWithIds.put(R.id.tvParamValue0, 10);
        sViewsWithIds.put(R.id.tvParamName1, 11);
        sViewsWithIds.put(R.id.tvParamValue1, 12);
        sViewsWithIds.put(R.id.tvParamName2, 13);
        sViewsWithIds.put(R.id.tvParamValue2, 14);
        sViewsWithIds.put(R.id.rvLevelDesc, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example, the
        // title binding in slot 2 comes fifth, and viewPager in slot 6 comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nickname TextView is reached only through slot 1; clearing its tag leaves it without
        // a layout marker.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4, which executeBindings treats like a data
                // change through the 0x6 mask.
                mDirtyFlags = 0x4L;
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
        // Only BR.data is handled; any other id returns false so the caller knows it was not
        // taken.
        if (BR.data == variableId) {
            setData((com.obriren.ui.mode.UserMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obriren.ui.mode.UserMode.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is ORed in, so a pending title bit 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about BR.data before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
                return onChangeTitleBinding((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.obriren.core.databinding.IncludeSimpleTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title binding marks 0x1, and that bit alone never
        // touches the nickname text.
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
        // Flags are swapped to zero under the lock, so a setData call made during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obriren.ui.mode.UserMode.DataDTO data = mData;
        java.lang.String dataNickname = null;

        // 0x6 covers the data bit 0x2 and the invalidate bit 0x4. After setData, 0x2 & 0x6 = 0x2
        // and the nickname is read; after only a title change, 0x1 & 0x6 = 0 and the text is left
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null DataDTO leaves dataNickname null, and that null is still passed to
                // setText below.
                if (data != null) {
                    dataNickname = data.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickname);
        }
        // The child binding runs after the nickname text is set, and it runs on every pass,
        // whatever bits were set.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
