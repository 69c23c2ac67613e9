/*
 * Binds a 26-slot travel-note layout to a TravelNoteInfoMode.DataDTO. The constructor maps the
 * views into slots, passes them to the base class and schedules a first pass. setData or
 * setVariable stores a new value and raises dirty bit 0x2. executeBindings reads and clears the
 * bits, builds the location, days and cost strings from the data's getters, writes five text views
 * and then runs the included title binding. The title include is local field 0, and invalidation,
 * pending state and lifecycle owner are forwarded to it.
 */
package com.galvolia.traveling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvolia.traveling.BR;

public class ActivityOtherTravelNotesBindingImpl extends ActivityOtherTravelNotesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, which hosts include_travel_title in slot 6. Slots 1
        // to 5 are the five text views that executeBindings writes.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_travel_title"},
            new int[] {6},
            new int[] {com.galvolia.traveling.R.layout.include_travel_title});
        // Views looked up only by id go into slots 7 through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galvolia.traveling.R.id.refresh, 7);
        sViewsWithIds.put(com.galvolia.traveling.R.id.scrollView, 8);
        sViewsWithIds.put(com.galvolia.traveling.R.id.cl_top_img, 9);
        sViewsWithIds.put(com.galvolia.traveling.R.id.top_img, 10);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_user, 11);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_head, 12);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_name, 13);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_guanzhu, 14);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_add, 15);
        sViewsWithIds.put(com.galvolia.traveling.R.id.type, 16);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_times_and_browse, 17);
        sViewsWithIds.put(com.galvolia.traveling.R.id.mRecycler, 18);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_Bottom, 19);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_thumbs, 20);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_thumbs, 21);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_thumbs_num, 22);
        sViewsWithIds.put(com.galvolia.traveling.R.id.ll_collection, 23);
        sViewsWithIds.put(com.galvolia.traveling.R.id.iv_collection, 24);
        sViewsWithIds.put(com.galvolia.traveling.R.id.tv_collection_num, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 26-entry array from root, using the include and id tables.
     */
    public ActivityOtherTravelNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOtherTravelNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order; for example, slot 2 goes to
        // tvCountry (locationText) and slot 5 to tvDollars (costText).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.galvolia.traveling.databinding.IncludeTravelTitleBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.titleInclude);
        // Clears the lookup tags of the five text views that are bound by expression.
        this.locationText.setTag(null);
        this.daysText.setTag(null);
        this.costText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass over all five text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so every text view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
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
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.galvolia.traveling.mode.TravelNoteInfoMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvolia.traveling.mode.TravelNoteInfoMode.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass recomputes every string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Only whole-object notifications set bit 0x1. That bit lies outside the 0x6 mask, so
            // such a change only re-runs the include.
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
        // The flags are copied and cleared under the lock, so a setData call made during this pass
        // raises fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvolia.traveling.mode.TravelNoteInfoMode.DataDTO data = mData;
        java.lang.String dataCountry = null;
        java.lang.String dataTravelDate = null;
        java.lang.String dataAverageCost = null;
        java.lang.String stringValueOfDataAverageCost = null;
        java.lang.String dataCity = null;
        java.lang.String dataTitle = null;
        java.lang.String stringValueOfDataTravelDays = null;
        java.lang.String dataTravelDays = null;

        // Mask 0x6 means data (0x2) or invalidate all (0x4). For example, flags 0x1 from a title
        // change give 0x1 & 0x6 = 0, so no text view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // After the six getters are read, dataCountry is reused to hold the combined
                // location. Country "Japan" and city "Kyoto" give "JapanKyoto", averageCost "300"
                // gives "¥300", and travelDays "4" gives "4天".
                if (data != null) {
                    // read data.country
                    dataCountry = data.getCountry();
                    // read data.travelDate
                    dataTravelDate = data.getTravelDate();
                    // read data.averageCost
                    dataAverageCost = data.getAverageCost();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.travelDays
                    dataTravelDays = data.getTravelDays();
                }


                // read ("¥") + (data.averageCost)
                stringValueOfDataAverageCost = "¥" + dataAverageCost;
                // read (data.country) + (data.city)
                dataCountry = dataCountry + dataCity;
                // read (data.travelDays) + ("天")
                stringValueOfDataTravelDays = dataTravelDays + "天";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // locationText receives the combined country and city string held in dataCountry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, dataCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, stringValueOfDataTravelDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, stringValueOfDataAverageCost);
            // The date and the title are passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dataTravelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        // Runs the include's pending bindings on every pass, whatever the flags hold.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
