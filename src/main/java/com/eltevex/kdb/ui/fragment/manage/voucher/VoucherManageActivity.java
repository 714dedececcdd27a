/*
 * Hosts the voucher management screen. beforeInit styles the toolbar and the intro text, then
 * initSegmentTab builds five titled pages through VoucherFragmentPageAdapter and links the
 * SlidingTabLayout to the ViewPager. The create button starts CreateVoucherActivity for a result,
 * and an OK result moves the tabs to the fourth page.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.VoucherFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class VoucherManageActivity extends BaseActivity {


    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;

    private VoucherFragmentPageAdapter mPageAdapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.tv_voucher_title)
    TextView tvtitle;

    private List<String> evaluateTitles = new ArrayList<>();

    /**
     * This screen only hosts pages and does no requests of its own, so it has no presenter and
     * returns null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_voucher;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("代金券管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        // The text is parsed as HTML so the trailing font tag colours the last phrase. Tapping
        // anywhere on the text opens OpenActivity with "type" and "class" both set to "1".
        tvtitle.setText(Html.fromHtml("结账时抵用消费金额，刺激用户消费，迅速提升客流……<font color=\"#2F81F9\">更多介绍</font>"));
        tvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("type","1");
                bundle.putString("class","1");
                startActivity(OpenActivity.class,bundle);
            }
        });
        initSegmentTab();
    }

    /**
     * Order matters here. The titles must be filled before the adapter is built from them, and the
     * adapter must be on the ViewPager before setViewPager, because the tab layout reads its tabs
     * from the pager.
     */
    private void initSegmentTab() {

        evaluateTitles.add("全部");
        evaluateTitles.add("已上线");
        evaluateTitles.add("已下线");
        evaluateTitles.add("待上线");
        evaluateTitles.add("已过期");
        mPageAdapter = new VoucherFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles);
        mViewPage.setAdapter(mPageAdapter);
        // The limit equals the title count (5), so each page is kept alive once created instead of
        // being rebuilt when the user swipes away.
        mViewPage.setOffscreenPageLimit(evaluateTitles.size());
        mSlidingTabLayout.setViewPager(mViewPage);

    }

    @OnClick(R.id.btn_create)
    public void onViewClicked() {
        startActivityForResult(CreateVoucherActivity.class,1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result selects index 3, which is the fourth
        // title "待上线".
        if(resultCode== Activity.RESULT_OK){
            mSlidingTabLayout.setCurrentTab(3);
        }
    }
}
