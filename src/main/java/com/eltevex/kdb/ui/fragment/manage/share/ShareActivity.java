/*
 * Shows the share-commission screen: a toolbar, four summary counters and a two-tab pager.
 * beforeInit sets up the toolbar and asks ShareRatioPresenterImpl for the ratio data. The answer
 * comes back through setData, which fills the counters and only then builds the tabs, so the pager
 * stays empty until that call. The first tab is a ShareRangFragment holding the ratio list from
 * the response, and the second is a ShareListFragment that loads its own paged data.
 */
package com.eltevex.kdb.ui.fragment.manage.share;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.contract.ShareRatioContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ShareRatioPresenterImpl;
import com.eltevex.kdb.ui.adapter.ShareFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享返佣
 */

public class ShareActivity extends BaseActivity<ShareRatioPresenterImpl> implements ShareRatioContract.ShareView {
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_get)
    TextView tvGet;
    /**
     * Tab titles, matched by position to the fragments built in initSegmentTab; each call to that
     * method appends two more entries.
     */
    private List<String> evaluateTitles = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    protected ShareRatioPresenterImpl createPresenter() {
        return new ShareRatioPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Lets ImmersionBar adjust the toolbar for the status bar area before the title and back
        // button are set.
        ImmersionBar.setTitleBar(this, mToolbar);
        // Starts the ratio request; the result is handled in setData, which is the only place the
        // tabs get created.
        mPresenter.ShareRatio();

        mToolbarTitle.setText("分享返佣");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
    }


    /**
     * Titles and fragments are added in the same order, so index 0 is the ratio tab and index 1
     * the customer list. The pager must have its adapter before SlidingTabLayout is attached,
     * because the tab strip reads its tabs from the pager's adapter.
     */
    private void initSegmentTab(List<ShareRatioBean.RatioData> ratioData) {
        evaluateTitles.add("当前返佣比例");
        evaluateTitles.add("获得返佣的客户");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ShareRangFragment.newInstance(ratioData));
        fragments.add(ShareListFragment.newInstance());
        ShareFragmentPageAdapter adapter = new ShareFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles, fragments);
        mViewPage.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPage);
    }


    @Override
    public void showLoadingView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable throwable) {

    }

    @Override
    public void setData(ShareRatioBean shareRatioBean) {
        // All four counters come from the response's top data block, while the ratio list feeds
        // the first tab.
        tvClick.setText(shareRatioBean.getTopData().getShareNum());
        tvBuy.setText(shareRatioBean.getTopData().getSharePayNum());
        tvShare.setText(shareRatioBean.getTopData().getTotalProfit());
        tvGet.setText(shareRatioBean.getTopData().getWriteUse());
        initSegmentTab(shareRatioBean.getRatioData());
    }

    @Override
    public void changeSuccess() {

    }
}
