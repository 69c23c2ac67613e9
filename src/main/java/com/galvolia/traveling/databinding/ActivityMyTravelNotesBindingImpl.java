/*
 * Connects the travel note screen's view hierarchy to a TravelNoteInfoMode.DataDTO and keeps its
 * text views in step with that note. Construction maps each tagged view into a slot array, hands
 * the slots to the parent by position, marks everything dirty and asks for a rebind. Setters and
 * change callbacks only raise bits in mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits in one step, formats the note's fields into the texts, then lets the
 * included title binding run its own pass.
 */
package com.galvolia.traveling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvolia.traveling.BR;
import com.galvolia.traveling.R;
import com.galvolia.traveling.mode.TravelNoteInfoMode;

public class ActivityMyTravelNotesBindingImpl extends ActivityMyTravelNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: 0 is the root, 1 to 5 are the text views with expressions, 6 is
        // the included title, and 7 to 19 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_right_img_title"},
            new int[] {6},
            new int[] {com.obriren.core.R.layout.include_right_img_title});
        // This maps a view id to its slot so mapBindings can place views that carry no expression,
        // such as the refresh layout in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.cl_top_img, 9);
        sViewsWithIds.put(R.id.top_img, 10);
        sViewsWithIds.put(R.id.tv_times_and_browse, 11);
        sViewsWithIds.put(R.id.mRecycler, 12);
        sViewsWithIds.put(R.id.ll_Bottom, 13);
        sViewsWithIds.put(R.id.ll_thumbs, 14);
        sViewsWithIds.put(R.id.iv_thumbs, 15);
        sViewsWithIds.put(R.id.tv_thumbs_num, 16);
        sViewsWithIds.put(R.id.ll_collection, 17);
        sViewsWithIds.put(R.id.iv_collection, 18);
        sViewsWithIds.put(R.id.tv_collection_num, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyTravelNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyTravelNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is titleInclude, matching
        // onFieldChange. The casts follow the parent's parameter order, so slot 19 becomes
        // tvCollectionNum and slot 1 becomes tvTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.obriren.core.databinding.IncludeRightImgTitleBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and on the five text views with expressions removes the
        // markers mapBindings used to find them.
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so its rebinds are driven from this binding.
        setContainedBinding(this.titleInclude);
        this.tvCountryCity.setTag(null);
        this.tvTravelDays.setTag(null);
        this.tvAverageCost.setTag(null);
        this.tvTravelDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidate all binding items, to ensure bindings with auto-calculated dependent bindings
        // that don't have a change notification are always invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale and replaces the all-ones start value.
                // executeBindings treats it like a new note because its mask 0x6 covers both bits.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either this binding's own dirty bits or any left in the included
        // title.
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
        // Only the travelNote id is accepted. Any other id returns false and leaves the note
        // unchanged.
        if (BR.travelNote == variableId) {
            setTravelNote((TravelNoteInfoMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelNote(@Nullable TravelNoteInfoMode.DataDTO TravelNote) {
        // The field is written before bit 0x2 is raised, so a pass that sees the bit also sees the
        // new note.
        this.mTravelNote = TravelNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the travelNote property are told first, then a pass is scheduled. Several
        // calls before that pass collapse into one text update.
        notifyPropertyChanged(BR.travelNote);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding. No other id is watched, so every other
            // id reports no change.
            case 0 :
                return onChangeTitleInclude((com.obriren.core.databinding.IncludeRightImgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.obriren.core.databinding.IncludeRightImgTitleBinding TitleInclude, int fieldId) {
        // Only a whole-binding change marks bit 0x1, and other property ids return false. Bit 0x1
        // lies outside the 0x6 mask, so it re-runs only the title pass, not the note texts.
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
        // Reading and zeroing the bits under one lock means a change arriving mid-pass raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleAndroidString = null;
        java.lang.String tvCountryCityJavaLangStringTravelNoteCountryTravelNoteCity = null;
        java.lang.String tvTravelDaysTravelNoteTravelDaysJavaLangString = null;
        java.lang.String tvAverageCostJavaLangStringTravelNoteAverageCost = null;
        java.lang.String tvTravelDateTravelNoteTravelDate = null;
        java.lang.String travelNoteCountry = null;
        java.lang.String travelNoteCity = null;
        java.lang.String travelNoteTravelDays = null;
        com.galvolia.traveling.mode.TravelNoteInfoMode.DataDTO travelNote = mTravelNote;

        // Mask 0x6 is the note bit plus the invalidate-all bit. A change only in the title include
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null note every part stays null, so the title and date are set to null,
                // while Java string joining turns the others into nullnull, null天 and ¥null.
                if (travelNote != null) {
                    // read TravelNote.title
                    tvTitleAndroidString = travelNote.getTitle();
                    // read TravelNote.averageCost
                    tvAverageCostJavaLangStringTravelNoteAverageCost = travelNote.getAverageCost();
                    // read TravelNote.country
                    travelNoteCountry = travelNote.getCountry();
                    // read TravelNote.travelDate
                    tvTravelDateTravelNoteTravelDate = travelNote.getTravelDate();
                    // read TravelNote.city
                    travelNoteCity = travelNote.getCity();
                    // read TravelNote.travelDays
                    travelNoteTravelDays = travelNote.getTravelDays();
                }

                // read TravelNote.country + TravelNote.city
                tvCountryCityJavaLangStringTravelNoteCountryTravelNoteCity = (travelNoteCountry) + (travelNoteCity);
                // read TravelNote.travelDays + "天"
                tvTravelDaysTravelNoteTravelDaysJavaLangString = (travelNoteTravelDays) + ("天");

                // read AverageCost+
                tvAverageCostJavaLangStringTravelNoteAverageCost = "¥"+(tvAverageCostJavaLangStringTravelNoteAverageCost);
        }
        // Country and city are joined with no separator, so A and B give AB. Then travelDays 5
        // gives 5天 and averageCost 300 gives ¥300, and the same mask gates writing all five texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCity, tvCountryCityJavaLangStringTravelNoteCountryTravelNoteCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelDays, tvTravelDaysTravelNoteTravelDaysJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageCost, tvAverageCostJavaLangStringTravelNoteAverageCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelDate, tvTravelDateTravelNoteTravelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidString);
        }
        // This runs on every pass, whatever the bits, so the included title applies its own
        // pending changes.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): travelNote
        flag 2 (0x4L): null
    flag mapping end*/
}
