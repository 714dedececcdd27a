/*
 * Tab pager for pay bill history. The page count and tab titles come from the given title list,
 * and each page is a fragment made by newInstance with the page index.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class PayBillFragmentPageAdapter extends FragmentPagerAdapter {

    private List<String> mTitle = new ArrayList<>();

    public PayBillFragmentPageAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held,
        // so the index passed here is the page position.
        return PayBillHistoryActivity.newInstance(i);
    }

    @Override
    public int getCount() {
        // The number of titles sets the number of pages, so titles and pages must line up one to
        // one.
        return mTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}
