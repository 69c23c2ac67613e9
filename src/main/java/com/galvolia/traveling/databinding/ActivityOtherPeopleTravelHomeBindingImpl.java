/*
 * Binds a 27-slot activity layout to an OtherPeopleInfoMode.DataDTO. The constructor maps the
 * layout's views into slots, hands most of them to the base class and keeps three of its own.
 * setVariable or setOtherPeopleInfo stores a new value, raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits and pushes two image resource ids into two image
 * views. The included title binding is watched as local field 0, and invalidation, pending state
 * and lifecycle owner are forwarded to it; after construction every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;

public class ActivityOtherPeopleTravelHomeBindingImpl extends ActivityOtherPeopleTravelHomeBinding {

    /**
     * 27 slots in all; the view in slot 3 hosts the include_travel_title layout, whose binding is
     * placed in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings puts each into the slot given
     * here, 5 through 26.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"include_travel_title"},
            new int[] {4},
            new int[] {com.galvolia.traveling.R.layout.include_travel_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.appbarlayout, 5);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_head, 6);
        sViewsWithIds.put(com.galvolia.traveling.R.id.barrage, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_ti, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_footprintCountries, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.sex, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.age, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.address, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.fansNum, 13);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_gz, 14);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_add, 15);
        sViewsWithIds.put(com.galvolia.traveling.R.id.type, 16);
        sViewsWithIds.put(com.galvolia.traveling.R.id.username, 17);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tvMedal, 18);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tvSignName, 19);
        sViewsWithIds.put(com.galvolia.traveling.R.id.avatar, 20);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ivAuthenticate, 21);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tabItem0Layout, 22);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0, 23);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemText0Count, 24);
        sViewsWithIds.put(com.galvolia.traveling.R.id.itemTag0, 25);
        sViewsWithIds.put(com.galvolia.traveling.R.id.mViewPage, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Receives memberImageId in executeBindings, while mboundView1 above receives classImageId.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Host of the included title layout in slot 3; it is held so that its lookup tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and fills a 27-entry array, using the include and
     * id tables above.
     */
    public ActivityOtherPeopleTravelHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOtherPeopleTravelHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included title that onFieldChange watches. The
        // arguments are matched to the base constructor by position, so swapping two slots binds
        // the wrong view or fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.obriren.core.ui.custom.CustomViewPager) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.galvolia.traveling.databinding.IncludeTravelTitleBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Once a bound view is held in a field, its lookup tag is cleared.
        this.refreshLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers titleBar as a child binding, so its property changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The image views are then filled
        // even if no variable is ever set, in which case both receive id 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 on its own is enough:
                // executeBindings tests the mask 0x6, which covers it.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings always runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.otherPeopleInfo == variableId) {
            setOtherPeopleInfo((com.galvolia.traveling.mode.OtherPeopleInfoMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherPeopleInfo(@Nullable com.galvolia.traveling.mode.OtherPeopleInfoMode.DataDTO OtherPeopleInfo) {
        // Null is accepted; executeBindings then leaves both image ids at 0.
        this.mOtherPeopleInfo = OtherPeopleInfo;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings rereads both image
            // ids.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherPeopleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedTitleChanged((com.galvolia.traveling.databinding.IncludeTravelTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.galvolia.traveling.databinding.IncludeTravelTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications set bit 0x1; any other field id returns false. Bit
            // 0x1 lies outside the 0x6 mask, so the resulting pass only re-runs the include.
            case BR._all: {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.traveling.mode.OtherPeopleInfoMode.DataDTO otherPeopleInfo = this.mOtherPeopleInfo;
        int otherPeopleInfoMemberImageId = 0;
        int otherPeopleInfoClassImageId = 0;

        // Mask 0x6 means data (0x2) or invalidate all (0x4). After setOtherPeopleInfo the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the images update. After only a title change the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the images are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (otherPeopleInfo != null) {
                    // read otherPeopleInfo.memberImageId
                    otherPeopleInfoMemberImageId = otherPeopleInfo.getMemberImageId();
                    // read otherPeopleInfo.classImageId
                    otherPeopleInfoClassImageId = otherPeopleInfo.getClassImageId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // classImageId goes to mboundView1 and memberImageId goes to mboundView2.
            com.obriren.core.binding.viewadapter.view.ViewAdapter.setImageRes(this.mboundView1, otherPeopleInfoClassImageId);
            com.obriren.core.binding.viewadapter.view.ViewAdapter.setImageRes(this.mboundView2, otherPeopleInfoMemberImageId);
        }
        // Runs the include's pending bindings on every pass, whatever the flags hold.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): otherPeopleInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
