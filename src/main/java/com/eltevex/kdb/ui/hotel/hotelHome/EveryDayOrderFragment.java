/*
 * Lists orders for one day (today, yesterday or a date picked from a dialog), filters them with a
 * four-entry drop-down, and pages through them with pull-to-refresh and load-more. Every request
 * is built from shared state: page, time and select_type, plus the user's token and ids. Each
 * trigger (tab click, menu choice, picked date, retry, refresh, load more) changes that state and
 * asks the presenter again. Replies come back through setData and showError, which read page to
 * decide whether to replace or append rows and which animation to stop. beforeInit must set d and
 * yd before the views and the picker are built.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DropDownBean;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.HouseCheckDayContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseCheckDayPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownMenuAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelSearchOrderAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.eltevex.kdb.view.drop.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EveryDayOrderFragment extends BaseFragment<HouseCheckDayPresenterImpl> implements View.OnClickListener, HouseCheckDayContract.MvpView {

    /**
     * This field and the other view fields are looked up by hand in initDropDownMenu, so they stay
     * null until that method runs.
     */
    LoadingLayout mLoadingLayout;

    HotelSearchOrderAdapter mAdapter;

    TextView tvTitle;

    TextView tvNumber;

    TextView tvToday;

    TextView tvTitleTwo;

    TextView tvYesterday;

    TextView tvThreeTitle;

    TextView tvOther;

    LinearLayout llOther;

    LinearLayout llYesterday;

    LinearLayout llToday;

    private DatePicker picker;

    private DropDownMenuAdapter mGroupAdapter;

    private SmartRefreshLayout refreshView;

    private RecyclerView mRecyclerView;

    private List<DropDownBean> mGroups = new ArrayList<>();

    private List<View> popupViews = new ArrayList<>();

    /**
     * 1-based page of the current query. It goes back to 1 whenever the filter or date changes,
     * rises on load more, and drops again in showError when that page comes back empty.
     */
    private int page = 1;

    List<HotelGetOrderBean.OrderData> mStrings = new ArrayList<>();

    /**
     * Index of the chosen drop-down entry, 0 to 3, sent as select_type; 0 is the entry the menu
     * shows as selected at start.
     */
    private int select_type = 0;

    /**
     * Date sent with every request, in yyyy-MM-dd form; it starts as today.
     */
    private String time;

    /**
     * Today's date as yyyy-MM-dd, fixed when the view is built.
     */
    private String d;

    /**
     * Yesterday's date from TimeUtils, used as a yyyy-MM-dd string: it is sliced and parsed the
     * same way as d.
     */
    private String yd;

    @Override
    protected HouseCheckDayPresenterImpl createPresenter() {
        return new HouseCheckDayPresenterImpl();
    }

    @Override
    protected void beforeInit(View rootView, Bundle savedInstanceState) {

        // This pattern must match both the one getDayOfWeek parses and the dash split in
        // initDataPicker.
        d = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()));
        time = d;
        yd = TimeUtils.getYesToday(1);

        // initDropDownMenu runs first because it assigns mRecyclerView and the other views that
        // initRecycle and the listeners below use.
        initDropDownMenu(rootView);
        initRecycle();

        initVerifyData();
        initDataPicker();
        // Retry repeats the query with whatever page, time and select_type are current.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVerifyData();
            }
        });
    }

    private void initVerifyData() {

        // The same six keys are built again in the refresh and load-more listeners, so a new
        // parameter has to be added in all three places; this path calls getData, while those two
        // call getDataRefresh.
        Map<String,String> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("a_id",UserUtils.getBusId());
        map.put("x_id",UserUtils.getXId());
        map.put("page",page+"");
        map.put("time",time);
        map.put("select_type",select_type+"");
        mPresenter.getData(map);
    }

    private void initDropDownMenu(View view) {

        mRecyclerView = view.findViewById(R.id.recycle_view);
        mLoadingLayout = view.findViewById(R.id.loading_layout);
        refreshView = view.findViewById(R.id.smart_refresh_layout);
        tvToday = view.findViewById(R.id.tv_today);
        tvTitle = view.findViewById(R.id.tv_today_title);
        tvYesterday = view.findViewById(R.id.tv_yesterday);
        tvTitleTwo = view.findViewById(R.id.tv_yesterday_title);
        tvOther = view.findViewById(R.id.tv_other_time);
        tvThreeTitle = view.findViewById(R.id.tv_other_title);
        tvNumber = view.findViewById(R.id.tv_number);
        llToday = view.findViewById(R.id.ll_today);
        llYesterday = view.findViewById(R.id.ll_yesterday);
        llOther = view.findViewById(R.id.ll_other);

        llYesterday.setOnClickListener(this);
        llOther.setOnClickListener(this);
        llToday.setOnClickListener(this);

        List<String> mQuerySelects = new ArrayList<>();

        mGroups.add(new DropDownBean("所有业务"));
        mGroups.add(new DropDownBean("全天房"));
        mGroups.add(new DropDownBean("钟点房"));
        mGroups.add(new DropDownBean("违约金"));

        // substring(5) drops the year and its dash, leaving MM-dd, and the weekday label is
        // appended to it.
        tvToday.setText(d.substring(5,d.length()) + getDayOfWeek(d));
        tvYesterday.setText(yd.substring(5,yd.length()) + getDayOfWeek(yd));

        // The drop-down has one tab, whose starting text is the first group name, matching
        // select_type 0.
        mQuerySelects.add(mGroups.get(0).getName());

        final RecyclerView groupRecyclerView = new RecyclerView(getActivity());
        final DropDownMenu menu = view.findViewById(R.id.drop_down_menu);

        //init group menu
        mGroupAdapter = new DropDownMenuAdapter(R.layout.drop_item_view,mGroups);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        groupRecyclerView.setLayoutManager(linearLayoutManager);
        groupRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        groupRecyclerView.setAdapter(mGroupAdapter);
        mGroupAdapter.setSelectPosition(0);
        mGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list position doubles as the select_type code, so reordering mGroups changes
                // what is sent to the presenter.
                select_type = position;
                mGroupAdapter.setSelectPosition(position);
                menu.setTabText(mGroups.get(position).getName());
                menu.closeMenu();
                // A new filter starts over at page 1, so setData replaces the list instead of
                // appending.
                page = 1;
                initVerifyData();


            }
        });
        popupViews.add(groupRecyclerView);
        menu.setDropDownMenu(mQuerySelects, popupViews, new View(getActivity()));

        refreshView.setFooterHeight(100);
        refreshView.setFooterMaxDragRate(2);
        refreshView.setFooterTriggerRate(1f);
        // Auto load-more is off, so the next page is fetched only through the footer gesture.
        refreshView.setEnableAutoLoadmore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current date and filter; setData sees page
                // 1, replaces the list and stops the header.
                page = 1;

                Map<String,String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id",UserUtils.getBusId());
                map.put("x_id",UserUtils.getXId());
                map.put("page",page+"");
                map.put("time",time);
                map.put("select_type",select_type+"");
                mPresenter.getDataRefresh(map);
            }
        });
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page rises before the request so that setData appends; if that page comes back
                // empty, showError lowers it again.
                page++;

                Map<String,String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id",UserUtils.getBusId());
                map.put("x_id",UserUtils.getXId());
                map.put("page",page+"");
                map.put("time",time);
                map.put("select_type",select_type+"");
                mPresenter.getDataRefresh(map);
            }
        });
    }

    private void initRecycle() {


        mAdapter = new HotelSearchOrderAdapter(R.layout.item_hotel_searchl_order, mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped order's id goes to the detail screen under the key oid.
                bundle.putString("oid", mAdapter.getData().get(position).getOrder_id());
                startActivity(HotelOrderDetailActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // With CALL_PHONE granted, a row with a null mobile is skipped. Without it, the
               // code only requests the permission with request code 100 and dials nothing
               // afterwards, so the user has to tap again.
               if (AndPermission.hasPermission(getActivity(), Manifest.permission.CALL_PHONE)){
                   if (mAdapter.getData().get(position).getMobile()!=null){
                       PhoneUtils.dial(mAdapter.getData().get(position).getMobile());
                   }
               }else {
                   AndPermission.with(getActivity()).requestCode(100).permission(Manifest.permission.CALL_PHONE).send();
               }
            }
        });
    }


    private String getDayOfWeek(String data) {
        // Indexed from Sunday because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday.
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        // If parsing fails, the calendar keeps the current time, so the label returned is today's
        // weekday.
        try {
            calendar.setTime(simpleDateFormat.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Subtracting 1 maps that range onto 0 to 6: Monday, value 2, gives index 1, the second
        // label.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return weekOfDays[dayOfWeek];
    }


    private void initDataPicker() {

        picker = new DatePicker(getActivity());
        picker.setTopBackgroundColor(ContextCompat.getColor(getContext(),R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        // The earliest selectable date is fixed; the latest is set from today below.
        picker.setRangeStart(2016, 8, 29);

        // d is yyyy-MM-dd, so the split yields year, month and day; substring(0,2) keeps the two
        // day digits.
        String[] strings = d.split("-");

        // today is both the preselected date and the latest selectable date
        picker.setSelectedItem(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2].substring(0,2)));
        picker.setRangeEnd(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2].substring(0,2)));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date becomes the query time in the same dash-separated order as d,
                // and the third tab's label becomes month-day plus weekday.
                String today = year+"-"+month+"-"+day;
                time = today;
                String date = month+"-"+day +getDayOfWeek(today);
                tvOther.setText(date);

                // page is reset to 1 here, so this result replaces the list.
                page = 1;
                initVerifyData();
            }
        });
    }

    public static EveryDayOrderFragment newInstance() {
        
        Bundle args = new Bundle();
        
        EveryDayOrderFragment fragment = new EveryDayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_hotel_order_day;
    }

    @Override
    public void onClick(View v) {
        // Each case highlights its own title and date with example_text_color and greys the other
        // two pairs; today and yesterday then reload from page 1.
        switch (v.getId()){
            case R.id.ll_other:

                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                // Nothing is reset here. time and page change once a date is picked, so if the picker
                // is cancelled the list still shows the previous date while this tab is highlighted.
                picker.show();
                break;
            case R.id.ll_yesterday:
                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                // Switches the query date to yesterday; page goes back to 1 so setData replaces
                // the list.
                time = yd;
                page = 1;
                initVerifyData();
                break;
            case R.id.ll_today:
                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                time = d;
                page = 1;
                initVerifyData();

                break;
        }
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
    public void setData(HotelGetOrderBean data) {
        // page tells which request this reply answers. Page 1 came from a first load, a filter or
        // date change, or a refresh, so the list is replaced; higher pages came from load more, so
        // rows are appended.
        if (page == 1){
            refreshView.finishRefresh();
            mAdapter.setNewData(data.getOrderData());
        }else {
            refreshView.finishLoadmore();
            mAdapter.addData(data.getOrderData());
        }
        // The header count is taken from every reply, including appended pages.
        tvNumber.setText("下拉刷新\n已入住数量："+data.getCount());
    }

    @Override
    public void showError(ResponseThrowable throwable) {

        // The empty-data message is treated as having no rows rather than as a failure.
        if (throwable.message.equals("数据为空")){
            // On page 1 there is nothing to show, so the empty state appears.
            if (page == 1){
                refreshView.finishRefresh();
                mLoadingLayout.showEmpty();
                mLoadingLayout.setErrorText(throwable.message);
            }else {
                // no further page: step back to the last loaded one
                page--;
                refreshView.finishLoadmore();
                mLoadingLayout.showContent();
                // The rows already loaded stay visible, with a no-more-data toast.
                ToastUtils.showShort("没有更多数据");
            }
        }else {
            // Any other error stops both the header and the footer, since it may answer either
            // kind of request, and shows the error view, whose retry calls initVerifyData with the
            // current page.
            refreshView.finishRefresh();
            refreshView.finishLoadmore();
            mLoadingLayout.showError();
            mLoadingLayout.setErrorText(throwable.message);
        }
    }
}
