/*
 * Lists income records for a date range and lets the user pull to refresh, pull to load further
 * pages, pick dates and open a per-day detail screen. Requests go to the presenter, which reports
 * back through showLoading, hideLoading, showError and succeedViewData. The fields start, end and
 * page are shared by every request path. A new range or a refresh resets page to 1, load-more
 * raises it, and the result and error callbacks read it to choose between replacing and appending
 * rows. When classType is "hotel" a separate unpaged query is used and load-more does nothing.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeBean;
import com.eltevex.kdb.contract.IncomeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomePresenterImpl;
import com.eltevex.kdb.ui.adapter.IncomeRecordRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.DateSelectActivity;
import com.eltevex.kdb.ui.fragment.manage.TodayEarningsRecActivity;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IncomeActivity extends BaseActivity<IncomePresenterImpl> implements IncomeContract.IncomeView {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.toolbar_right)
    ImageView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * One picker instance serves both date labels; whichever label was tapped last decides what a
     * pick does.
     */
    private DatePicker picker;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_money_enter)
    TextView mTvMoneyEnter;
    @BindView(R.id.tv_money_come)
    TextView mTvMoneyCome;
    /**
     * Today's date in "yyyy-MM-dd" form; initDataPicker splits it to preselect the picker, so it
     * must be set before that call runs.
     */
    private String today;
    /**
     * Range bounds sent with every query, in "year-month-day" form; they stay null until a date is
     * picked or returned by the date-select screen.
     */
    private String start;
    private String end;
    private List<IncomeBean.IncomeData> mStrings = new ArrayList<>();
    private IncomeRecordRvAdapter mRecordRvAdapter;
    /**
     * Record type passed to payments; defaults to "no_rec", is overwritten by the "type" extra,
     * and the value "rec" routes item clicks to TodayEarningsRecActivity.
     */
    private String type_id = "no_rec";
    /**
     * Forwarded unchanged to IncomeDetailHistoryActivity when a row is tapped.
     */
    private String is_every_day = "";
    /**
     * Page number of the latest paged request, starting at 1.
     */
    private int page = 1;
    /**
     * Stays non-null, because only a non-null extra replaces the empty default, so every
     * classType.equals check is safe to call.
     */
    private String classType = "";

    @Override
    protected IncomePresenterImpl createPresenter() {
        return new IncomePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        today = TimeUtils.getNowString(dateFormat);
        mToolbar.setNavigationIcon(R.mipmap.icon_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        // Both setup steps run before the first query, and initDataPicker relies on today, which
        // is set just above.
        initRecycleView();
        initDataPicker();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) is_every_day = bundle.getString("is_every_day");
        if(bundle != null && bundle.getString("classType")!=null)classType=bundle.getString("classType");
        String type = bundle != null ? bundle.getString("type") : null;
        // The "type" extra replaces the default only when it is present.
        if (null != type) {
            type_id = type;
        }
        // The first load asks for page 1 with whatever start and end hold at this point.
        if(classType.equals("hotel")){
            mPresenter.getHotelPayments(start, end);
        }else{
            mPresenter.payments(start, end,page, type_id);
        }
    }

    /**
     * Wires up the list, its header view and the refresh and load-more listeners on the refresh
     * layout.
     */
    private void initRecycleView() {
        mRecordRvAdapter = new IncomeRecordRvAdapter(R.layout.item_income, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mRecordRvAdapter);
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_income_head, null);
        //设置头布局
        mRecordRvAdapter.addHeaderView(inflate);

        //点击进入明细页
        mRecordRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("time", mRecordRvAdapter.getData().get(position).getTime());
                // Only the hotel type is forwarded; other detail screens receive no classType
                // extra.
                if(classType.equals("hotel"))bundle.putString("classType",classType);
                // The rec screen gets the day as its start and end. The history screen gets
                // is_every_day and an empty type (all businesses).
                if (type_id.equals("rec")) {
                    bundle.putString("start", mRecordRvAdapter.getData().get(position).getTime());
                    bundle.putString("end", mRecordRvAdapter.getData().get(position).getTime());
                    startActivity(TodayEarningsRecActivity.class, bundle);
                } else {
                    bundle.putString("is_every_day", is_every_day);
                    bundle.putString("type", "");
                    startActivity(IncomeDetailHistoryActivity.class, bundle);
                }
            }
        });
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        // Load-more starts only from a deliberate pull, not from scrolling to the bottom.
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so succeedViewData replaces the list rather
                // than appending to it.
                page = 1;
                if(classType.equals("hotel")){
                    mPresenter.getHotelPayments(start, end);
                }else{
                    mPresenter.payments(start, end, page, type_id);
                }
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Hotel results are not paged, so the footer is closed at once and page stays 1,
                // which keeps every hotel result a full replacement.
                if(classType.equals("hotel")){
                    smartRefreshLayout.finishLoadmore();
                }else{
                    // Raising page before the call makes succeedViewData append. On failure
                    // showError lowers it again: for example, if page 2 fails it drops back to 1,
                    // and the next pull asks for 2 again.
                    page++;
                    mPresenter.payments(start, end, page, type_id);
                }
            }
        });

    }

    @OnClick({R.id.tv_money_enter, R.id.tv_money_come})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money_enter:
                // Each click installs a fresh listener on the shared picker, replacing the one set
                // by the other label.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvMoneyEnter.setText(year + "-" + month + "-" + day);
                        // Picking a start only records it; no query is sent until an end is
                        // picked.
                        start = year + "-" + month + "-" + day;

                    }
                });
                picker.show();

                break;
            case R.id.tv_money_come:
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // If the start label still holds its placeholder text, no start was
                        // chosen, so the end pick is refused with a toast.
                        if (mTvMoneyEnter.getText().toString().equals("开始时间")) {
                            ToastUtils.showShort("请先选择开始时间");
                        } else {
                            mTvMoneyCome.setText(year + "-" + month + "-" + day);
                            end = year + "-" + month + "-" + day;
                            // A new range always starts from the first page.
                            page = 1;
                            if(classType.equals("hotel")){
                                mPresenter. getHotelPayments(start, end);
                            }else{
                                mPresenter.payments(start, end,page, type_id);
                            }
                        }
                    }
                });
                picker.show();
                break;
        }
    }

    /**
     * 日期选择
     */
    private void initDataPicker() {
        picker = new DatePicker(this);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2018, 8, 29);
        // Because today is "yyyy-MM-dd", the split gives year, month and day; parseInt drops
        // leading zeros (for example "08" becomes 8) to match the picker's integer items.
        String[] strings = today.split("-");
        picker.setSelectedItem(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
        picker.setResetWhileWheel(false);

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Switches the loading layout back to its content view.
        loadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable e) {
        // This message marks a query that returned no rows, as opposed to one that failed.
        if (e.message.equals("数据为空")) {
            // On load-more, page is stepped back so the next pull retries the same page, and the
            // rows already shown stay visible.
            if(page>1) {
                page--;
                smartRefreshLayout.finishLoadmore();
                ToastUtils.showShort("没有更多数据");
                loadingLayout.showContent();
            }else {
                // On a first-page query the empty view is shown in place of the list.
                smartRefreshLayout.finishRefresh();
                loadingLayout.showEmpty();
            }
        } else {
            // Other failures undo the page step in the same way and show the message both in the
            // error view and as a toast.
            if (page > 1) {
                page--;
                smartRefreshLayout.finishLoadmore();
            } else {
                smartRefreshLayout.finishRefresh();
            }
            loadingLayout.setErrorText(e.message);
            loadingLayout.showError();
            ToastUtils.showShort(e.message);
        }
    }

    @Override
    public void succeedViewData(IncomeBean incomeBean) {
        loadingLayout.showContent();

        // This uses the same page test as showError: a page above 1 means the rows came from
        // load-more and are appended, while page 1 replaces the list.
        if (page > 1) {
            smartRefreshLayout.finishLoadmore();
            mRecordRvAdapter.addData(incomeBean.getIncomeData());
        } else {
            smartRefreshLayout.finishRefresh();
            mRecordRvAdapter.setNewData(incomeBean.getIncomeData());
        }

    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The current range is handed to the date-select screen as its starting values.
        bundle.putString("start", start);
        bundle.putString("end", end);
        // Request code 1001 is the one onActivityResult checks for.
        startActivityForResult(DateSelectActivity.class, bundle, 1001);
        ToastUtils.showShort("选择日期");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Any "/" separators in the returned dates become "-", matching the form the pickers
            // write; for example "a/b/c" becomes "a-b-c".
            start = data.getExtras().getString("start_date").replace("/", "-");
            end = data.getExtras().getString("end_date").replace("/", "-");
            mTvMoneyEnter.setText(start);
            mTvMoneyCome.setText(end);
            // Both labels are updated and page is reset, then the new range is queried at once.
            page = 1;
            if (classType.equals("hotel")) {
                mPresenter.getHotelPayments(start, end);
            } else {
                mPresenter.payments(start, end, page, type_id);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_income;
    }
}
