/*
 * Hosts the activity-management screen: a toolbar, a ViewPager of list pages, and a radio group of
 * five status buttons kept in step with the pager. Choosing a button moves the pager to its page,
 * and swiping the pager checks the matching button. Both directions use the same fixed order: on
 * 0, wait 1, check 2, out 3, all 4. The create button opens AddActivity with no extras, unlike the
 * list rows, which pass an id.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.ActivityFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 活动管理
 */
public class ActivityMangerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.rg_status)
    RadioGroup radioGroup;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_on)
    RadioButton rbOn;
    @BindView(R.id.rb_wait)
    RadioButton rbWait;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    private ActivityFragmentPageAdapter mPageAdapter;

    /**
     * This screen uses no presenter; the base class receives null.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_manger;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("活动管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        mPageAdapter = new ActivityFragmentPageAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(mPageAdapter);
        // A limit of 5 keeps up to five pages on each side of the current one, so for indices 0 to
        // 4 every page stays loaded while the user switches tabs.
        mViewPage.setOffscreenPageLimit(5);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked change moves the pager. onPageSelected then checks the same button,
                // which is already checked, and setCurrentItem to the current page does not select
                // again, so the two listeners do not loop.
                switch (checkedId) {
                    case R.id.rb_all:
                        mViewPage.setCurrentItem(4);
                        break;
                    case R.id.rb_check:
                        mViewPage.setCurrentItem(2);
                        break;
                    case R.id.rb_on:
                        mViewPage.setCurrentItem(0);
                        break;
                    case R.id.rb_out:
                        mViewPage.setCurrentItem(3);
                        break;
                    case R.id.rb_wait:
                        mViewPage.setCurrentItem(1);
                        break;
                }
            }
        });
        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 4 match no case and leave the radio selection unchanged.
                switch (position) {
                    case 0:
                        rbOn.setChecked(true);
                        break;
                    case 1:
                        rbWait.setChecked(true);
                        break;
                    case 2:
                        rbCheck.setChecked(true);
                        break;
                    case 3:
                        rbOut.setChecked(true);
                        break;
                    case 4:
                        rbAll.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the create screen with an empty extras set; the list rows' edit path passes an id
     * instead.
     */
    @OnClick(R.id.btn_create)
    public void onViewClicked() {
        startActivity(AddActivity.class);
    }

}
