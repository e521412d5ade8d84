/*
 * Feeds a ViewPager with pages taken straight from a caller-supplied fragment list: getItem
 * returns the fragment at the requested index and getCount returns the list size, so page order
 * and count follow the list.
 */
package com.telvotor.medbasic.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * ViewPager 适配器：按给定顺序显示一组 Fragment
 */
public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Held by reference, so later changes to the caller's list change what the pager reads.
     */
    private List<Fragment> mFragments;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
