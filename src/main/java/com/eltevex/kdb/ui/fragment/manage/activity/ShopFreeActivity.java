/*
 * Lists the shop's ActivityProBean entries for one review status, with pull-to-refresh and paged
 * loading, and lets the user add, open, edit, delete or take items offline. Three tabs map to
 * status codes. The tab listener, refresh, resume, delete and offline callbacks all reset page to
 * 1 and ask ActivityProListPresenterImpl for that status, while load-more raises page instead.
 * getSuccess then replaces the list for page 1 or appends to it for later pages, and shows the
 * empty view when nothing is listed. Adding and editing both go to AddActivityGood, and the bundle
 * decides which.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.ActivityProListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ActivityProListPresenterImpl;
import com.eltevex.kdb.ui.adapter.ActivityAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFreeActivity extends BaseActivity<ActivityProListPresenterImpl> implements ActivityProListContract.MvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sliding_tab_layout_product)
    CommonTabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_add_activity)
    TextView tvAdd;
    @BindView(R.id.toolbar_right)
    ImageView tlRight;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;

    /**
     * Tab titles in display order; onTabSelect maps their positions to status codes.
     */
    private String[] evaluateTitles = {"已通过", "未通过", "待审核"};
    /**
     * Status code of the shown tab, sent with every list request; it starts as "1", the code of
     * the first tab.
     */
    private String status = "1";

    ActivityAdapter mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page of the last request; 1 means the response replaces the list, and any higher value means
     * the response is appended.
     */
    private int page = 1;

    @Override
    protected ActivityProListPresenterImpl createPresenter() {
        return new ActivityProListPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_free;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.icon_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        tlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon and the tv_add_activity text both open AddActivityGood with no
                // extras.
                startActivity(AddActivityGood.class);
            }
        });

        for (int i = 0; i < evaluateTitles.length; i++) {
            mTabEntities.add(new TabData(evaluateTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setTextsize(14f);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The codes do not follow tab order: position 0 sends "1", position 1 sends "2"
                // and position 2 sends "0".
                switch (position) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "2";
                        break;
                    case 2:
                        status = "0";
                        break;
                }
                // a new tab starts from the first page
                page = 1;
                mPresenter.getList(status, page + "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initRecycleView();
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddActivityGood.class);
            }
        });
        // The footer is 100 high and can be dragged to twice that height, and it loads more only
        // once it is pulled its full height.
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1.0f);
        // With automatic loading off, the next page is fetched only when the user drags the
        // footer.
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getList(status, page + "");
                // The spinner closes after 1000 ms whether or not the response has arrived.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 1 is shown, a pull raises page to 2, and getSuccess appends
                // that page to the list.
                page++;
                mPresenter.getList(status, page + "");
                mSmartRefreshLayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * reloads on every return to this screen so changes made in AddActivityGood show up; the
     * request uses the current status and starts again from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mPresenter.getList(status, page + "");
    }

    private void initRecycleView() {
        List<ActivityProBean> goodBeans = new ArrayList<>();
        mAdapter = new ActivityAdapter(R.layout.item_activity, goodBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycle.setLayoutManager(layoutManager);
        mRecycle.setAdapter(mAdapter);
        // a row tap opens AddActivityGood with only the item id, while an edit tap also passes
        // "change".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getData().get(position).getId());
                startActivity(AddActivityGood.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete and offline taps act on the row's id and return; a tap on any other child
                // view falls through and opens the item for editing.
                if (view.getId() == R.id.tv_del) {
                    mPresenter.del(mAdapter.getData().get(position).getId());
                    return;
                }
                if (view.getId() == R.id.tv_out_line) {
                    mPresenter.outLine(mAdapter.getData().get(position).getId());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getData().get(position).getId());
                bundle.putString("change", "change");
                startActivity(AddActivityGood.class, bundle);
            }
        });
    }

    @Override
    public void getSuccess(List<ActivityProBean> data) {
        if (page > 1) {
            mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data);
        }
        // Checks the adapter's full data after the update, so an empty later page does not hide
        // rows that are already loaded.
        if (mAdapter.getData().size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delSuccess() {
        // After a delete, the current status is reloaded from page 1, which replaces the whole
        // list.
        page = 1;
        mPresenter.getList(status, page + "");
    }

    @Override
    public void outLineSuccess() {
        // Same reload as delSuccess, run after an item is taken offline.
        page = 1;
        mPresenter.getList(status, page + "");
    }

    @Override
    public void showError(ResponseThrowable error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
