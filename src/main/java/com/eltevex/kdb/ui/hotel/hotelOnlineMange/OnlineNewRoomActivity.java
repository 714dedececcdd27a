/*
 * Hosts two fragments in one FrameLayout, switched by a two-segment tab bar: tab 0 is the
 * selected-room list and tab 1 is the room library. initSegment reuses fragment instances the
 * FragmentManager already holds, otherwise creates the selection fragment and shows it, while the
 * library fragment is created the first time tab 1 is chosen. switchFragment is public so
 * MyRoomSelectFragment can jump to tab 1; it moves the tab indicator, hides both fragments and
 * then shows or adds the chosen one in a single transaction.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

import java.util.ArrayList;

public class OnlineNewRoomActivity extends BaseActivity {


    @BindView(R.id.segment_tab_layout)
    CommonTabLayout mSegmentTabLayout;
    @BindView(R.id.fragment)
    FrameLayout mFragment;
    /**
     * Segment titles whose indexes match the cases in switchFragment: 0 for the selection, 1 for
     * the library.
     */
    private String[] evaluateTitles = {"已选房间", "我的房源"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    private MyRoomLibraryFragment mLibraryFragment;
    private MyRoomSelectFragment mSelectFragment;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_online_new_room;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("上线新房", true);
        initSegment();
    }

    private void initSegment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Picking up fragments the manager already holds keeps a second copy from being added to
        // the container when the activity is recreated.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyRoomSelectFragment) {
                mSelectFragment = (MyRoomSelectFragment) f;
            } else if (f instanceof MyRoomLibraryFragment) {
                mLibraryFragment = (MyRoomLibraryFragment) f;
            }
        }
        if (null == mSelectFragment) {
            mSelectFragment = MyRoomSelectFragment.newInstance();
            ft.add(R.id.fragment, mSelectFragment);
        }
        if (null != mLibraryFragment) {
            ft.hide(mLibraryFragment);
        }
        // show is called even for a fragment added in this same transaction, and any restored
        // library fragment was hidden above, so the selection list is the one visible at start.
        ft.show(mSelectFragment);
        ft.commit();


        for (int i = 0; i < evaluateTitles.length; i++) {
            mTabEntities.add(new TabData(evaluateTitles[i]));
        }
        mSegmentTabLayout.setTabData(mTabEntities);
        mSegmentTabLayout.setTextsize(15);
        // A tap on a segment switches fragments, and a tap on the current segment does nothing.
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public void switchFragment(int tab) {
        // Moving the indicator here keeps the tab bar in step when the switch comes from code, as
        // with the button in MyRoomSelectFragment.
        mSegmentTabLayout.setCurrentTab(tab);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding both first leaves only the requested fragment visible; a tab other than 0 or 1
        // leaves both hidden.
        hideFragment(ft);
        switch (tab) {
            case 0:
                if (null == mSelectFragment) {
                    mSelectFragment = MyRoomSelectFragment.newInstance();
                    ft.add(R.id.fragment, mSelectFragment);
                } else {
                    ft.show(mSelectFragment);
                }
                break;
            case 1:
                if (null == mLibraryFragment) {
                    mLibraryFragment = MyRoomLibraryFragment.newInstance();
                    ft.add(R.id.fragment, mLibraryFragment);
                } else {
                    ft.show(mLibraryFragment);
                }
                break;
        }
        ft.commit();
    }


    /**
     * Null checks cover a fragment that has not been created yet, as the library fragment is until
     * tab 1 is first chosen.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (null != mSelectFragment) {
            transaction.hide(mSelectFragment);
        }
        if (null != mLibraryFragment) {
            transaction.hide(mLibraryFragment);
        }
    }
}
