/*
 * Binds the sign-in screen layout. mapBindings fills a 34-slot array of views, the private
 * constructor hands those slots to the superclass fields, and the embedded title binding is
 * registered as local field 0. The screen's own views carry no binding expressions, so a bind pass
 * only clears mDirtyFlags and then runs the title binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass their work on to titleBinding, which keeps the two bindings in step.
 */
package com.galvolia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.BR;
import com.obriren.core.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the container that holds the include, slot 2
        // is the included title binding, and slots 3 to 33 are the views found by id below; 34 is
        // that slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include_simple_title layout sits inside the view at slot 1, and its binding object
        // is stored in slot 2, which the constructor casts to IncludeSimpleTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_simple_title"},
            new int[] {2},
            new int[] {R.layout.include_simple_title});
        // Views that have an id but no expression are found by id and placed at these fixed slots.
        // The constructor reads them back by the same numbers, so an index changed here must also
        // be changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.user.R.id.topLayout1, 3);
        sViewsWithIds.put(com.galvolia.user.R.id.totalAlive, 4);
        sViewsWithIds.put(com.galvolia.user.R.id.activiDetailBtn, 5);
        sViewsWithIds.put(com.galvolia.user.R.id.topLayout2, 6);
        sViewsWithIds.put(com.galvolia.user.R.id.signData, 7);
        sViewsWithIds.put(com.galvolia.user.R.id.tadayDate, 8);
        sViewsWithIds.put(com.galvolia.user.R.id.daysLayout, 9);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout0, 10);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount0, 11);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime0, 12);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout1, 13);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount1, 14);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime1, 15);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout2, 16);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount2, 17);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime2, 18);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout3, 19);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount3, 20);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime3, 21);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout4, 22);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount4, 23);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime4, 24);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout5, 25);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount5, 26);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime5, 27);
        sViewsWithIds.put(com.galvolia.user.R.id.itemLayout6, 28);
        sViewsWithIds.put(com.galvolia.user.R.id.itemCount6, 29);
        sViewsWithIds.put(com.galvolia.user.R.id.itemTime6, 30);
        sViewsWithIds.put(com.galvolia.user.R.id.signBtn, 31);
        sViewsWithIds.put(com.galvolia.user.R.id.ad_layout, 32);
        sViewsWithIds.put(com.galvolia.user.R.id.image_view, 33);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout4;
    // Bit 0: title binding changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks; the 34 here must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the title binding, handled
        // in onFieldChange as id 0. The casts follow the superclass constructor's parameter order,
        // not slot order, so bindings[5] comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (com.obriren.core.databinding.IncludeSimpleTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the include lets this binding observe and run it; without this call, changes
        // in the title would not arrive in onFieldChange.
        setContainedBinding(this.titleBinding);
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        // The root and pointsLayout have their tags reset once the slots are mapped, and
        // setRootTag then marks root with this binding.
        this.rootLayout4.setTag(null);
        this.pointsLayout.setTag(null);
        setRootTag(root);
        // The constructor starts from the full-rebind bit, so the first pass runs even if nothing
        // ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits with bit 1 alone, because
                // a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own content is redone in the next pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here, or if the title binding has pending work of
            // its own.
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
            // Any variableId is accepted with true and nothing is stored, because this binding
            // keeps no variable.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the include follow the same lifecycle owner as this
        // binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through to false.
                return onTitleChanged((com.obriren.core.databinding.IncludeSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.obriren.core.databinding.IncludeSimpleTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // A BR.all notice from the title sets bit 0 and returns true, which asks for a rebind.
            // Any other field id is ignored.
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during
            // the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The title binding runs inside this same pass, since this binding has no views of its own
        // to update.
        executeBindingsOn(titleBinding);
    }

}
