/*
 * Lists withdrawal records page by page, filtered by a start date and an end date. beforeInit sets
 * up the list and the date picker, sets both dates to the current time and loads page 1. It loads
 * through getHistoryRec when a "rec" extra was passed, and through getHistory otherwise.
 * Pull-to-refresh resets the page to 1, load-more increments it, and picking an end date resets it
 * and reloads. The presenter answers through setWithdrawHistory, which replaces the list on page 1
 * and appends on later pages, or through showError, which steps the page back. Tapping a record
 * opens WithdrawDetailActivity with its fields.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.WithdrawHistoryBean;
import com.eltevex.kdb.contract.WithdrawHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.WithdrawHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.WithdrawHistoryAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryActivity extends BaseActivity<WithdrawHistoryPresenterImpl> implements WithdrawHistoryContract.MvpView {
    @BindView(R.id.tv_start_time)
    TextView tvStart;
    @BindView(R.id.tv_end_time)
    TextView tvEnd;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private DatePicker picker;
    private WithdrawHistoryAdapter mAdapter;
    /**
     * 1-based page number shared by every request path. setWithdrawHistory and showError read it
     * to choose between refresh handling and load-more handling, so it must be set before each
     * request.
     */
    private int page = 1;
    private List<WithdrawHistoryBean.CashList> datas = new ArrayList<>();
    /**
     * The account fields are read from the extras only to be passed on to the detail screen. rec
     * decides which presenter method loads the list.
     */
    private String rec,bankNumber,bankName,bank,ali;
    /**
     * Date bounds sent with every request. They start as TimeUtils.getNowString() and are replaced
     * by the hyphen-joined strings from the picker.
     */
    String start,end;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_withdraw_history;
    }

    @Override
    protected WithdrawHistoryPresenterImpl createPresenter() {
        return new WithdrawHistoryPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("提现记录", true);
        initRecyclerView();
        initDataPicker();
        start = TimeUtils.getNowString();
        end = TimeUtils.getNowString();

        // The extras are read after initRecyclerView, but the listeners read these fields only
        // when they fire, so they see the values stored here.
        Bundle bundle = getIntent().getExtras();
        rec = bundle.getString("rec");
        bankNumber = bundle.getString("bankNumber");
        bankName = bundle.getString("bankName");
        bank = bundle.getString("bank");
        ali = bundle.getString("ali");

        if (rec!=null){
            mPresenter.getHistoryRec(start,end,page);
        }else {
            mPresenter.getHistory(start,end,page);
        }
    }

    private void initRecyclerView() {
        mAdapter = new WithdrawHistoryAdapter(R.layout.item_withdraw_history, datas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter holds no rows, for example after setNewData
        // with an empty list.
        mAdapter.setEmptyView(R.layout.empty_view, mRecycleView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's time, type, status and amount, plus the stored account fields,
                // are passed. Because no "id" is included, the detail screen shows these values
                // without a request.
                Bundle bundle = new Bundle();
                bundle.putString("type",rec);
                bundle.putString("time",mAdapter.getItem(position).getTime());
                bundle.putString("type",mAdapter.getItem(position).getType());
                bundle.putString("status",mAdapter.getItem(position).getStatus());
                bundle.putString("money",mAdapter.getItem(position).getAmount());
                bundle.putString("bankNumber",bankNumber);
                bundle.putString("bank",bank);
                bundle.putString("bankName",bankName);
                bundle.putString("ali",ali);
                startActivity(WithdrawDetailActivity.class,bundle);
            }
        });

        // 下拉刷新
        smartRefreshLayout.setFooterHeight(100);  // 设置底部高度
        smartRefreshLayout.setFooterMaxDragRate(2);  // 设置拉伸超过多少高度
        smartRefreshLayout.setFooterTriggerRate(1);  // 真正触发的高度
        // Load-more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting from page 1 makes setWithdrawHistory replace the rows instead of
                // appending them.
                page = 1;
                if (rec!=null && rec.equals("rec")){
                    mPresenter.getHistoryRec(start,end,page);
                }else {
                    mPresenter.getHistory(start,end,page);
                }
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showError
                // decrements it: page 3 failing goes back to 2, so the next pull asks for page 3
                // again.
                page++;
                if (rec!=null){
                    mPresenter.getHistoryRec(start,end,page);
                }else {
                    mPresenter.getHistory(start,end,page);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void setWithdrawHistory(List<WithdrawHistoryBean.CashList> list) {
        // A page above 1 means a load-more answer, so the rows are added after the existing ones
        // and the footer stops. Page 1 replaces the whole list and stops the header.
        if (page>1){
            smartRefreshLayout.finishLoadmore();
            mAdapter.addData(list);
        }else {
            smartRefreshLayout.finishRefresh();
            mAdapter.setNewData(list);
        }
    }

    /**
     * Both date labels share one picker, so each click installs that label's listener before
     * showing the picker.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        if (tvStart.getText().toString().equals("开始时间")){
                            ToastUtils.showShort("请先选择开始时间");
                        }
                        // The picker's year, month and day strings are joined with hyphens, and
                        // the same string is used for the label and the request.
                        tvEnd.setText(year + "-" + month + "-" + day);
                        end = year + "-" + month + "-" + day;
                        page = 1;
                        if (rec!=null){
                            // Only picking an end date reloads the list, and the request starts
                            // again from page 1. Picking a start date just stores it.
                            mPresenter.getHistoryRec(start,end,page);
                        }else {
                            mPresenter.getHistory(start,end,page);
                        }
                    }
                });
                picker.show();
                break;
            case R.id.tv_start_time:
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStart.setText(year + "-" + month + "-" + day);
                        start = year + "-" + month + "-" + day;
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * Sets up the shared date picker once. Sizes go through SizeUtils.dp2px or ConvertUtils.toPx
     * so they scale with screen density. setRangeStart and setRangeEnd bound the dates that can be
     * picked.
     */
    private void initDataPicker() {
        picker = new DatePicker(this);
        picker.setTopBackgroundColor(getResources().getColor(R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(getResources().getColor(R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(getResources().getColor(R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2018, 7, 14);
        picker.setResetWhileWheel(false);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        if (throwable.message.equals("数据为空")) {
            if (page > 1) {
                page--;
                smartRefreshLayout.finishLoadmore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            ToastUtils.showShort(throwable.message);
            if (page > 1) {
                page--;
                smartRefreshLayout.finishLoadmore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }
    }
}
