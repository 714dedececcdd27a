/*
 * Hosts two tab fragments in the frg_verify container, switched by a two-segment tab bar.
 * beforeInit adjusts the toolbar with ImmersionBar.setTitleBar, makes the back button call
 * finishAct, and adds the first fragment. initSegment then maps segment clicks to fragments. Each
 * fragment is created on its first selection and is afterwards only hidden and shown, never
 * replaced, so it keeps its views and fields across switches. Every transaction starts with
 * hideFragment, so only the chosen fragment ends up visible.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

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

public class Join_Activity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mSegmentTabLayout;

    /**
     * Array order fixes the positions in onTabSelect: index 0 is the first title and shows
     * canJoinFragment, and index 1 shows registeredFragment.
     */
    private String[] evaluateTitles = {"可报名", "已报名"};
    /**
     * Both fragment fields stay null until their tab is first shown. The null checks in
     * onTabSelect use this to choose between add and show.
     */
    CanJoinFragment canJoinFragment;
    RegisteredFragment registeredFragment;

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(Join_Activity.this, mToolbar);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are still null on first entry, so this call adds no hide operations here.
        hideFragment(transaction);
        canJoinFragment = CanJoinFragment.newInstance();
        transaction.add(R.id.frg_verify, canJoinFragment);
        transaction.commit();
        transaction.show(canJoinFragment);
        initSegment();
    }

    private void initSegment() {
        mSegmentTabLayout.setTabData(evaluateTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideFragment(transaction);
                // Position 0 or 1 adds or shows one fragment. Any other position adds nothing, so
                // both fragments stay hidden after the commit.
                switch (position) {
                    case 0:
                        if (canJoinFragment == null) {
                            canJoinFragment = CanJoinFragment.newInstance();
                            transaction.add(R.id.frg_verify, canJoinFragment);
                        } else {
                            transaction.show(canJoinFragment);
                        }
                        break;
                    case 1:
                        if (registeredFragment == null) {
                            registeredFragment = RegisteredFragment.newInstance();
                            transaction.add(R.id.frg_verify, registeredFragment);
                        } else {
                            transaction.show(registeredFragment);
                        }
                        break;
                }
                transaction.commit();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Marks the first segment as current, matching canJoinFragment, which beforeInit has
        // already added to the container.
        mSegmentTabLayout.setCurrentTab(0);
    }

    /**
     * Hides only fragments that have been created. A null field means that fragment was never
     * added, so there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (canJoinFragment != null) {
            transaction.hide(canJoinFragment);
        }
        if (registeredFragment != null) {
            transaction.hide(registeredFragment);
        }
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_join_;
    }

}
