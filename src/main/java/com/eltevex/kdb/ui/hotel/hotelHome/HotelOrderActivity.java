/*
 * Hosts two order lists, a hall fragment and an all-orders fragment, in one container and switches
 * between them with a two-tab segment control. Fragments are created the first time their tab is
 * chosen and afterwards only hidden and shown, so each keeps its views and state. Every switch
 * first hides any fragment that exists and then shows or adds the chosen one in the same
 * transaction. The screen uses no presenter.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class HotelOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * The index of each title matches the switch cases in onTabSelect: 0 is the hall and 1 is all
     * orders.
     */
    private String[] evaluateTitles = {"接单大厅", "全部订单"};
    HotelHallFragment mHallOrderFragment;
    HotelOrderFragment mAllOrderFragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_order;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        initSegment();
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        // Puts the hall fragment in place when the screen opens. After recreation the fragments
        // restored by the system are reused instead of adding new ones.
        FragmentManager mFm = getSupportFragmentManager();
        for (Fragment restored : mFm.getFragments()) {
            if (restored instanceof HotelHallFragment) {
                mHallOrderFragment = (HotelHallFragment) restored;
            } else if (restored instanceof HotelOrderFragment) {
                mAllOrderFragment = (HotelOrderFragment) restored;
            }
        }
        FragmentTransaction mFt;
        mFt = mFm.beginTransaction();
        // Hides both restored fragments, so after recreation the hall fragment is visible even if
        // all-orders was showing before.
        hideFragment(mFt);
        // Only created when none was restored, so rotation does not stack a second hall fragment
        // in the container.
        if (mHallOrderFragment == null) {
            mHallOrderFragment = HotelHallFragment.newInstance();
            mFt.add(R.id.frg_verify, mHallOrderFragment);
        }
        mFt.show(mHallOrderFragment);
        mFt.commit();
    }


    private void initSegment() {
        //初始化每个标签
        mSegmentTabLayout.setTabData(evaluateTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int i) {
                FragmentManager mFm = getSupportFragmentManager();
                FragmentTransaction mFt;
                mFt = mFm.beginTransaction();
                //隐藏所有的Fragment
                hideFragment(mFt);
                //显示Fragment
                switch (i) {
                    case 0:
                        // A newly added fragment is visible by default, so only an existing one
                        // needs show().
                        if (mHallOrderFragment == null) {
                            mHallOrderFragment = HotelHallFragment.newInstance();
                            mFt.add(R.id.frg_verify, mHallOrderFragment);
                        } else {
                            mFt.show(mHallOrderFragment);
                        }
                        break;
                    case 1:
                        if (mAllOrderFragment == null) {
                            mAllOrderFragment = HotelOrderFragment.newInstance();
                            mFt.add(R.id.frg_verify, mAllOrderFragment);
                        } else {
                            mFt.show(mAllOrderFragment);
                        }
                        break;
                }
                // The hide of the other fragment and the show or add of the chosen one go in this
                // one commit, so both take effect together.
                mFt.commit();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        mSegmentTabLayout.setCurrentTab(0);
    }

    /**
     * Each fragment may still be null because it is created only when its tab is first chosen.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHallOrderFragment != null) {
            transaction.hide(mHallOrderFragment);

        }
        if (mAllOrderFragment != null) {
            transaction.hide(mAllOrderFragment);
        }
    }


}
