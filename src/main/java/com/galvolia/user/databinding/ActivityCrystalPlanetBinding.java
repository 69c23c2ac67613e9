/*
 * Holds typed references to the views of one layout: two LinearLayoutCompat sections, a nested
 * binding for an included title, four AppCompatImageViews, a RecyclerView, a NestedScrollView, a
 * RelativeLayout and six text views. A subclass supplies all sixteen through the protected
 * constructor, and the fields stay fixed afterwards. The class declares no binding variables, so
 * screens read and write these views directly.
 */
package com.galvolia.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obriren.core.databinding.IncludeSimpleTitleBinding;

public abstract class ActivityCrystalPlanetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat topLayout;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    /**
     * A nested binding rather than a View; the included title's views are reached through its own
     * fields.
     */
    @NonNull
    public final IncludeSimpleTitleBinding titleInclude;

    @NonNull
    public final AppCompatImageView crystalIcon;

    @NonNull
    public final AppCompatImageView purpleCrystalBtn;

    @NonNull
    public final AppCompatImageView yellowCrystalBtn;

    @NonNull
    public final AppCompatImageView whiteCrystalBtn;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * titleText and subtitleText are AppCompatTextView, while the four text fields below are plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Typed as TextView, so AppCompat-only setters are not reachable on these four fields without
     * a cast.
     */
    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView totalText;

    /**
     * Each argument is stored in the field of the same name in declaration order; several
     * parameters share a type, so swapping two of them in a subclass's super call still compiles
     * but silently exchanges views.
     */
    protected ActivityCrystalPlanetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayoutCompat topLayout,
                                           LinearLayoutCompat bottomLayout,
                                           IncludeSimpleTitleBinding titleInclude,
                                           AppCompatImageView crystalIcon,
                                           AppCompatImageView purpleCrystalBtn,
                                           AppCompatImageView yellowCrystalBtn,
                                           AppCompatImageView whiteCrystalBtn,
                                           RecyclerView recycler,
                                           NestedScrollView scrollView,
                                           RelativeLayout contentLayout,
                                           AppCompatTextView titleText,
                                           AppCompatTextView subtitleText,
                                           TextView valueText1,
                                           TextView valueText2,
                                           TextView countText,
                                           TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleInclude = titleInclude;
        this.crystalIcon = crystalIcon;
        this.purpleCrystalBtn = purpleCrystalBtn;
        this.yellowCrystalBtn = yellowCrystalBtn;
        this.whiteCrystalBtn = whiteCrystalBtn;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.countText = countText;
        this.totalText = totalText;
    }
}
