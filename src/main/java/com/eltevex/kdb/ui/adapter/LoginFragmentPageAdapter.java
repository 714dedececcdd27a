/*
 * Reuses the base pager adapter with two fixed titles; the fragment list must hold the two pages
 * in that order, since a third page would have no title.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

/**
 * 登录页 FragmentPager适配器：0 手机验证登陆，1 账号密码登陆
 */
public class LoginFragmentPageAdapter extends IncomeDetailsFragAdapter {

    public LoginFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("手机验证登陆", "账号密码登陆"));
    }
}
