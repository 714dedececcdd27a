/*
 * Hosts two fragments behind a two-tab bar: the selected-items fragment, built from the "name" and
 * "id" intent extras, and the item library fragment, created when its tab is first chosen. The tab
 * titles depend on the shop type from UserUtils. Tab selection runs switchFragment, which hides
 * both fragments and then shows or adds one in a single transaction. An EventBus subscriber
 * updates a count badge, with registration in beforeInit and unregistration in onDestroy.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.event.AddShoppingNumberEvent;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.UserUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCommodityActivity extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout mFragment;
    @BindView(R.id.segment_tab_layout)
    CommonTabLayout mSegmentTabLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /*tab数据源*/
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /*已选商品Fragment*/
    private ShoppingComboSelectFragment mSelectFragment;
    /*商品库Fragment*/
    private ShoppingCommodityFragment mLibraryFragment;

    /**
     * Taken from the intent extras and passed only to the selected-items fragment.
     */
    private String name;
    private String id;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected IPresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("添加商品", true);
        EventBus.getDefault().register(this);
        // The intent must carry extras; getExtras returns null otherwise, and the next line would
        // throw.
        Bundle data = getIntent().getExtras();
        name = data.getString("name");
        id = data.getString("id");
        initSegment();
    }

    private void initSegment() {
        String[] title;
        // Shop type "1" gets one pair of titles and any other value the other; both pairs are
        // ordered selected first, library second.
        if (UserUtils.getShopType().equals("1")) {
            title = new String[]{"已选菜品", "我的菜品库"};
        } else {
            title = new String[]{"已选单品", "我的单品库"};
        }

        final FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores earlier fragments. Re-pointing the fields
        // at them keeps switchFragment from adding duplicates into the same container.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ShoppingComboSelectFragment) {
                mSelectFragment = (ShoppingComboSelectFragment) f;
            } else if (f instanceof ShoppingCommodityFragment) {
                mLibraryFragment = (ShoppingCommodityFragment) f;
            }
        }

        //添加默认Fragment
        if (mSelectFragment == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment, mSelectFragment = ShoppingComboSelectFragment.newInstance(name, id));
            ft.commit();
            ft.show(mSelectFragment);
        }

        //补充tab数据源
        for (int i = 0; i < title.length; i++) {
            mTabEntities.add(new TabData(title[i]));
        }
        mSegmentTabLayout.setTabData(mTabEntities);
        mSegmentTabLayout.setTextsize(15f);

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

    /**
     * Also sets the current tab, so callers outside the tab listener keep the bar in step. A
     * position other than 0 or 1 just hides both fragments.
     */
    public void switchFragment(int position) {
        mSegmentTabLayout.setCurrentTab(position);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                if (mSelectFragment == null) {
                    fragmentTransaction.add(R.id.fragment, mSelectFragment = ShoppingComboSelectFragment.newInstance(name, id));
                } else {
                    fragmentTransaction.show(mSelectFragment);
                }
                break;
            case 1:
                if (mLibraryFragment == null) {
                    fragmentTransaction.add(R.id.fragment, mLibraryFragment = ShoppingCommodityFragment.newInstance());
                } else {
                    fragmentTransaction.show(mLibraryFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Only fragments that already exist are hidden; a null one has never been added.
     */
    private void hideFragment(FragmentTransaction ft) {

        if (mSelectFragment != null) {
            ft.hide(mSelectFragment);
        }
        if (mLibraryFragment != null) {
            ft.hide(mLibraryFragment);
        }

    }

    /**
     * Runs on the main thread. A count of 3 shows "3", while 0 or below hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNumber(AddShoppingNumberEvent number) {
        if (number.getNumber() > 0) {
            tvNumber.setText(number.getNumber() + "");
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in beforeInit, so a destroyed activity
        // receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
