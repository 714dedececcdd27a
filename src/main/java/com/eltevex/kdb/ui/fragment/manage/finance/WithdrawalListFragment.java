/*
 * Lists withdrawal records for a date range, loaded the first time the fragment becomes visible,
 * and shows the sum of every record currently listed. The range starts as the seven days up to
 * today and can be changed on a date selection screen. A new range or a pull-to-refresh reloads
 * page one, while loading more asks for the next page. setWithdrawHistory appends or replaces
 * depending on the page field at the moment results arrive, and showError steps that page back
 * after a failed load-more.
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

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.WithdrawHistoryBean;
import com.eltevex.kdb.contract.WithdrawHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.WithdrawHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.WithdrawHistorylAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.fragment.manage.DateSelectActivity;
import com.eltevex.kdb.utils.EmptyUtils;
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

public class WithdrawalListFragment extends BaseLazyFragment<WithdrawHistoryPresenterImpl> implements OnRefreshListener, OnLoadmoreListener, WithdrawHistoryContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;

    private List<WithdrawHistoryBean.CashList> data = new ArrayList<>();
    private WithdrawHistorylAdapter mRvAdapter;
    /**
     * Pages count from 1, and a value above 1 makes the next result append instead of replace.
     */
    private int page = 1;

    private String startTime, endTime;

    public static WithdrawalListFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawalListFragment fragment = new WithdrawalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sale_list;
    }

    @Override
    protected WithdrawHistoryPresenterImpl createPresenter() {
        return new WithdrawHistoryPresenterImpl();
    }

    @Override
    protected void lazyLoad() {

        // Only the date part of now is kept, in the yyyy-MM-dd form that is also used for requests
        // and the range label.
        startTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // seven days before today, unit of one day in milliseconds
        Long startMillis = TimeUtils.getMillis(startTime+" 00:00:00",-7L, 86400000);
        // endTime takes today before startTime is overwritten with the earlier day, and both use
        // the same pattern.
        endTime = startTime;
        startTime = TimeUtils.millis2String(startMillis, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

        tvMoney.setText("提现总额");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setFooterHeight(100.0f);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1.0f);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        initRecycleView();
        mPresenter.getHistory(startTime,endTime,page);
        tvDate.setText(startTime + "至" + endTime);
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("start",startTime);
                bundle.putString("end",endTime);
                // The selection screen receives the current range, and its answer is handled in
                // onActivityResult, which checks only the result code.
                startActivityForResult(DateSelectActivity.class, bundle, 1001);
            }
        });
    }

    private void initRecycleView() {
        mRvAdapter = new WithdrawHistorylAdapter(R.layout.item_withdraw_history_list, data);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mRvAdapter);
        mRvAdapter.setEmptyView(R.layout.empty_view, mRecycleView);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        if (!EmptyUtils.isEmpty(startTime) && !EmptyUtils.isEmpty(endTime)) {
            mPresenter.getHistory(startTime,endTime,page);
            // A delayed finishRefresh ends the refresh animation after 2000 ms whether or not the
            // response has arrived.
            mSmartRefreshLayout.finishRefresh(2000);
        } else {
            ToastUtils.showShort("请先选择时间");
            mSmartRefreshLayout.finishRefresh(2000);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // page moves forward before the request, so a failure has to move it back, which showError
        // does.
        page++;
        mPresenter.getHistory(startTime,endTime,page);
        mSmartRefreshLayout.finishLoadmore(2000);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setWithdrawHistory(List<WithdrawHistoryBean.CashList> withDrawHistory) {

        // Page 1 replaces the list, so a refresh or a new range clears the records of the old one.
        if (page > 1) {
            mRvAdapter.addData(withDrawHistory);
        } else {
            mRvAdapter.setNewData(withDrawHistory);
        }
        // The total is recomputed over every listed item, not just the new page. Each amount
        // string is parsed as a double, so it must be numeric, and then summed as BigDecimal.
        // Truncating to two places and converting back to double drops trailing zeros: amounts
        // 10.5 and 3.129 sum to 13.629 and show as ¥13.62, amounts 10.50 and 2 show as ¥12.5, and
        // an empty list shows ¥0.0.
        BigDecimal sum = BigDecimal.ZERO;
        for (WithdrawHistoryBean.CashList item : mRvAdapter.getData()) {
            sum = sum.add(BigDecimal.valueOf(Double.parseDouble(item.getAmount())));
        }
        tvMoney.setText("提现总额 ¥" + sum.setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Page 1 is never lowered, so a failed first page keeps page at 1; after a failed page 3
        // it returns to 2, and the next load-more asks for page 3 again.
        if(page>1){
            page = page-1;
        }
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data here is the returned Intent, shadowing the list field, and on an OK result it must
        // carry start_date and end_date extras.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String start = bundle.getString("start_date");
            String end = bundle.getString("end_date");
            // Slash separators from the selection screen become the hyphen form used everywhere
            // else in this fragment.
            startTime = start.replace("/","-");
            endTime = end.replace("/","-");
            page = 1;
            tvDate.setText(startTime + "至" + endTime);
            mPresenter.getHistory(startTime, endTime, page);
        }
    }

}
