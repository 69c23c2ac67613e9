/*
 * Holds the views of the shop home layout: city selector and its text, search and scan actions,
 * four tab groups and a CustomViewPager. Each tab group has a LinearLayout container, an image, a
 * text and a plain View tag. All 21 fields are final, are set once by the constructor, and are
 * meant to be wired up by the code using this binding. No bindable variables are declared.
 */
package com.galvolia.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.ui.custom.CustomViewPager;

/**
 * Shop home: city, search, scan, four category tabs and their pages.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionSelectCity;

    /**
     * The text inside the city selector.
     */
    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView actionGotoShopSearch;

    @NonNull
    public final ImageView actionScanningCode;

    /**
     * Container of the first tab; tabs 1 to 3 repeat the same layout, image, text and tag pattern
     * with their number in the name.
     */
    @NonNull
    public final LinearLayout tabItem0Layout;

    @NonNull
    public final AppCompatImageView itemImage0;

    @NonNull
    public final AppCompatTextView itemText0;

    /**
     * A plain View with no subtype, unlike the image and text of the same tab.
     */
    @NonNull
    public final View itemTag0;

    @NonNull
    public final LinearLayout tabItem1Layout;

    @NonNull
    public final AppCompatImageView itemImage1;

    @NonNull
    public final AppCompatTextView itemText1;

    @NonNull
    public final View itemTag1;

    @NonNull
    public final LinearLayout tabItem2Layout;

    @NonNull
    public final AppCompatImageView itemImage2;

    @NonNull
    public final AppCompatTextView itemText2;

    @NonNull
    public final View itemTag2;

    @NonNull
    public final LinearLayout tabItem3Layout;

    @NonNull
    public final AppCompatImageView itemImage3;

    @NonNull
    public final AppCompatTextView itemText3;

    @NonNull
    public final View itemTag3;

    /**
     * Holds the pages that the four tabs select between.
     */
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The view parameters are sorted by name, not by screen position, so a subclass must pass them
     * in exactly this order. For example, every itemImage comes before every itemTag, and tvCity
     * comes near the end.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionGotoShopSearch
        , ImageView actionScanningCode
        , LinearLayout actionSelectCity
        , AppCompatImageView itemImage0
        , AppCompatImageView itemImage1
        , AppCompatImageView itemImage2
        , AppCompatImageView itemImage3
        , View itemTag0
        , View itemTag1
        , View itemTag2
        , View itemTag3
        , AppCompatTextView itemText0
        , AppCompatTextView itemText1
        , AppCompatTextView itemText2
        , AppCompatTextView itemText3
        , LinearLayout tabItem0Layout
        , LinearLayout tabItem1Layout
        , LinearLayout tabItem2Layout
        , LinearLayout tabItem3Layout
        , TextView tvCity
        , CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGotoShopSearch = actionGotoShopSearch;
        this.actionScanningCode = actionScanningCode;
        this.actionSelectCity = actionSelectCity;
        this.itemImage0 = itemImage0;
        this.itemImage1 = itemImage1;
        this.itemImage2 = itemImage2;
        this.itemImage3 = itemImage3;
        this.itemTag0 = itemTag0;
        this.itemTag1 = itemTag1;
        this.itemTag2 = itemTag2;
        this.itemTag3 = itemTag3;
        this.itemText0 = itemText0;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.tabItem0Layout = tabItem0Layout;
        this.tabItem1Layout = tabItem1Layout;
        this.tabItem2Layout = tabItem2Layout;
        this.tabItem3Layout = tabItem3Layout;
        this.tvCity = tvCity;
        this.viewPager = viewPager;
    }
}
