/*
 * Connects a layout's views to a user data object so that three image views show icons chosen by
 * that object. The public constructor has mapBindings walk the root and fill a 41-slot array. The
 * private constructor passes most slots to the superclass fields, keeps slots 1 to 3 as private
 * image views and marks everything dirty. setUserData, also reached through setVariable with id 2,
 * stores the object, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the lock and pushes three image resource ids onto those views. mDirtyFlags
 * is the state these methods share, guarded by synchronizing on this.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvolia.travel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.binding.viewadapter.view.ViewAdapter;
import com.obriren.core.ui.custom.CustomViewPager;
import com.obriren.ui.mode.UserMode;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 40 are views found by id
        // alone, while slot 0 (the root) and slots 1 to 3 carry binding tags and so are not in
        // this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.iv_blured_img, 5);
        sViewsWithIds.put(R.id.iv_origin_img, 6);
        sViewsWithIds.put(R.id.noContainer, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.action_goto_personal, 9);
        sViewsWithIds.put(R.id.tv_signName, 10);
        sViewsWithIds.put(R.id.myOrder, 11);
        sViewsWithIds.put(R.id.myFriendsBtn, 12);
        sViewsWithIds.put(R.id.shareBtn, 13);
        sViewsWithIds.put(R.id.nodeBtn, 14);
        sViewsWithIds.put(R.id.couponPackageBtn, 15);
        sViewsWithIds.put(R.id.action_goto_my_benefits, 16);
        sViewsWithIds.put(R.id.action_goto_shop_code, 17);
        sViewsWithIds.put(R.id.action_goto_shop, 18);
        sViewsWithIds.put(R.id.handbookBtn, 19);
        sViewsWithIds.put(R.id.noticeBtn, 20);
        sViewsWithIds.put(R.id.serverBtn, 21);
        sViewsWithIds.put(R.id.card_avatar, 22);
        sViewsWithIds.put(R.id.avatar, 23);
        sViewsWithIds.put(R.id.ll_collectionNum, 24);
        sViewsWithIds.put(R.id.tv_collectionNum, 25);
        sViewsWithIds.put(R.id.ll_attentionNum, 26);
        sViewsWithIds.put(R.id.tv_attentionNum, 27);
        sViewsWithIds.put(R.id.ll_fansNum, 28);
        sViewsWithIds.put(R.id.tv_fansNum, 29);
        sViewsWithIds.put(R.id.tabItem0Layout, 30);
        sViewsWithIds.put(R.id.itemText0, 31);
        sViewsWithIds.put(R.id.itemText0Count, 32);
        sViewsWithIds.put(R.id.itemTag0, 33);
        sViewsWithIds.put(R.id.tabItem1Layout, 34);
        sViewsWithIds.put(R.id.itemText1, 35);
        sViewsWithIds.put(R.id.itemText1Count, 36);
        sViewsWithIds.put(R.id.itemTag1, 37);
        sViewsWithIds.put(R.id.mViewPage, 38);
        sViewsWithIds.put(R.id.homeTitle, 39);
        sViewsWithIds.put(R.id.action_goto_setting, 40);
    }

    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;

    // 0x1: user data changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length and must be one more than the highest slot used, 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: slot 16 comes first
        // and slot 0, the refresh layout, comes twenty-third. Each cast must match the real view
        // type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatImageView) bindings[40]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (AppBarLayout) bindings[4]
                , (ImageFilterView) bindings[23]
                , (CardView) bindings[22]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[39]
                , (ImageView) bindings[33]
                , (ImageView) bindings[37]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayoutCompat) bindings[26]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[28]
                , (SmartRefreshLayout) bindings[0]
                , (CustomViewPager) bindings[38]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayoutCompat) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[34]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[29]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
        );
        // Clearing the tags that marked the root and the three icon views for binding leaves each
        // view's tag free for other use.
        this.refreshLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass pushes icons even if no user data was
        // ever set; in that case all three ids are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits. Nothing is lost, because both bits lead
            // to the same work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. The field starts at -1L, so a fresh binding reports pending work
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2, the same id passed to notifyPropertyChanged, is held here. Any other id
        // returns false so the caller knows this binding ignored it.
        if (2 == variableId) {
            // A non-null value of another type throws ClassCastException here; null is accepted
            // and later yields ids of 0.
            setUserData((UserMode.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserData(@Nullable UserMode.DataDTO userData) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new object.
        this.mUserData = userData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass was given a local field count
        // of 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock means a setUserData that runs
            // during this pass sets a fresh bit and schedules another pass, instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userDataMemberImageId = 0;
        UserMode.DataDTO userData = this.mUserData;
        int userDataAuthImageId = 0;
        int userDataClassImageId = 0;

        // The mask 0x3 covers both bits. After setUserData the flags are 0x1 and after
        // invalidateAll they are 0x2, and either gives a nonzero result; a value of 0 after an
        // earlier pass skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null user data the three ids stay 0.
                if (userData != null) {
                    // read userData.memberImageId
                    userDataMemberImageId = userData.getMemberImageId();
                    // read userData.authImageId
                    userDataAuthImageId = userData.getAuthImageId();
                    // read userData.classImageId
                    userDataClassImageId = userData.getClassImageId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The order differs from the reads: slot 1 takes the auth image id, slot 2 the class
            // image id and slot 3 the member image id.
            ViewAdapter.setImageResource(this.mboundView1, userDataAuthImageId);
            ViewAdapter.setImageResource(this.mboundView2, userDataClassImageId);
            ViewAdapter.setImageResource(this.mboundView3, userDataMemberImageId);
        }
    }
}
