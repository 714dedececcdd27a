/*
 * Pages GroupManageFragment instances; the title list sets both the page count and each tab label,
 * and each page gets a one-based index.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.manage.group.GroupManageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  标题适配器
 */
public class GroupFragmentPageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle = new ArrayList<String>();

    public GroupFragmentPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.mTitle = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 is created with index 1 and page 1 with index 2, so the index always equals the
        // position plus one.
        return GroupManageFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return mTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

}
