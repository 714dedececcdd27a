/*
 * Shows contracts in three swipeable tabs. Each tab is a fragment that ContractFragmentAdapter
 * builds from the matching entries of mTitles and mTypes. The tab layout is attached to the
 * ViewPager only after the adapter has been set.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.ContractFragmentAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合同
 */

public class MeContractActivity extends BaseActivity {

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    private ContractFragmentAdapter mContractFragmentAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_me_contract;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("我的合同", true);
        initViewPage();
    }

    /**
     * The two lists run in parallel: the title at index i goes with the type at index i. For
     * example, "已生效" pairs with "1".
     */
    private List<String> mTitles = new ArrayList<>();
    private List<String> mTypes = new ArrayList<>();

    private void initViewPage() {
        mTitles.add("全部");
        mTitles.add("已生效");
        mTitles.add("未签订");
        mTypes.add("0");
        mTypes.add("1");
        mTypes.add("2");

        mContractFragmentAdapter = new ContractFragmentAdapter( getSupportFragmentManager(),mTitles,mTypes);
        mViewPage.setAdapter(mContractFragmentAdapter);
        // The adapter must already be on the pager here, because the tab layout builds its tabs
        // from the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPage);
        mSlidingTabLayout.setTextsize(14);
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
