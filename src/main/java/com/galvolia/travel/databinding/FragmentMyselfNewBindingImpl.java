/*
 * Fills a layout's texts and icons from one user data object. The public constructor lets
 * mapBindings fill 22 slots; the private one hands eleven of them to the superclass, keeps slots 2
 * to 12 as private views, clears the binding tags and marks everything dirty. setUserData, reached
 * directly or through setVariable with id 2, stores the object, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, reads nine strings and
 * three image ids from the object, appends a suffix to two of the strings and writes all twelve
 * results to their views. mDirtyFlags is the state these methods share, guarded by synchronizing
 * on this.
 */
package com.galvolia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvolia.travel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.core.binding.viewadapter.view.ViewAdapter;
import com.obriren.ui.mode.UserMode;

public class FragmentMyselfNewBindingImpl extends FragmentMyselfNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 13 to 21 are views found by id alone. Slot 0 and slots 1 to 12 carry binding tags
        // instead, which is why they are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.assetBtn, 14);
        sViewsWithIds.put(R.id.myFriendsBtn, 15);
        sViewsWithIds.put(R.id.myOrder, 16);
        sViewsWithIds.put(R.id.myTravelBtn, 17);
        sViewsWithIds.put(R.id.shareBtn, 18);
        sViewsWithIds.put(R.id.noticeBtn, 19);
        sViewsWithIds.put(R.id.serverBtn, 20);
        sViewsWithIds.put(R.id.settingBtn, 21);
    }

    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    // 0x1: user data changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentMyselfNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 22 is one more than the highest slot, 21, and must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentMyselfNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 14 comes first, slot 0 (the
        // refresh layout) comes third, and slot 1 comes last and becomes usernameText.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[13]
                , (SmartRefreshLayout) bindings[0]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[1]
        );
        // Clears the binding tags on the root and on all twelve views that receive values, leaving
        // those tags free.
        this.refreshLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass writes every view even without user
        // data. Text views then get null and image views get id 0, apart from the two suffixed
        // texts built in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because both bits trigger the same block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1L, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches notifyPropertyChanged(2), and any other id returns false. A non-null value
        // of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setUserData((UserMode.DataDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a pass that sees the bit also sees the new
     * object. The notification reaches property listeners before the rebind is scheduled.
     */
    public void setUserData(@Nullable UserMode.DataDTO userData) {
        this.mUserData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means that a setter call during the pass
            // leaves a new bit and another scheduled pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userDataMemberImageId = 0;
        String stringUserDataIntegrityCodeJavaLangStringFpl = null;
        String stringUserDataSweetFriendsTotalJavaLangStringRen = null;
        int userDataAuthImageId = 0;
        int userDataClassImageId = 0;
        UserMode.DataDTO userData = mUserData;
        String userDataSweetStoreAmount = null;
        String userDataEarningsToday = null;
        String userDataUsername = null;
        String userDataAdditionHashrate = null;
        String userDataPersonHashRate = null;
        String userDataDayActive = null;
        String userDataSumActive = null;
        String userDataSweetFriendsTotal = null;
        String userDataIntegrityCode = null;

        // The mask 0x3 accepts either the user-data bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null user data every string stays null and every image id stays 0.
            if (userData != null) {
                // read userData.sweetStoreAmount
                userDataSweetStoreAmount = userData.getSweetStoreAmount();
                // read userData.earningsToday
                userDataEarningsToday = userData.getEarningsToday();
                // read userData.username
                userDataUsername = userData.getUsername();
                // read userData.additionHashrate
                userDataAdditionHashrate = userData.getAdditionHashrate();
                // read userData.personHashRate
                userDataPersonHashRate = userData.getPersonHashRate();
                // read userData.dayActive
                userDataDayActive = userData.getDayActive();
                // read userData.memberImageId
                userDataMemberImageId = userData.getMemberImageId();
                // read userData.integrityCode
                userDataIntegrityCode = userData.getIntegrityCode();
                // read userData.sweetFriendsTotal
                userDataSweetFriendsTotal = userData.getSweetFriendsTotal();
                // read userData.authImageId
                userDataAuthImageId = userData.getAuthImageId();
                // read userData.classImageId
                userDataClassImageId = userData.getClassImageId();
                // read userData.sumActive
                userDataSumActive = userData.getSumActive();
            }


            // read (userData.integrityCode) + ("颗")
            stringUserDataIntegrityCodeJavaLangStringFpl = (userDataIntegrityCode) + ("颗");


            // read (userData.sweetFriendsTotal) + ("人")
            stringUserDataSweetFriendsTotalJavaLangStringRen = (userDataSweetFriendsTotal) + ("人");
        }
        // Slot 10 gets day active, 11 store amount, 12 friends total, and 2 to 4 the auth, class
        // and member image ids. Slot 5 gets person hash rate, 6 addition hashrate, 7 sum active, 8
        // integrity code, 9 earnings today, and usernameText gets the username. The two suffixed
        // texts use Java string concatenation: a friends total of "12" shows "12" plus its suffix,
        // and a null value, including the null user data case, shows the letters null plus the
        // suffix.
        if ((dirtyFlags & 0x3L) != 0) {
            // The androidx text adapter skips setting the text when the new value has the same
            // content as the current one, so repeated passes with unchanged data leave the view as
            // it is.
            TextViewBindingAdapter.setText(this.mboundView10, userDataDayActive);
            TextViewBindingAdapter.setText(this.mboundView11, userDataSweetStoreAmount);
            TextViewBindingAdapter.setText(this.mboundView12, stringUserDataSweetFriendsTotalJavaLangStringRen);
            ViewAdapter.setImageResource(this.mboundView2, userDataAuthImageId);
            ViewAdapter.setImageResource(this.mboundView3, userDataClassImageId);
            ViewAdapter.setImageResource(this.mboundView4, userDataMemberImageId);
            TextViewBindingAdapter.setText(this.mboundView5, userDataPersonHashRate);
            TextViewBindingAdapter.setText(this.mboundView6, userDataAdditionHashrate);
            TextViewBindingAdapter.setText(this.mboundView7, userDataSumActive);
            TextViewBindingAdapter.setText(this.mboundView8, stringUserDataIntegrityCodeJavaLangStringFpl);
            TextViewBindingAdapter.setText(this.mboundView9, userDataEarningsToday);
            TextViewBindingAdapter.setText(this.usernameText, userDataUsername);
        }
    }
}
