/*
 * Shows an earnings summary and a list of coupon rows for one type id. `beforeInit` builds the
 * toolbar, inflates the list content and hands it to the drop-down menu as its body, then asks the
 * presenter for data over a default date range. The presenter answers through `setAdapterData` or
 * `showError`. The stored `TodayEarningBean` and `typeId` are reused later: row clicks read the
 * bean's type, the date button reads its start and end, and `onActivityResult` reloads with
 * `typeId` and the picked dates.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DropDownBean;
import com.eltevex.kdb.bean.TodayEarningBean;
import com.eltevex.kdb.contract.TodayEarningsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.TodayEarningsPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownMenuAdapter;
import com.eltevex.kdb.ui.adapter.TodayEarningsRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.IncomeDetailsActivity;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.eltevex.kdb.view.drop.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TodayEarningsActivity extends BaseActivity<TodayEarningsPresenterImpl> implements TodayEarningsContract.TodayEarningsView {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drop_down_menu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_today_should_num)
    TextView tvShouldNum;
    @BindView(R.id.tv_today_quan)
    TextView tvQuan;

    /**
     * Popup panels for the drop-down menu, one per tab; their order must match the tab labels
     * passed with them.
     */
    private List<View> popupViews = new ArrayList<>();
    private DropDownMenuAdapter mGroupAdapter;
    private DropDownMenuAdapter mStoreAdapter;
    private List<DropDownBean> mGroups = new ArrayList<>();
    private List<DropDownBean> mStores = new ArrayList<>();
    private View todayContentView;
    private View rvHeadView;
    /**
     * Backing list shared with `mEarningsRvAdapter`; it is replaced wholesale by `setNewData` on
     * each load.
     */
    private List<TodayEarningBean.CouponDataBean> mStrings = new ArrayList<>();
    private SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecycleView;
    private TodayEarningsRvAdapter mEarningsRvAdapter;
    /**
     * Starts as an empty bean so the toolbar date button can read it before any response arrives;
     * it is overwritten by each successful load.
     */
    private TodayEarningBean mEarningBean = new TodayEarningBean();

    @Override
    protected TodayEarningsPresenterImpl createPresenter() {
        return new TodayEarningsPresenterImpl();
    }

    /**
     * Reads `mToolbar`, so the bindings made in `onCreate` must already be in place when this
     * runs.
     */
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
        // The content view is inflated without a parent because `DropDownMenu` takes it as its
        // body below the tabs. The refresh layout and list are looked up inside it, so both
        // `initDropDownMenu` and `initRecycleView` need this step done first.
        todayContentView = LayoutInflater.from(this).inflate(R.layout.income_content_view,null);
        mSmartRefreshLayout = todayContentView.findViewById(R.id.smart_refresh_layout);
        mRecycleView = todayContentView.findViewById(R.id.recycle_view);
        initDropDownMenu();
        initRecycleView();
        TimeUtils.getNowDate();
        // `getYesToday(1)` and `getYesToday(2)` are passed as the two bounds of the first request.
        String makeDate = TimeUtils.getYesToday(1);
        String makeDate1 = TimeUtils.getYesToday(2);
        Bundle bundle = getIntent().getExtras();
        // Without extras, no request is made and `typeId` stays null, which `onActivityResult`
        // would later pass on unchanged.
        if (bundle == null) return;
        typeId = bundle.getString("type_id");
        mPresenter.every_profit(typeId, makeDate, makeDate1);

    }

    /**
     * Builds two tabs. The first tab lists five group entries and the second lists two store
     * entries. Each tab label starts as the first entry of its list, matching
     * `setSelectPosition(0)` on both adapters. A click shows a toast, sets the tab text, moves the
     * highlight and closes the menu. It does not request new data.
     */
    private void initDropDownMenu() {

        List<String> initTabList = new ArrayList<>();
        mGroups.add(new DropDownBean("团购"));
        mGroups.add(new DropDownBean("买单"));
        mGroups.add(new DropDownBean("单点"));
        mGroups.add(new DropDownBean("店内活动"));
        mGroups.add(new DropDownBean("代金券"));
        mStores.add(new DropDownBean("每一天便利店"));
        mStores.add(new DropDownBean("每二天便利店"));

        initTabList.add(mGroups.get(0).getName());
        initTabList.add(mStores.get(0).getName());

        // Each popup is a plain vertical `RecyclerView` built in code. It is not inflated, so it
        // needs its layout manager and divider set here.
        RecyclerView group = new RecyclerView(this);
        mGroupAdapter = new DropDownMenuAdapter(R.layout.drop_item_view, mGroups);
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(this);
        groupLayoutManager.setOrientation(RecyclerView.VERTICAL);
        group.setLayoutManager(groupLayoutManager);
        group.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        group.setAdapter(mGroupAdapter);
        mGroupAdapter.setSelectPosition(0);
        mGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(mGroups.get(position).getName());
                mDropDownMenu.setTabText(mGroups.get(position).getName());
                mGroupAdapter.setSelectPosition(position);
                mDropDownMenu.closeMenu();
            }
        });

        RecyclerView store = new RecyclerView(this);
        mStoreAdapter = new DropDownMenuAdapter(R.layout.drop_item_view, mStores);
        LinearLayoutManager storeLayoutManager = new LinearLayoutManager(this);
        storeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        store.setLayoutManager(storeLayoutManager);
        store.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        store.setAdapter(mStoreAdapter);
        mStoreAdapter.setSelectPosition(0);
        mStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(mStores.get(position).getName());
                mDropDownMenu.setTabText(mStores.get(position).getName());
                mStoreAdapter.setSelectPosition(position);
                mDropDownMenu.closeMenu();
            }
        });

        // Added group first, then store, so that index 0 and index 1 line up with `initTabList`.
        popupViews.add(group);
        popupViews.add(store);

        mDropDownMenu.setDropDownMenu(initTabList, popupViews, todayContentView);
    }

    /**
     * Sets up the earnings list inside `todayContentView` with a header view above the rows.
     */
    private void initRecycleView() {
        rvHeadView = LayoutInflater.from(this).inflate(R.layout.view_today_head,null);
        mEarningsRvAdapter = new TodayEarningsRvAdapter(R.layout.item_today_earnings,mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mEarningsRvAdapter);
        mEarningsRvAdapter.addHeaderView(rvHeadView);
        mEarningsRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row opens the income details for that row's time, with the type taken from
                // `mEarningBean`. Rows exist only after `setAdapterData`, which assigns
                // `mEarningBean` before filling the list, so the type always matches the loaded
                // data.
                Bundle bundle = new Bundle();
                bundle.putString("time", mEarningsRvAdapter.getData().get(position).getTime());
                bundle.putString("type", mEarningBean.getTypeData().getType_id());
                bundle.putString("is_every_day", "1");
                startActivity(IncomeDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * Left empty: the loading state ends in `setAdapterData`, which calls `showContent`, or in
     * `showError`.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The error text must be set before `showError` so the layout shows this response's
        // message.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }

    @Override
    public void setAdapterData(TodayEarningBean earningBean) {
        tvShouldNum.setText(earningBean.getMoneyData().getProfitData()+ "");
        tvQuan.setText(earningBean.getMoneyData().getCouponsNum());
        mLoadingLayout.showContent();
        mEarningBean = earningBean;
        mEarningsRvAdapter.setNewData(earningBean.getCouponData());
    }

    /**
     * Back first closes an open drop-down; only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` fields and the `@OnClick` handler to this activity's views after
        // the content is set by `super.onCreate`.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("start", mEarningBean.getStart_time());
        bundle.putString("end", mEarningBean.getEnd_time());
        startActivityForResult(DateSelectActivity.class, bundle, 1001);
        ToastUtils.showShort("选择日期");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on code 1001 with `RESULT_OK`. It reloads with the same `typeId` and the
        // picked `start_date`/`end_date` extras.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String startDate = extras.getString("start_date");
            String endDate = extras.getString("end_date");
            mPresenter.every_profit(typeId, startDate, endDate);
        }
    }

    /**
     * Set once from the launch extras in `beforeInit` and reused by every reload.
     */
    private String typeId;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_today_earnings;
    }
}
