/*
 * Shows a combo's content under two tabs, the selected items and the item library, in one fragment
 * container, with a count badge. The badge starts from the total proList size over the "data"
 * extra and is later set by AddShoppingNumberEvent over EventBus. Registration happens in
 * beforeInit and is undone in onDestroy. Fragments are created lazily under the tags "select" and
 * "library", and switching hides both before showing or adding the chosen one.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.event.AddShoppingNumberEvent;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 套餐内容
 */
public class ComboContentActivity extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout mFragment;

    @BindView(R.id.segment_tab_layout)
    CommonTabLayout mSegmentTabLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private ComboSelectFragment mSelectFragment;
    private ComboLibraryFragment mLibraryFragment;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Product groups from the "data" extra; passed on to the select fragment.
     */
    private List<PackageDetailsBean.ProData> datas;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_combo_content;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("套餐内容", true);
        // Registering here lets changeNumber receive AddShoppingNumberEvent for as long as the
        // activity lives.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            datas = (List<PackageDetailsBean.ProData>) bundle.getSerializable("data");
            // Example: two groups with 3 and 2 products give a badge of "5"; a total of 0 hides
            // it.
            int number = 0;
            for (PackageDetailsBean.ProData data : datas) {
                number += data.getProList().size();
            }
            if (number > 0) {
                tvNumber.setText(number + "");
                tvNumber.setVisibility(View.VISIBLE);
            } else {
                tvNumber.setVisibility(View.GONE);
            }
        }
        initSegment();
    }

    private void initSegment() {
        /** 初始化顶部Tab */
        String[] strings;
        // Shop type "1" gets dish labels and any other type item labels. Both arrays have two
        // entries, which match switchFragment's cases 0 and 1.
        if (UserUtils.getShopType().equals("1")) { // 餐饮
            strings = new String[]{"已选菜品", "我的菜品库"};
        } else {
            strings = new String[]{"已选单品", "我的单品库"};
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Looks up fragments the manager may have restored, so a recreated activity reuses them
        // instead of adding a second copy.
        mSelectFragment = (ComboSelectFragment) supportFragmentManager.findFragmentByTag("select");
        mLibraryFragment = (ComboLibraryFragment) supportFragmentManager.findFragmentByTag("library");
        if (mSelectFragment == null) {
            mSelectFragment = ComboSelectFragment.newInstance(datas);
            transaction.add(R.id.fragment, mSelectFragment, "select");
        }
        transaction.commit();
        transaction.show(mSelectFragment);

        for (int i = 0; i < strings.length; i++) {
            mTabEntities.add(new TabData(strings[i]));
        }
        mSegmentTabLayout.setTabData(mTabEntities);
        mSegmentTabLayout.setTextsize(15);
        /** 设置tab的切换 */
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
     * Also moves the tab indicator, so calling it directly keeps tab and fragment in step. A
     * position other than 0 or 1 hides both fragments and shows nothing.
     */
    public void switchFragment(int position) {
        mSegmentTabLayout.setCurrentTab(position);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (mSelectFragment == null) {
                    mSelectFragment = ComboSelectFragment.newInstance(datas);
                    transaction.add(R.id.fragment, mSelectFragment, "select");
                } else {
                    transaction.show(mSelectFragment);
                }
                break;
            case 1:
                if (mLibraryFragment == null) {
                    mLibraryFragment = ComboLibraryFragment.newInstance();
                    transaction.add(R.id.fragment, mLibraryFragment, "library");
                } else {
                    transaction.show(mLibraryFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Only fragments created so far are hidden.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mSelectFragment != null) {
            transaction.hide(mSelectFragment);
        }
        if (mLibraryFragment != null) {
            transaction.hide(mLibraryFragment);
        }
    }

    /**
     * Delivered on the main thread, so the badge TextView can be updated here. It follows the same
     * rule as the first count: above zero shows, otherwise hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNumber(AddShoppingNumberEvent addShoppingNumberEvent) {
        if (addShoppingNumberEvent.getNumber() > 0) {
            tvNumber.setText(addShoppingNumberEvent.getNumber() + "");
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in beforeInit.
        EventBus.getDefault().unregister(this);
    }
}
