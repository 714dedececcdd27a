/*
 * Supplies voucher-management pages to a pager, one per title. The title list sets both the page
 * count and each tab's label.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageFragment;

import java.util.ArrayList;
import java.util.List;

public class VoucherFragmentPageAdapter extends FragmentPagerAdapter {
    private List<String> mTitle = new ArrayList<>();

    public VoucherFragmentPageAdapter(FragmentManager fm, List<String> mTitle) {
        super(fm);
        // The field holds the caller's list itself, so changes to that list change the page count
        // and labels that the pager sees.
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are zero-based while the fragment receives a one-based number, so page 0 gets
        // 1 and page 2 gets 3.
        return VoucherManageFragment.newInstance(position + 1);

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
