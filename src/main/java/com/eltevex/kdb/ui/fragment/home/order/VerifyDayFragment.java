/*
 * Shows one day's orders in a paged list, with today, yesterday or a date picked from a wheel as
 * the filter. Every path, whether first load, pull-to-refresh, load-more, retry, radio tap or date
 * pick, sets `page` and `start` and then calls initVerifyData, which sends them to the presenter's
 * verifyDay. The presenter answers through setAdapterData, which replaces the list on page 1 and
 * appends on later pages, or through showError. The error path also rolls `page` back when a later
 * page comes back empty. `page`, `start` and the list adapter are the shared state, and the
 * refresh layout's pending refresh or load-more is finished in whichever callback arrives.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderHistoryBean;
import com.eltevex.kdb.bean.OrderListBusinessBean;
import com.eltevex.kdb.contract.VerifyHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.VerifyHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.VerifyDayRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifyDayFragment extends BaseFragment<VerifyHistoryPresenterImpl> implements VerifyHistoryContract.VerifyHistoryView, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshView;
    private RadioButton mRadioToday;
    private RadioButton mRadioYesterday;
    private LinearLayout llOther;
    private TextView tvStart;
    private TextView tvEnd;

    /**
     * Wraps mList, so the adapter's replace and append calls change the rows the RecyclerView
     * shows.
     */
    private VerifyDayRvAdapter mAdapter;
    private List<OrderHistoryBean> mList = new ArrayList<>();
    private DatePicker picker;

    /**
     * One-based page number sent with each request. Load-more increments it before fetching, and
     * every new filter or refresh resets it to 1.
     */
    private int page =1;
    /**
     * Injected by ButterKnife in onCreateView, so it is null until that bind has run.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    /**
     * Value sent as the "time" parameter. Radio taps set it to a date plus " 00:00:00", while the
     * initial value and picker choices are a bare yyyy-MM-dd date.
     */
    private String start;

    /**
     * Both are yyyy-MM-dd strings computed once in beforeInit, so they keep the day the view was
     * set up on.
     */
    private String today;
    private String yesterday;

    public static VerifyDayFragment newInstance(){
        Bundle bundle = new Bundle();
        VerifyDayFragment fragment = new VerifyDayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected VerifyHistoryPresenterImpl createPresenter() {
        return new VerifyHistoryPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_verify_day_view;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // `today` must be set before the helpers below, which build radio labels and the picker's
        // preselected day from it.
        today = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd"));
        yesterday = TimeUtils.getYesToday(1);
        start = today;
        initDropDownMenu(view);
        initRecycle();
        initVerifyData();
        initDataPicker();
        // Retry reloads the current page without resetting it, while a tap on the layout itself
        // starts again from page 1.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVerifyData();
            }
        });
        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page =1;
                initVerifyData();
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd string into "MM-dd" followed by a weekday label. DAY_OF_WEEK runs from 1
     * (Sunday) to 7 (Saturday), so subtracting 1 indexes the seven labels from Sunday. If parsing
     * fails, the calendar keeps the current time and the label is for today, but the substring is
     * still taken from the input.
     */
    private String getDayOfWeek(String date){
        String[] weeks = {"周日","周一","周二","周三","周四","周五","周六"};
        int index = 0;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            cal.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0){
            index = 0;
        }
        // substring(5) drops the "yyyy-" prefix, so "yyyy-MM-dd" becomes "MM-dd".
        return date.substring(5,date.length())+weeks[index];
    }

    private void initDropDownMenu(View mView) {
        mRecyclerView = mView.findViewById(R.id.recycle_view);
        refreshView = mView.findViewById(R.id.smart_refresh_layout);
        mRadioToday = mView.findViewById(R.id.rb_today);
        mRadioYesterday = mView.findViewById(R.id.rb_yesterday);
        tvStart = mView.findViewById(R.id.tv_start);
        tvEnd = mView.findViewById(R.id.tv_end);
        llOther = mView.findViewById(R.id.ll_other);

        mRadioToday.setOnClickListener(this);
        mRadioYesterday.setOnClickListener(this);
        llOther.setOnClickListener(this);

        mRadioToday.setText("今天\n" + getDayOfWeek(today));
        mRadioYesterday.setText("昨天\n" + getDayOfWeek(yesterday));

        // Auto load-more is off, so the next page is fetched only when the user drags the footer
        // past its trigger point.
        refreshView.setFooterHeight(100);
        refreshView.setFooterMaxDragRate(2);
        refreshView.setFooterTriggerRate(1);
        refreshView.setEnableAutoLoadmore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initVerifyData();
            }
        });
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request. If that page comes back empty, showError steps it
                // back so a later pull asks for the same page again.
                page++;
                initVerifyData();
            }
        });
    }

    private void initVerifyData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("a_id", UserUtils.getBusId());
        map.put("x_id", UserUtils.getXId());
        map.put("page",page+"");
        // The "time" key is sent only when a filter string exists.
        if (start != null) {
            map.put("time",start);
        }
        mPresenter.verifyDay(map);
    }

    private void initRecycle() {
        mAdapter = new VerifyDayRvAdapter(R.layout.item_order_day, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        // A tap on the row and a tap on one of its child views both open the order detail, passing
        // that row's order id under "verify_code".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle  = new Bundle();
                bundle.putString("verify_code",mAdapter.getData().get(position).getOrder_id());
                startActivity(OrderDetailActivity.class,bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle  = new Bundle();
                bundle.putString("verify_code",mAdapter.getData().get(position).getOrder_id());
                startActivity(OrderDetailActivity.class,bundle);
            }
        });
    }

    /**
     * Builds a notice dialog from the shared fail_class_dialog layout. It hides the confirm button
     * and relabels the cancel button, so the only action left dismisses the dialog.
     */
    private void showDialog(){
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_class_dialog, null);
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        TextView etTitle = mView.findViewById(R.id.et_title);
        TextView tvChanel = mView.findViewById(R.id.tv_chanel);
        TextView tvSure = mView.findViewById(R.id.tv_sure);

        tvChanel.setTextColor(ContextCompat.getColor(getActivity(), R.color.example_text_color));
        tvChanel.setText("知道了");
        tvSure.setVisibility(View.GONE);
        tvTitle.setText("温馨提示");
        etTitle.setText("商家退款，需在订单成功的十分钟之内方可退款，详情请联系示例平台业务经理");
        tvChanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(mView);
        mDialog.show();
    }

    /**
     * Configures the date wheel once. The preselected year, month and day come from splitting
     * `today` on '-' and parsing each part.
     */
    private void initDataPicker() {
        picker = new DatePicker(getActivity());
        picker.setTopBackgroundColor(ContextCompat.getColor(getActivity(),R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(getActivity(), R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2018, 8, 29);
        String[] time = today.split("-");
        picker.setSelectedItem(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        picker.setResetWhileWheel(false);
    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        mLoadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The server's empty-data message is handled apart from other errors: on a later page it
        // means no more rows, so the list stays and the page number is restored; on page 1 it
        // shows the empty state.
        if (throwable.message.equals("数据为空")){
            if (page > 1) {
                page = page - 1;
                refreshView.finishLoadmore();
                mLoadingLayout.showContent();
                ToastUtils.showShort("没有更多数据");
            } else {
                refreshView.finishRefresh();
                mLoadingLayout.showEmpty();
            }
        }else {
            // Both finish calls are made because either a refresh or a load-more may be pending
            // when a general error arrives.
            refreshView.finishRefresh();
            refreshView.finishLoadmore();
            mLoadingLayout.setErrorText(throwable.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void setAdapterData(List<OrderHistoryBean> orderBeen) {
        mLoadingLayout.showContent();
        // The page number decides whether the result is appended to the existing rows or replaces
        // them.
        if (page > 1) {
            refreshView.finishLoadmore();
            mAdapter.addData(orderBeen);
        } else {
            refreshView.finishRefresh();
            mAdapter.setNewData(orderBeen);
        }
    }

    @Override
    public void setBusinessAdapterData(List<OrderListBusinessBean> orderListBusinessBean) {

    }

    @Override
    public void backSuccess() {
        ToastUtils.showShort("退款成功");
        initVerifyData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class inflates the view, since ButterKnife needs that
        // view to find loading_layout.
        View view  = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rb_today:
                // Each radio case resets the custom range labels to the normal text color and
                // checks its own radio button by hand, unchecking the other.
                start = today + " 00:00:00";
                page = 1;
                initVerifyData();
                mRadioToday.setChecked(true);
                mRadioYesterday.setChecked(false);
                tvStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.text));
                tvEnd.setTextColor(ContextCompat.getColor(getActivity(), R.color.text));
                break;
            case R.id.rb_yesterday:
                start = yesterday+ " 00:00:00";
                page = 1;
                initVerifyData();
                mRadioYesterday.setChecked(true);
                mRadioToday.setChecked(false);
                tvStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.text));
                tvEnd.setTextColor(ContextCompat.getColor(getActivity(), R.color.text));
                break;
            case R.id.ll_other:
                // The pick listener is installed again on each tap before the picker opens. A pick
                // clears both radio buttons, highlights the range labels and reloads page 1 for
                // the chosen day.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStart.setText(getDayOfWeek(year+"-"+month+"-"+day));
                        start = year+"-"+month+"-"+day;
                        tvStart.setTextColor(ContextCompat.getColor(getActivity(), R.color.example_text_color));
                        tvEnd.setTextColor(ContextCompat.getColor(getActivity(), R.color.example_text_color));
                        mRadioToday.setChecked(false);
                        mRadioYesterday.setChecked(false);
                        page = 1;
                        initVerifyData();
                    }
                });
                picker.show();
                break;
        }
    }
}
