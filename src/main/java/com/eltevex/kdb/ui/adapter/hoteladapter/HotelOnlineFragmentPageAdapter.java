/*
 * Backs a tabbed ViewPager whose page count and tab labels come from the title list, with each
 * page created as a HotelOnlineManageFragment when FragmentPagerAdapter asks for it.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.hotel.hotelOnlineMange.HotelOnlineManageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentPager适配器
 */

public class HotelOnlineFragmentPageAdapter extends FragmentPagerAdapter {
    private List<String> mTitle= new ArrayList<>();
    public HotelOnlineFragmentPageAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.mTitle=title;
    }

    @Override
    public Fragment getItem(int position) {
        // Shifts the zero-based tab index to a one-based argument, so the first tab is
        // newInstance(1).
        return HotelOnlineManageFragment.newInstance(position+1);
    }

    @Override
    public int getCount() {
        if (mTitle.size()>0){
            return mTitle.size();
        }
        return 0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
