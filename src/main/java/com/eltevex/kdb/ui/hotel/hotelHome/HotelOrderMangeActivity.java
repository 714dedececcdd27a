/*
 * Hosts two order fragments in one container and switches between them with a two-segment control
 * ("by day" and "by room"). Switching shows one fragment and hides the other instead of replacing
 * it, so both keep their state. The fragments are added with tags, so when the activity is
 * recreated, beforeInit picks up the instances the fragment manager restored rather than adding
 * duplicates. mDayFragment and mBusinessFragment are shared by setup and the tab listener, and
 * null means that fragment has not been added yet.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class HotelOrderMangeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;

    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mSegmentTabLayout;
    /**
     * Array index matches the position passed to onTabSelect: 0 selects the day fragment and 1 the
     * business fragment.
     */
    private String[] evaluateTitles = {"按每天", "按房间"};
    EveryDayOrderFragment mDayFragment;
    EveryBusinessFragment mBusinessFragment;
    private static final String TAG_DAY_FRAGMENT = "day_fragment";
    private static final String TAG_BUSINESS_FRAGMENT = "business_fragment";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_order_mange;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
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
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has restored the fragments, so they are reused.
        mDayFragment = (EveryDayOrderFragment) getSupportFragmentManager().findFragmentByTag(TAG_DAY_FRAGMENT);
        mBusinessFragment = (EveryBusinessFragment) getSupportFragmentManager().findFragmentByTag(TAG_BUSINESS_FRAGMENT);
        // Hides whichever fragments were restored, so a restored business fragment does not stay
        // visible over the day fragment after recreation.
        hideFragment(transaction);
        // On a fresh start nothing is restored, so the day fragment is created and added under its
        // tag. The following show then only confirms it is visible.
        if (mDayFragment == null) {
            mDayFragment = EveryDayOrderFragment.newInstance();
            transaction.add(R.id.frg_verify, mDayFragment, TAG_DAY_FRAGMENT);
        }
        transaction.show(mDayFragment);
        transaction.commit();
        initSegment();
    }

    private void initSegment() {
        mSegmentTabLayout.setTabData(evaluateTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection uses a new transaction that hides both fragments and then adds or
                // shows the chosen one. Example: the first press on position 1 hides the day
                // fragment and adds a new business fragment tagged TAG_BUSINESS_FRAGMENT. Pressing
                // 0 afterwards hides that fragment and shows the day fragment.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideFragment(transaction);
                switch (position) {
                    case 0:
                        // A newly added fragment is already visible, so only an existing one needs
                        // show.
                        if (mDayFragment == null) {
                            mDayFragment = EveryDayOrderFragment.newInstance();
                            transaction.add(R.id.frg_verify, mDayFragment, TAG_DAY_FRAGMENT);
                        } else {
                            transaction.show(mDayFragment);
                        }
                        break;
                    case 1:
                        if (mBusinessFragment == null) {
                            mBusinessFragment = EveryBusinessFragment.newInstance();
                            transaction.add(R.id.frg_verify, mBusinessFragment, TAG_BUSINESS_FRAGMENT);
                        } else {
                            transaction.show(mBusinessFragment);
                        }
                        break;
                }
                transaction.commit();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mSegmentTabLayout.setCurrentTab(0);
    }

    /**
     * Null checks are needed because the business fragment does not exist until position 1 is
     * first selected, unless it was restored.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mDayFragment != null) {
            transaction.hide(mDayFragment);
        }
        if (mBusinessFragment != null) {
            transaction.hide(mBusinessFragment);
        }
    }
}
