package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 登录页 FragmentPager适配器：0 手机验证登陆，1 账号密码登陆
 */
public class LoginFragmentPageAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"手机验证登陆", "账号密码登陆"};
    private List<Fragment> mFragments;

    public LoginFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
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
        return TITLES[position];
    }
}
