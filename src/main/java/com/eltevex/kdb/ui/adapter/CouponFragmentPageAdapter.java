/*
 * Supplies coupon-management pages to a ViewPager, one per title, each a CouponManageFragment.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.manage.coupon.CouponManageFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragmentPageAdapter extends FragmentPagerAdapter {
//为viewpager适配碎片的数据
    private List<String> mTitle = new ArrayList<>();

    public CouponFragmentPageAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment gets a 1-based number: page 0 gets 1, page 1 gets 2, and so on, so it is
        // not the raw index.
        return CouponManageFragment.newInstance(position+1);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list alone.
        return mTitle.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
