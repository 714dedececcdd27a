/*
 * Shows the room online-status management screen. beforeInit sets the toolbar title and back
 * action, shows an HTML intro text that opens OpenActivity with type and class extras, and builds
 * a four-tab ViewPager whose pages come from HotelOnlineFragmentPageAdapter and whose tabs come
 * from SlidingTabLayout. The btn_create button opens OnlineNewRoomActivity. No presenter is used.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelOnlineFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class OnlineManageActivity extends BaseActivity {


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
    private HotelOnlineFragmentPageAdapter mPageAdapter;
    /**
     * Tab titles in page order, passed to the page adapter, which decides what each page shows.
     */
    private List<String> evaluateTitles = new ArrayList<>();
    @BindView(R.id.tv_title_group)
    TextView tvTitle;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_online_manage;
    }

    @Override
    protected IPresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("上线管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        // Html.fromHtml renders the font tag, so only the trailing link-like text is drawn in the
        // given colour.
        tvTitle.setText(Html.fromHtml("房间上线下线控制中心,管理房源上线、下线、审核状态,房源上线后即可出售……<font color=\"#2F81F9\">更多介绍</font>"));
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                // Both extras are passed as strings.
                bundle1.putString("type", "7");
                bundle1.putString("class", "1");
                startActivity(OpenActivity.class, bundle1);
            }
        });
        initSegmentTab();
    }

    private void initSegmentTab() {
        evaluateTitles.add("全部");
        evaluateTitles.add("已上线");
        evaluateTitles.add("待上线");
        evaluateTitles.add("已下线");
        // The adapter is set on the pager before setViewPager, because the tab layout builds its
        // tabs from the pager's adapter.
        mPageAdapter = new HotelOnlineFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles);
        mViewPage.setAdapter(mPageAdapter);
        mSlidingTabLayout.setTextsize(14);
        mSlidingTabLayout.setViewPager(mViewPage);
    }


    @OnClick(R.id.btn_create)
    public void onViewClicked() {
        startActivity(OnlineNewRoomActivity.class);
    }
}
