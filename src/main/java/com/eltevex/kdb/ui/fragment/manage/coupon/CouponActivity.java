/*
 * Shows a coupon screen with a toolbar and two swipeable tabs backed by CouponFragmentPageAdapter,
 * and opens CreateCouponActivity from a create button. beforeInit sets the toolbar title and back
 * action, then builds the tabs. The view fields it uses are filled in by
 * CouponActivity_ViewBinding.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.os.Bundle;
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
import com.eltevex.kdb.ui.adapter.CouponFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    private CouponFragmentPageAdapter mPageAdapter;

    /**
     * Tab titles handed to the page adapter. initSegmentTab appends to this list rather than
     * replacing it, so running it twice would give four titles.
     */
    private List<String> evaluateTitles = new ArrayList<>();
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

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_coupon;
    }

    @Override
    protected IPresenter createPresenter() {
        // Supplies no presenter, because this screen does no data work of its own.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Pads the toolbar for the immersive status bar so that its content is not drawn
        // underneath it.
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("优惠券");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen through the base class.
                finishAct();
            }
        });
        initSegmentTab();
    }


    private void initSegmentTab() {
        evaluateTitles.add("已生效");
        evaluateTitles.add("已失效");
        mPageAdapter = new CouponFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles);
        mViewPage.setAdapter(mPageAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the titles and
        // count of the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPage);
    }
    /**
     * The binding class wires this to btn_create and drops repeat clicks within one frame, so a
     * quick double tap opens the form once.
     */
    @OnClick(R.id.btn_create)
    public void onViewClicked() {
        startActivity(CreateCouponActivity.class);
    }
}
