/*
 * Hosts two room-state pages in the R.id.frg_verify container and switches between them with a
 * two-segment tab bar. beforeInit recovers both pages by tag, adds the day page if none exists,
 * and then initSegment wires tab selection. Each selection hides whichever pages exist and then
 * shows or adds the chosen one within a single transaction. The back icon finishes the screen, the
 * edit label opens AllChangeStateActivity, and no presenter is used.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 酒店房态管理
 */

public class HotelRoomStateActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Order matters: index 0 selects the day page and index 1 the business page in onTabSelect.
     */
    private String[] evaluateTitles = {"按每天", "按房间"};
    EveryDayRoomStateFragment mDayFragment;
    EveryBusinessRoomStateFragment mBusinessFragment;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_room_state;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AllChangeStateActivity.class);
            }
        });

        // Tags must match those used in the add calls, so pages restored after recreation are
        // reused instead of being added a second time.
        mDayFragment = (EveryDayRoomStateFragment) getSupportFragmentManager().findFragmentByTag("day");
        mBusinessFragment = (EveryBusinessRoomStateFragment) getSupportFragmentManager().findFragmentByTag("business");
        // 开启事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 隐藏所有显示的fragment
        hideFragment(fragmentTransaction);
        // The day fragment is added as the first visible page, unless it was restored.
        if (mDayFragment == null) {
            mDayFragment = EveryDayRoomStateFragment.newInstance();
            fragmentTransaction.add(R.id.frg_verify, mDayFragment, "day");
        }
        fragmentTransaction.commit();
        fragmentTransaction.show(mDayFragment);

        initSegment();

    }

    private void initSegment() {
        mSegmentTabLayout.setTabData(evaluateTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // 隐藏所有显示的fragment
                hideFragment(fragmentTransaction);
                switch (position) {
                    case 0:
                        // Normally non-null here because beforeInit creates or restores the day
                        // page; this branch adds it only if that did not happen.
                        if (mDayFragment == null) {
                            mDayFragment = EveryDayRoomStateFragment.newInstance();
                            fragmentTransaction.add(R.id.frg_verify, mDayFragment, "day");
                        } else {
                            fragmentTransaction.show(mDayFragment);
                        }
                        break;
                    case 1:
                        // The business page is created on its first selection only; later
                        // selections show the same instance again, keeping its state.
                        if (mBusinessFragment == null) {
                            mBusinessFragment = EveryBusinessRoomStateFragment.newInstance();
                            fragmentTransaction.add(R.id.frg_verify, mBusinessFragment, "business");
                        } else {
                            fragmentTransaction.show(mBusinessFragment);
                        }
                        break;
                }
                fragmentTransaction.commit();
            }

            // Reselecting the current segment needs no page change, so nothing happens.
            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects the first segment so the bar matches the day page that beforeInit shows.
        mSegmentTabLayout.setCurrentTab(0);
    }


    /**
     * 隐藏所有需要显示的fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // The null checks skip pages that have not been created yet, so this can run before the
        // business page exists.
        if (mDayFragment != null) {
            fragmentTransaction.hide(mDayFragment);
        }
        if (mBusinessFragment != null) {
            fragmentTransaction.hide(mBusinessFragment);
        }
    }

}
