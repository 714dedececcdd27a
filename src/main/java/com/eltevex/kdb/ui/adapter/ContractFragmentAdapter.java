/*
 * Feeds a ViewPager from two parallel lists. titles gives the page count and tab labels, and type
 * gives the argument for each page's ContractFragment.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.me.ContractFragment;

import java.util.ArrayList;
import java.util.List;

public class ContractFragmentAdapter extends FragmentPagerAdapter {

    //为viewpager适配碎片的数据
    private List<String> titles = new ArrayList<>();
    private List<String> type = new ArrayList<>();

    public ContractFragmentAdapter(FragmentManager fm, List<String> titles, List<String> type) {
        super(fm);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // type must have at least as many entries as titles, because getCount uses titles.size()
        // while this reads type by the same index.
        return ContractFragment.newInstance(type.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
