/*
 * A FragmentPagerAdapter whose pages and titles come from two lists read by the same index. The
 * page count is the fragment list's size, so the title list must be at least as long or
 * getPageTitle throws IndexOutOfBoundsException.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * FragmentPager适配器：页面与标题按下标对应
 */
public class IncomeDetailsFragAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference; later changes to them change what the adapter serves.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public IncomeDetailsFragAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
