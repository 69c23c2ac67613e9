/*
 * Holds the views of the shop income and outlay screen: two tabs, each with a label and an
 * indicator, a pager for the pages, and the title bar as a nested binding. A subclass fills the
 * final fields once through the protected constructor.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;
import com.obriren.core.ui.custom.CustomViewPager;

/**
 * Income and outlay records of the shop, one page each.
 */
public abstract class ActivityShopTodayDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionIncome;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final View incomeIndicator;

    @NonNull
    public final LinearLayout actionOutlay;

    @NonNull
    public final TextView tvOutlay;

    @NonNull
    public final View outlayIndicator;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * titleBar is a binding, not a view, so the outer binding has to forward invalidation, pending
     * checks and lifecycle changes to it.
     */
    @NonNull
    public final IncludeSimpleTitleBinding titleBar;

    /**
     * The parameters come in alphabetical order. The two LinearLayout tabs and the two indicator
     * Views share types, so swapping one pair would compile but wire the wrong tab.
     */
    protected ActivityShopTodayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionIncome
        , LinearLayout actionOutlay
        , View incomeIndicator
        , View outlayIndicator
        , IncludeSimpleTitleBinding titleBar
        , TextView tvIncome
        , TextView tvOutlay
        , CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIncome = actionIncome;
        this.actionOutlay = actionOutlay;
        this.incomeIndicator = incomeIndicator;
        this.outlayIndicator = outlayIndicator;
        this.titleBar = titleBar;
        this.tvIncome = tvIncome;
        this.tvOutlay = tvOutlay;
        this.viewPager = viewPager;
    }
}
