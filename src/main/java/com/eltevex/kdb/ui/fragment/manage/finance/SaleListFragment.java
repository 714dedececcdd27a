/*
 * Lists account flow entries for a date range, with pull-to-refresh and paging, and shows the sum
 * of the listed cash amounts. On first lazy load the range defaults to seven days back through
 * today, the list is set up and page 1 is requested. Tapping the total row opens a date selector
 * whose result resets paging and reloads. Each load goes to getFlowRec or getFlow depending on the
 * host activity's "type" extra. setFlow then replaces or appends entries according to the current
 * page and recomputes the total over everything shown.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.FlowingBean;
import com.eltevex.kdb.contract.AccountFlowContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AccountFlowPResenterImpl;
import com.eltevex.kdb.ui.adapter.AccountFlowAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.fragment.manage.DateSelectActivity;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaleListFragment extends BaseLazyFragment<AccountFlowPResenterImpl> implements OnRefreshListener, OnLoadmoreListener, AccountFlowContract.MvpView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;

    AccountFlowAdapter mAdapter;
    List<FlowingBean.Flowing> accountFlowData = new ArrayList<>();
    /**
     * start and end are yyyy-MM-dd range bounds sent with every load.
     */
    private String start, end, today;
    /**
     * Page 1 means setFlow replaces the list; any higher page means it appends.
     */
    private int page = 1;

    public static SaleListFragment newInstance() {
        Bundle args = new Bundle();
        SaleListFragment fragment = new SaleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sale_list;
    }

    @Override
    protected AccountFlowPResenterImpl createPresenter() {
        return new AccountFlowPResenterImpl();
    }

    @Override
    protected void lazyLoad() {
        tvState.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        today = TimeUtils.getNowString(sdf);
        // 默认查询最近7天
        long millis = TimeUtils.getMillis(today + " 00:00:00", -7L, 86400000);
        end = today;
        start = TimeUtils.millis2String(millis, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setFooterHeight(100.0f);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1.0f);
        // Further pages load only when the user pulls up, never automatically.
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        initRecycleView();
        load();
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The date selector opens with the current start.
                bundle.putString("start", start);
                bundle.putString("end", end);
                startActivityForResult(DateSelectActivity.class, bundle, 1001);
            }
        });
        tvDate.setText(start + "至" + end);
    }

    private void initRecycleView() {
        mAdapter = new AccountFlowAdapter(R.layout.item_account_flaw, accountFlowData);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * The recommendation flow (type "rec" from RecommendEarningsActivity) loads through getFlowRec.
     */
    private void load() {
        if ("rec".equals(getActivity().getIntent().getStringExtra("type"))) {
            mPresenter.getFlowRec(start, end, page);
        } else {
            mPresenter.getFlow(start, end, page, null, "10");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the next setFlow replace the list instead of appending to it.
        page = 1;
        load();
        // Ends the refresh indicator after a fixed delay, whether or not the response has arrived.
        mSmartRefreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the response is appended as the next
        // page.
        page++;
        load();
        mSmartRefreshLayout.finishLoadmore(1000);
    }

    @Override
    public void setFlow(List<FlowingBean.Flowing> data) {
        // Null data leaves the list unchanged, but the total is still recomputed.
        if (data != null) {
            if (page > 1) {
                mAdapter.addData(data);
            } else {
                mAdapter.setNewData(data);
            }
        }
        // Sums the cash amounts over all shown pages, not only the newest one; a non-numeric
        // amount throws NumberFormatException.
        BigDecimal total = BigDecimal.ZERO;
        for (FlowingBean.Flowing flowing : mAdapter.getData()) {
            total = total.add(BigDecimal.valueOf(Double.parseDouble(flowing.getCash_amount())));
        }
        // ROUND_DOWN truncates: 12.345 + 0.009 = 12.354 gives 12.35; as a double, 12.50 prints as
        // 12.5.
        double d = total.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        tvMoney.setText("消费总额 ¥" + d);
    }


    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections change nothing; a result's "/" separators become "-" for queries,
        // while the label keeps the selector's own form.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String startDate = bundle.getString("start_date");
            String endDate = bundle.getString("end_date");
            start = startDate.replace("/", "-");
            end = endDate.replace("/", "-");
            page = 1;
            tvDate.setText(startDate + "至" + endDate);
            load();
        }
    }
}
