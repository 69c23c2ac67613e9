/*
 * Passes the manager and behavior flag straight to FragmentStatePagerAdapter, which removes
 * off-screen fragments and keeps only their saved state.
 */
package com.obriren.core.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment 状态适配器基类，子类给出 getCount 与 getItem
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
