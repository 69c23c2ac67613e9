/*
 * Serves a fixed list of fragments to a ViewPager: position i returns the i-th fragment and the
 * count is the list size. The list is kept by reference, so changes made to it later show only
 * after notifyDataSetChanged.
 */
package com.obriren.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面即传入的 Fragment 列表
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public PageFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour, in which fragments learn
        // visibility through setUserVisibleHint instead of lifecycle limits.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
