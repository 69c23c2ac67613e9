/*
 * Abstract view holder for a layout built around a refresh container. It exposes the refresh
 * layout and the username text as public fields and carries a bindable user data field that a
 * subclass fills and reads.
 */
package com.galvolia.travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obriren.ui.mode.UserMode;

public abstract class FragmentMyselfNewBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView usernameText;

    /**
     * The field is protected so that the subclass setter can store into it and its binding pass
     * can read from it.
     */
    @Bindable
    protected UserMode.DataDTO mUserData;

    protected FragmentMyselfNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout assetBtn
        , ImageView avatar
        , SmartRefreshLayout refreshLayout
        , LinearLayout myFriendsBtn
        , LinearLayout myOrder
        , LinearLayout myTravelBtn
        , LinearLayout noticeBtn
        , LinearLayout serverBtn
        , LinearLayout settingBtn
        , LinearLayout shareBtn
        , TextView usernameText
    ) {
        // The subclass passes 0 as the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.usernameText = usernameText;
    }
}
