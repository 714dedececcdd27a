/*
 * Supplies a fixed five-page pager in which page i is a management fragment built from i, and
 * every page title is empty.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.manage.activity.ActivityManageFragment;

public class ActivityFragmentPageAdapter extends FragmentPagerAdapter {

    public ActivityFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // The pager calls this only when it holds no fragment for index i yet, with i running from
        // 0 to 4 as set by getCount.
        return ActivityManageFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
