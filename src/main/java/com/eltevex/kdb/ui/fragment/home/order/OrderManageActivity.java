/*
 * Hosts two tabs that switch between a by-date fragment and a by-business fragment in the
 * frg_verify container. Fragments are looked up by the tags "day" and "business" before being
 * created, so instances the fragment manager already holds are reused. Every switch hides both
 * fragments, then adds or shows the chosen one in a single transaction. The screen has no
 * presenter, and its toolbar back button finishes it.
 */
package com.eltevex.kdb.ui.fragment.home.order;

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

public class OrderManageActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Titles are in tab order, matching positions 0 and 1 in the tab listener's switch.
     */
    private String[] evaluateTitles = {"按日期", "按业务"};
    private VerifyDayFragment mDayFragment;
    private VerifyBusinessFragment mBusinessFragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected IPresenter createPresenter() {
        // No presenter is created; this screen only manages fragments.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });

        // The tag lookups find fragments the manager restored after the activity was recreated, so
        // they are not added a second time. Otherwise the business fragment is created only when
        // its tab is first chosen.
        mDayFragment = (VerifyDayFragment) getSupportFragmentManager().findFragmentByTag("day");
        mBusinessFragment = (VerifyBusinessFragment) getSupportFragmentManager().findFragmentByTag("business");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        if (mDayFragment == null) {
            mDayFragment = VerifyDayFragment.newInstance();
            transaction.add(R.id.frg_verify, mDayFragment, "day");
        }
        transaction.commit();
        transaction.show(mDayFragment);

        initSegment();
    }

    private void initSegment() {
        mSegmentTabLayout.setTabData(evaluateTitles);
        // Each selection opens its own transaction. A fragment that does not exist yet is created
        // and added, which also makes it visible, while an existing one is only shown.
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideFragment(transaction);
                switch (position) {
                    case 0:
                        if (mDayFragment == null) {
                            mDayFragment = VerifyDayFragment.newInstance();
                            transaction.add(R.id.frg_verify, mDayFragment, "day");
                        } else {
                            transaction.show(mDayFragment);
                        }
                        break;
                    case 1:
                        if (mBusinessFragment == null) {
                            mBusinessFragment = VerifyBusinessFragment.newInstance();
                            transaction.add(R.id.frg_verify, mBusinessFragment, "business");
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
        // Starts on the first tab, the by-date fragment set up in beforeInit.
        mSegmentTabLayout.setCurrentTab(0);
    }

    /**
     * The null checks are needed because either fragment may not exist yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mDayFragment != null) transaction.hide(mDayFragment);
        if (mBusinessFragment != null) transaction.hide(mBusinessFragment);
    }
}
