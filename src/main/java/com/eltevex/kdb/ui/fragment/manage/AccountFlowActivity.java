/*
 * Shows an account's money flow page. Three amount strings from the launching intent are written
 * into their TextViews. A ViewPager is then built with two tabs, one list fragment for spending
 * details and one for withdrawal details, and linked to a SlidingTabLayout. beforeInit does all
 * the setup once: it reads the extras, then calls initViewPage to build the pager.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.IncomeDetailsFragAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.ui.fragment.manage.finance.SaleListFragment;
import com.eltevex.kdb.ui.fragment.manage.finance.WithdrawalListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户流水
 * 消费明细和提现明细 页面
 * */
public class AccountFlowActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.tv_all_money)
    TextView tvAll;
    @BindView(R.id.tv_deposit_money)
    TextView mTvDepositMoney;
    @BindView(R.id.tv_must_not)
    TextView mTvMustNot;

    /**
     * mFragments and mStrings are parallel lists handed to the adapter. The title at index i
     * labels the fragment at index i, so both must be filled in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mStrings = new ArrayList<>();
    private SaleListFragment mSaleListFragment;
    private WithdrawalListFragment mWithdrawalListFragment;
    private IncomeDetailsFragAdapter mDetailsFragAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_flow;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("账户流水",true);
        //获取传来的值
        Bundle bundle = getIntent().getExtras();
        String all = bundle.getString("all");
        String with = bundle.getString("with");
        String other = bundle.getString("other");
        //赋值给各个控件
        tvAll.setText(all);
        mTvDepositMoney.setText(with);
        mTvMustNot.setText(other);
        initViewPage();
    }

    private void initViewPage() {
        //添加tab标题
        mStrings.add("消费明细");
        mStrings.add("提现明细");
        //消费明细
        if (mSaleListFragment == null){
            mSaleListFragment = SaleListFragment.newInstance();
            mFragments.add(mSaleListFragment);
        }
        //提现明细
        if (mWithdrawalListFragment == null){
            mWithdrawalListFragment = WithdrawalListFragment.newInstance();
            mFragments.add(mWithdrawalListFragment);
        }
        mDetailsFragAdapter = new IncomeDetailsFragAdapter(getSupportFragmentManager(), mFragments, mStrings);
        mViewPage.setAdapter(mDetailsFragAdapter);
        // The tab layout reads its tab titles from the pager's adapter, so the adapter is set on
        // the pager first.
        mTabLayout.setViewPager(mViewPage);
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
