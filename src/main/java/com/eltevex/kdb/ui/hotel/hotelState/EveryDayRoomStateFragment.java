/*
 * Loads and lists one day's room states: the presenter is asked for the day in `time` and reports
 * back through showLoading, hideLoading, showError and setHouse, and setHouse swaps the rows into
 * the adapter. Three tabs choose the day. The today and `tomorrow` tabs request directly, while
 * the third opens a date picker whose callback requests and stores the picked day. `time` is the
 * shared state: onResume, the retry button and both row click listeners read it, so it must match
 * the day the list was last asked for. Tapping a row or one of its child views opens
 * SingleChangeStateActivity with that room's id, its prices and the current `time`.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.contract.hotelcontract.HouseDayStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseDayStatePresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.EveryDayRoomStateAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows room states for a single day. The day is chosen with the today, tomorrow and other-date
 * tabs, and `time` holds the date that is passed to the detail screen.
 */
public class EveryDayRoomStateFragment extends BaseFragment<HouseDayStatePresenterImpl> implements View.OnClickListener, HouseDayStateContract.MvpView {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Holds the rows on screen; the click listeners read rows from it by position, so they always
     * see the list setHouse last supplied.
     */
    EveryDayRoomStateAdapter mAdapter;
    /**
     * Set once in beforeInit from getYesToday(-1); used for the second tab's label and its
     * request.
     */
    private String tomorrow;
    /**
     * Today as yyyy-MM-dd, set once in beforeInit and not recomputed afterwards.
     */
    private String today;
    TextView tvToday;
    TextView tvTitle;
    TextView tvYesterday;
    TextView tvTitleTwo;
    TextView tvOther;
    TextView tvThreeTitle;
    TextView tvNumber;
    LinearLayout llOther;
    LinearLayout llYesterday;
    LinearLayout llToday;
    private DatePicker picker;

    private int page = 1;
    /**
     * Empty list the adapter starts with; after setHouse the adapter works on the presenter's
     * list, so rows are read through mAdapter.getData() rather than through this field.
     */
    List<HotelRoomBean.RoomData> mStrings = new ArrayList<>();
    /**
     * Day currently requested, passed both to getDayHouse and to the detail screen; starts as
     * today.
     */
    private String time;


    @Override
    protected HouseDayStatePresenterImpl createPresenter() {
        return new HouseDayStatePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_every_day_room_state;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // The yyyy-MM-dd layout matters: tab labels cut the year off with substring(5), and the
        // picker setup splits this value on dashes.
        today = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd"));
        tomorrow = TimeUtils.getYesToday(-1);
        // The first load in onResume and any retry therefore ask for today until a tab or the
        // picker changes it.
        time = today;
        // Must run after today and `tomorrow` are set, because it builds the tab labels from them;
        // initDataPicker below also reads today.
        initDropDownMenu(view);
        initRecycle();
        initDataPicker();

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the day shown.
                mPresenter.getDayHouse(time);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Requests the selected day again on every resume, so states are fetched anew after
        // returning from SingleChangeStateActivity.
        mPresenter.getDayHouse(time);
    }

    /**
     * Looks up the three tab containers and their labels by id, makes this fragment their click
     * handler, and fills the first two labels; the third label is filled only once a date is
     * picked.
     */
    private void initDropDownMenu(View view) {
        tvToday=view.findViewById(R.id.tv_today);
        tvTitle=view.findViewById(R.id.tv_today_title);
        tvYesterday=view.findViewById(R.id.tv_yesterday);
        tvTitleTwo=view.findViewById(R.id.tv_yesterday_title);
        tvOther=view.findViewById(R.id.tv_other_time);
        tvThreeTitle=view.findViewById(R.id.tv_other_title);
        tvNumber=view.findViewById(R.id.tv_number);
        llToday=view.findViewById(R.id.ll_today);
        llYesterday=view.findViewById(R.id.ll_yesterday);
        llOther=view.findViewById(R.id.ll_other);
        llYesterday.setOnClickListener(this);
        llOther.setOnClickListener(this);
        llToday.setOnClickListener(this);
        // substring(5) drops the four-digit year and its dash, so a yyyy-MM-dd value shows as
        // MM-dd followed by its weekday name.
        tvToday.setText(today.substring(5,today.length())+ getDayOfWeek(today));
        tvYesterday.setText(tomorrow.substring(5,tomorrow.length())+ getDayOfWeek(tomorrow));

    }
 /**
     * @param inputDate 输入的日期
     * @return 返回该日期对应的星期
     */
    private String getDayOfWeek(String inputDate){
        // Entries follow Calendar.DAY_OF_WEEK order, which runs from SUNDAY = 1 to SATURDAY = 7.
        String []strings={"周日","周一","周二","周三","周四","周五","周六"};
        Calendar c = Calendar.getInstance();
        // String转Date
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Date转Calendar
            c.setTime(format.parse(inputDate));
        } catch (ParseException e) {
            // On a parse failure the exception is only printed and the Calendar keeps the current
            // time, so the weekday of the present moment is returned.
            e.printStackTrace();
        }
        // Subtracting one turns 1..7 into an array index: a Wednesday has DAY_OF_WEEK 4, giving
        // index 3, the fourth entry.
        int intIndex=c.get(Calendar.DAY_OF_WEEK)-1;
        if(intIndex<0) {
            intIndex = 0;
        }
        return strings[intIndex];

    }

    /**
     * Sets up a vertical list with divider lines over the adapter, and sends both row taps and
     * child-view taps to the same detail screen.
     */
    private void initRecycle() {
        mAdapter = new EveryDayRoomStateAdapter(R.layout.item_hotel_room_state_manage,mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()
                ,DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Values come from mAdapter.getData() at the tapped position, with `time` as the
                // day being listed; the detail screen receives them under the keys s_id, time,
                // price and old_price.
                bundle.putString("s_id", mAdapter.getData().get(position).getS_id());
                bundle.putString("time",time);
                bundle.putString("price", mAdapter.getData().get(position).getPrice());
                bundle.putString("old_price", mAdapter.getData().get(position).getOld_price());
                startActivity(SingleChangeStateActivity.class,bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child-view taps build the identical bundle, so either tap target opens the same
                // screen with the same extras.
                Bundle bundle = new Bundle();
                bundle.putString("s_id", mAdapter.getData().get(position).getS_id());
                bundle.putString("time",time);
                bundle.putString("price", mAdapter.getData().get(position).getPrice());
                bundle.putString("old_price", mAdapter.getData().get(position).getOld_price());
                startActivity(SingleChangeStateActivity.class,bundle);
            }
        });
    }


    /**
     * 日期选择器
     */
    private void initDataPicker()     {
        // Built once; its range and initial selection are fixed from `today` at setup time.
        picker = new DatePicker(getActivity());
        picker.setTopBackgroundColor(ContextCompat.getColor(getActivity(),R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(getActivity(),R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(getActivity(),R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);

        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        // Each date is split on dashes into year, month and day, and only the first two characters
        // of the day part are parsed, so anything after the day digits is ignored.
        String[] todays = today.split("-");
        // This is the same helper that gives tomorrow for -1, here called with -180.
        String[]   mounths = TimeUtils.getYesToday(-180).split("-");
        // The allowed range runs from today as its start to the day getYesToday(-180) returns as
        // its end, with today preselected.
        picker.setRangeEnd(Integer.parseInt(mounths[0]), Integer.parseInt(mounths[1]), Integer.parseInt(mounths[2].substring(0,2)));
        picker.setRangeStart(Integer.parseInt(todays[0]), Integer.parseInt(todays[1]), Integer.parseInt(todays[2].substring(0,2)));
        picker.setSelectedItem(Integer.parseInt(todays[0]), Integer.parseInt(todays[1]), Integer.parseInt(todays[2].substring(0,2)));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {


                // This local `time` shadows the field, so the field is assigned through
                // EveryDayRoomStateFragment.this below; the same string feeds the label, the
                // request and the stored day.
                String time=year+"-"+month+"-"+day;
                tvOther.setText(month+"-"+day+ getDayOfWeek(time));
                mPresenter.getDayHouse(time);
                EveryDayRoomStateFragment.this.time=time;
            }
        });

    }


    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads its
     * arguments.
     */
    public static EveryDayRoomStateFragment newInstance() {
        Bundle args = new Bundle();
        EveryDayRoomStateFragment fragment = new EveryDayRoomStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onClick(View v) {
        // Highlights the chosen tab's two labels and greys the others. The today and tomorrow
        // tabs load at once and update `time`. The other tab only opens the picker, and loading
        // happens in onDatePicked.
        switch (v.getId()) {

            case R.id.ll_today:
                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                // Uses the value fixed in beforeInit, and `time` is updated so later reloads and
                // row taps use the same day.
                mPresenter.getDayHouse(today);
                time =today;
                break;
            case R.id.ll_yesterday:
                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                mPresenter.getDayHouse(tomorrow);
                time =tomorrow;

                break;
            case R.id.ll_other: {
                tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvTitleTwo.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(getContext(),R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                tvOther.setTextColor(ContextCompat.getColor(getContext(),R.color.example_text_color));
                // `time` is left as it was here, so if the picker is cancelled the list and row
                // taps stay on the previously chosen day while this tab is highlighted.
                picker.show();
            }
            break;

        }
    }


    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Switches the layout back to its content view, which reveals the list.
        mLoadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable e) {
        // One specific message text is treated as an empty result and shows the empty view; any
        // other message goes onto the error view, whose retry requests `time` again.
        if (e.message.equals("数据为空")) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showError();
            mLoadingLayout.setErrorText(e.message);
        }
    }

    @Override
    public void setHouse(HotelRoomBean bean) {
        // Replaces the adapter's whole data set with this day's rooms, so rows from a previously
        // viewed day are dropped.
        mAdapter.setNewData(bean.getRoomData());
    }
}
