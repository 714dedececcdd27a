/*
 * Shows a paged list of income entries for a date or date range, taken from the launch extras.
 * beforeInit reads those extras, sets the toolbar title and sends the first request through the
 * presenter. It then wires pull-to-refresh, load-more and two date pickers. Results arrive in
 * incomeDetails, which appends or replaces rows depending on page; showError steps page back when
 * a load-more fails. A classType of "hotel" sends every request to incomeHotelDetails with only
 * the start date. startTime, otherTime, page and isStart are shared between the pickers, the
 * refresh callbacks and the presenter callbacks.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.contract.IncomeDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomeDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.IncomeDetailAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IncomeDetailHistoryActivity extends BaseActivity<IncomeDetailsPresenterImpl> implements IncomeDetailsContract.MvpView, OnRefreshListener, OnLoadmoreListener {


    /**
     * Values "1" to "4" pick the toolbar title; the value is also passed to the presenter
     * unchanged.
     */
    private String type;
    /**
     * Backing list handed to the adapter at construction; rows change afterwards only through
     * setNewData and addData.
     */
    private List<IncomeTypeBean.ListData> data = new ArrayList<>();
    private IncomeDetailAdapter mAdapter;
    /**
     * Starts as "" so the many equals("hotel") checks work when the extra is absent.
     */
    private String classType = "";
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_title)
    TextView tvThreeTitle;
    @BindView(R.id.tv_business_money)
    TextView tvBusinessMoney;//总金额
    @BindView(R.id.tv_order_number)
    TextView tvNumber; //总个数
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_yesterday)
    LinearLayout llYesterday;
    /**
     * Start and end of the queried range as year-month-day text; clearing otherTime blocks refresh
     * and load-more until an end date is picked again.
     */
    private String startTime;
    private String otherTime;
    /**
     * One-based page number; reset to 1 by refresh and new ranges, raised by load-more, and
     * stepped back when a later page is empty or fails.
     */
    private int page = 1;
    private String is_every_day;
    private String today;

    @Override
    protected IncomeDetailsPresenterImpl createPresenter() {
        return new IncomeDetailsPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_income_detail_history;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Dash-separated year-month-day text, which initDataPicker later splits on "-" into three
        // integers for the picker's upper bound.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        today = TimeUtils.getNowString(formatter);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and no refresh or click listeners are attached.
        if (bundle == null) return;
        String time = bundle.getString("time");
        is_every_day = bundle.getString("is_every_day");
        type = bundle.getString("type");
        switch (type) {
            case "1":
                setToolbarTitle("代金券收益明细", true);
                break;
            case "2":
                setToolbarTitle("团购收益明细", true);
                break;
            case "3":
                setToolbarTitle("买单收益明细", true);
                break;
            case "4":
                setToolbarTitle("购物车收益明细", true);
                break;
            default:
                break;
        }
        // Only overwritten when present, so classType never becomes null.
        if (bundle.getString("classType") != null) {
            classType = bundle.getString("classType");
        }
        //请求数据
        if (classType.equals("hotel")) {
            // A hotel request takes just the time; the other request uses the same time as both
            // start and end, for page 1.
            mPresenter.incomeHotelDetails(time);
        } else {
            mPresenter.incomeDetails(time, time, is_every_day, type, page);
        }
        // The adapter is built after classType is resolved because it receives classType.
        initRecycleView();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        //设置底部加载栏高度
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1);
        //关闭自动加载
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        // Both branches show the date part of time; the weekly-style branch also recolours the end
        // title and date.
        if (is_every_day.equals("1")) {
            tvOtherTime.setText(time.substring(0, 10));
            tvYesterday.setText(time.substring(0, 10));
        } else {
            tvOtherTime.setText(time.substring(0, 10));
            tvYesterday.setText(time.substring(0, 10));
            tvThreeTitle.setTextColor(ContextCompat.getColor(this, R.color.text));
            tvOtherTime.setTextColor(ContextCompat.getColor(this, R.color.text));
        }
        // Both ends start on the same day, so refresh and load-more work before any date is
        // picked.
        startTime = time.substring(0, 10);
        otherTime = time.substring(0, 10);
        // Choosing the end date: the picker's earliest day is the current start date, so the end
        // cannot precede it.
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = false;
                if (startTime == null)
                    return;
                String[] split = startTime.split("-");
                initDataPicker(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            }
        });
        // Choosing the start date clears the end and shows a placeholder, so the list is not
        // re-queried until an end is picked, except for hotel.
        tvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStart = true;
                otherTime = "";
                tvOtherTime.setText("结束时间");
                initDataPicker(0, 0, 0);
            }
        });
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        mAdapter = new IncomeDetailAdapter(R.layout.item_withdraw, data, classType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * Tells the shared pick listener which end of the range the open picker is setting.
     */
    private boolean isStart;

    /**
     * Builds and shows a date picker bounded above by today; a year of 0 means use the fixed
     * earliest start date instead of the given one.
     */
    private void initDataPicker(int year, int month, int day) {
        DatePicker picker = new DatePicker(this);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220.f));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15.f));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        if (year != 0) {
            picker.setRangeStart(year, month, day);
        } else {
            picker.setRangeStart(2018, 8, 29);
        }
        String[] split = today.split("-");
        picker.setRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date goes to whichever end isStart names, both on screen and in the
                // matching field.
                if (isStart) {
                    tvYesterday.setText(year + "-" + month + "-" + day);
                    startTime = year + "-" + month + "-" + day;
                } else {
                    tvOtherTime.setText(year + "-" + month + "-" + day);
                    otherTime = year + "-" + month + "-" + day;
                }
                // Hotel queries immediately with the start date; others wait until an end date
                // exists, since picking a start clears otherTime.
                if (classType.equals("hotel")) {
                    mPresenter.incomeHotelDetails(startTime);
                }else {
                    if (EmptyUtils.isNotEmpty(otherTime)) {
                        // A new range starts again at page 1, so its result replaces the list.
                        page = 1;
                        mPresenter.incomeDetails(startTime, otherTime, is_every_day, type, page);
                    }
                }

            }
        });
        picker.show();
    }

    @Override
    public void getTopSuccess(TopData.Top balanceReq) {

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
    public void incomeDetailsRec(IncomeHistoryBean incomeHistoryBean) {

    }

    @Override
    public void incomeDetails(IncomeTypeBean incomeHistoryBean) {
        if (classType.equals("hotel")) {
            List<IncomeTypeBean.ListData> hotelData = new ArrayList<>();
        }
        if (page > 1) {
            if (incomeHistoryBean.getList() != null) {
                mAdapter.addData(incomeHistoryBean.getList());
            } else {
                page--;
            }
        } else {
            mAdapter.setNewData(incomeHistoryBean.getList());
        }
    }

    @Override
    public void showError(ResponseThrowable mResponseThrowable) {
        // The empty-data message is not shown as a toast; any other server message is.
        if (!mResponseThrowable.message.equals("数据为空")) {
            ToastUtils.showShort(mResponseThrowable.message);
        }
        // A failed load-more steps page back so the same page is requested next time; a failed
        // page-1 request just ends the refresh animation.
        if (page > 1) {
            mSmartRefreshLayout.finishLoadmore(1500);
            page--;
        } else {
            mSmartRefreshLayout.finishRefresh(1500);
        }
    }

    /**
     * 底部拉动事件
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The footer animation is ended after 1500 ms before the request is made, whatever the
        // result.
        refreshLayout.finishLoadmore(1500);
        // Both ends of the range are required; otherwise the user is asked to choose the dates
        // again and page stays unchanged.
        if (EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(otherTime)) {
            ToastUtils.showShort("请重新选择时间");
            return;
        }
        page++;
        if (classType.equals("hotel")) {
            mPresenter.incomeHotelDetails(startTime);
        } else {
            mPresenter.incomeDetails(startTime, otherTime, is_every_day, type, page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header animation is ended after 1500 ms, whatever the result.
        refreshLayout.finishRefresh(1500);
        if (EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(otherTime)) {
            ToastUtils.showShort("请重新选择时间");
            return;
        }
        // Refresh restarts at page 1 so incomeDetails replaces the list rather than appending.
        page = 1;
        if (classType.equals("hotel")) {
            mPresenter.incomeHotelDetails(startTime);
        } else {
            mPresenter.incomeDetails(startTime, otherTime, is_every_day, type, page);
        }
    }
}
