/*
 * Hosts the group-purchase management screen: a toolbar, an intro line, create buttons, and a tab
 * strip over a ViewPager with five status tabs. beforeInit wires the toolbar, the intro link and
 * the history button, then builds the tabs, whose pages come from GroupFragmentPageAdapter.
 * Creating a group goes through CreateGroupActivity started for a result, and an OK result moves
 * the strip to the second tab.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.persenter.GroupManagePresenterImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.GroupFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupManageActivity extends BaseActivity<GroupManagePresenterImpl> {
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
    @BindView(R.id.tv_title_group)
    TextView tvTitle;
    @BindView(R.id.toolbar_right)
    TextView tvRight;

    /**
     * Tab titles in display order. The list is handed to the page adapter, so its size and order
     * set the number and order of the pages.
     */
    private List<String> evaluateTitles = new ArrayList<>();
    private GroupFragmentPageAdapter mPageAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_buying;
    }

    @Override
    protected GroupManagePresenterImpl createPresenter() {
        return new GroupManagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("团购管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        // The intro text is HTML so that the trailing phrase renders in blue. A tap anywhere on
        // the line opens OpenActivity.
        tvTitle.setText(Html.fromHtml("结账时抵用消费金额，刺激用户消费，迅速提升客流……<font color=\"#2F81F9\">更多介绍</font>"));
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("class", "1");
                startActivity(OpenActivity.class, bundle);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DelHistoryActivity.class);
            }
        });
        initSegmentTab();
    }

    private void initSegmentTab() {
        evaluateTitles.add("已上线");
        evaluateTitles.add("待上线");
        evaluateTitles.add("已下线");
        evaluateTitles.add("已过期");
        evaluateTitles.add("审核失败");
        mPageAdapter = new GroupFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles);
        mViewPage.setAdapter(mPageAdapter);
        // A limit equal to the tab count (5) keeps every tab's fragment alive once it is created.
        // Switching tabs then does not recreate pages or drop their loaded lists.
        mViewPage.setOffscreenPageLimit(evaluateTitles.size());
        // The strip must be attached after the adapter is set, because it reads the page titles
        // from the pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPage);
    }

    /**
     * The top button only shows a notice that this kind of group purchase can be created only on a
     * computer. The bottom button opens the create screen with request code 1001.
     */
    @OnClick({R.id.btn_create, R.id.btn_create_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_top:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示")
                        .setMessage("爆品团购目前仅支持电脑端创建，请您移步电脑端");
                builder.show();
                break;
            case R.id.btn_create:
                // 创建团购
                startActivityForResult(CreateGroupActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any OK result returned here switches the strip to tab
        // 1, the second tab (待上线).
        if (resultCode == Activity.RESULT_OK) {
            mSlidingTabLayout.setCurrentTab(1);
        }
    }

}
