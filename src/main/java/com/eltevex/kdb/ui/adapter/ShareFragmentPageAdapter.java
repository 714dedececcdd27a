/*
 * Only reorders the constructor arguments for the base adapter; titles and fragments still pair by
 * index, one title per fragment.
 */
package com.eltevex.kdb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 分享业务 FragmentPager适配器：标题在前、页面在后传入
 */
public class ShareFragmentPageAdapter extends IncomeDetailsFragAdapter {

    public ShareFragmentPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, fragments, titles);
    }
}
