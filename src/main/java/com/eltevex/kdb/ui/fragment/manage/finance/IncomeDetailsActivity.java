/*
 * Shows income details for one business type, reading the date, daily flag and type code from the
 * launching intent and titling the toolbar by that type. It asks the presenter for the detail list
 * and the summary totals, and it hosts a consumption tab and a refund tab in a ViewPager. Two date
 * pickers share the startTime and otherTime fields, and the isStart flag, set by whichever label
 * was tapped, decides which end of the range a picked date fills. Once both ends are set, a pick
 * pushes the range into whichever tab fragment is visible. For the "hotel" class type the
 * presenter's hotel query is used instead, and no totals request or tab refresh happens.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.contract.IncomeDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomeDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.IncomeDetailsFragAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter callbacks arrive through the MvpView methods below: incomeDetails feeds the
 * consumption tab, getTopSuccess fills the header and showError clears the list.
 */
public class IncomeDetailsActivity extends BaseActivity<IncomeDetailsPresenterImpl> implements IncomeDetailsContract.MvpView {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;

    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_title)
    TextView tvThreeTitle;
    @BindView(R.id.tv_business_money)
    TextView tvBusinessMoney;
    @BindView(R.id.tv_back_number)
    TextView tvBackMoney;
    @BindView(R.id.tv_order_number)
    TextView tvNumber;
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    /**
     * today is the current date as yyyy-MM-dd and is used to preselect both pickers; startTime is
     * the range start and mirrors the start label's text.
     */
    private String today, startTime;
    private DatePicker picker,otherPicker;
    /**
     * Set by the label click handlers just before a picker is shown, and read by both picker
     * listeners to choose which end of the range a picked date sets.
     */
    private boolean isStart;
    private String time, type,is_every_day,classType;
    /**
     * Range end: null until the end is first picked, and emptied each time the start label is
     * tapped, which blocks tab refreshes until a new end is picked.
     */
    private String otherTime;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mStrings = new ArrayList<>();
    private IncomeDetailsFragAdapter mDetailsFragAdapter;
    private DetailEarningsFragment mEarningsFragment;
    private DetailReimburseFragment mReimburseFragment;
    /**
     * Starts as a new bean, so getViewData has an object to return before the first response
     * arrives.
     */
    private IncomeTypeBean mIncomeDetailBean = new IncomeTypeBean();
    /**
     * Passed only with the first detail query; nothing in this class changes it.
     */
    private int page = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_income_details;
    }


    @Override
    protected IncomeDetailsPresenterImpl createPresenter() {
        return new IncomeDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Defaults to empty so the later equals("hotel") checks still work when the intent carries
        // no classType extra.
        classType = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        today = TimeUtils.getNowString(sdf);
        // Created here, but it is configured only when the end row is tapped, because the earliest
        // date it allows depends on the current startTime.
        otherPicker = new DatePicker(this);
        Bundle mBundle = getIntent().getExtras();
        // Without extras the method returns before any query, picker, tab or click listener is set
        // up.
        if (mBundle == null) {return;}
        time = mBundle.getString("time");
        is_every_day = mBundle.getString("is_every_day");
        type = mBundle.getString("type");
        // The toolbar is titled by type code; any other code leaves the title unchanged.
        switch (type) {
            case "1":
                setToolbarTitle("代金券收益明细", true);
                break;
            case "2":
                setToolbarTitle("团购收益明细", true);
                break;
            case "4":
                setToolbarTitle("购物车收益明细", true);
                break;
            case "7":
                setToolbarTitle("活动收益明细", true);
                break;
            case "8":
                setToolbarTitle("买单收益明细", true);
                break;

        }
          if (mBundle.getString("classType")!=null){
              classType = mBundle.getString("classType");
          }
        // The hotel path queries with the raw time and leaves startTime null, so the end picker
        // later falls back to its fixed default start.
        if (classType.equals("hotel")){
            mPresenter.incomeHotelDetails(time);
       }else {
            // The range defaults to the month that time falls in. For example, parts Y, M and 17
            // become Y-M-01, while a time already on day 01 is kept. This needs time to split into
            // at least three '-'-separated parts.
            startTime = time;
            String[] arr = startTime.split("-");
            //开始时间默认为当月1号
            if (!arr[2].equals("01")) {
                startTime = arr[0] + "-" + arr[1] + "-01";
            }
           // Requests the first page from the month start through time.
           mPresenter.incomeDetails(startTime,time, is_every_day,type,page);
            //  获取统计数据
            mPresenter.getTopData(type);
        }
        // The start picker and the tabs must exist before the click listeners below can show or
        // refresh them; the reimburse tab receives startTime, which is still null on the hotel
        // path.
        initDataPicker();
        initViewPage();
        // In daily mode the end label shows the first ten characters of time and the start label
        // shows the month start; otherwise only the label colours change.
        if (is_every_day.equals("1")){

            tvOtherTime.setText(time.substring(0,10));
            tvYesterday.setText(startTime);
        }else {
            tvThreeTitle.setTextColor(ContextCompat.getColor(this,R.color.text));
            tvOtherTime.setTextColor(ContextCompat.getColor(this,R.color.text));
        }

        //   结束日期
        llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass day 1, so the earliest date the end picker allows is the
                // first of startTime's month.
                isStart = false;
                if (startTime != null) {
                    String[] arr = startTime.split("-");
                    if (arr[2].equals("01")) {
                        initDataPicker(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
                    } else {
                        initDataPicker(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt("01"));
                    }
                } else {
                    // Zeros make the end-picker setup use its fixed default start.
                    initDataPicker(0, 0, 0);
                }
                otherPicker.show();
            }
        });


        //开始日期
        tvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new start clears the end date and resets its label, so a new range
                // needs both picks before any tab refreshes.
                isStart = true;
                otherTime = "";
                tvOtherTime.setText("结束时间");
                picker.show();
            }
        });
    }


    /**
     * Builds the start picker with a fixed selectable range, today preselected, and a listener
     * that writes the picked date into the range end chosen by isStart.
     */
    private void initDataPicker() {
        picker = new DatePicker(this);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220f));
        //设置取消提示文案及颜色
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        //设置确认提示文案及颜色
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        //顶部栏高度
        picker.setTopHeight(45);
        //设置文字内边距
        picker.setTextPadding(SizeUtils.dp2px(15f));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2018, 8, 29);
        //设置默认选中日期
        String[] arr = today.split("-");
        picker.setSelectedItem(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (isStart) {
                    tvYesterday.setText(year + "-" + month + "-" + day);
                    startTime = year + "-" + month + "-" + day;
                } else {
                    tvOtherTime.setText(year + "-" + month + "-" + day);
                    otherTime = year + "-" + month + "-" + day;
                }

                if (classType.equals("hotel")){
                    mPresenter.incomeHotelDetails(startTime);
                }else {
                    // Tabs refresh only when an end date exists; only the visible fragment is
                    // refreshed, with start and end as the range.
                    if (EmptyUtils.isNotEmpty(otherTime)){
                        if (mEarningsFragment.isVisible()) {
                            mEarningsFragment.refreshData(startTime, otherTime);
                        }
                        if (mReimburseFragment.isVisible()) {
                            mReimburseFragment.refreshReturn(startTime, otherTime);
                        }
                    }
                }
            }
        });
    }


    /**
     * Reconfigures the shared otherPicker on every end-row tap and replaces its listener; a
     * startYear of 0 selects the fixed default start.
     */
    private void initDataPicker(int startYear,int startMouth,int startDay) {
        otherPicker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        otherPicker.setTopLineVisible(false);
        otherPicker.setHeight(SizeUtils.dp2px(220f));
        //设置取消提示文案及颜色
        otherPicker.setCancelText("取消");
        otherPicker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        otherPicker.setCancelTextSize(15);
        //设置确认提示文案及颜色
        otherPicker.setSubmitText("确定");
        otherPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        otherPicker.setSubmitTextSize(15);
        //顶部栏高度
        otherPicker.setTopHeight(45);
        //设置文字内边距
        otherPicker.setTextPadding(SizeUtils.dp2px(15f));
        otherPicker.setCanceledOnTouchOutside(true);
        otherPicker.setUseWeight(true);
        otherPicker.setTopPadding(ConvertUtils.toPx(this, 10));
        otherPicker.setRangeEnd(2111, 1, 11);
        if (startYear != 0){
            otherPicker.setRangeStart(startYear,startMouth,startDay);
        }else {
            otherPicker.setRangeStart(2018, 8, 29);
        }
        //设置默认选中日期
        String[] arr = today.split("-");
        otherPicker.setSelectedItem(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
        otherPicker.setResetWhileWheel(false);
        otherPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (isStart) {
                    tvYesterday.setText(year + "-" + month + "-" + day);
                    startTime = year + "-" + month + "-" + day;
                } else {
                    tvOtherTime.setText(year + "-" + month + "-" + day);
                    otherTime = year + "-" + month + "-" + day;
                }

                // The hotel query here uses the end date, while the start picker's listener uses
                // the start date.
                if (classType.equals("hotel")){
                    mPresenter.incomeHotelDetails(otherTime);
                }else {
                    if (EmptyUtils.isNotEmpty(otherTime)){
                        if (mEarningsFragment.isVisible()) {
                            mEarningsFragment.refreshData(startTime, otherTime);
                        }
                        if (mReimburseFragment.isVisible()) {
                            mReimburseFragment.refreshReturn(startTime, otherTime);
                        }
                    }
                }
            }
        });
    }



    /**
     * Titles are added in the same order as the fragments, so tab 0 is consumption and tab 1 is
     * refunds; the null checks keep each fragment from being created twice.
     */
    private void initViewPage() {
        mStrings.add("消费明细");
        mStrings.add("退款明细");
        if (mEarningsFragment == null) {
             mEarningsFragment =  DetailEarningsFragment.newInstance(type,is_every_day,time);
            mFragments.add(mEarningsFragment);
        }
        if (mReimburseFragment == null) {
            mReimburseFragment = DetailReimburseFragment.newInstance(type,startTime,time);
            mFragments.add(mReimburseFragment);
        }
        mDetailsFragAdapter = new IncomeDetailsFragAdapter(getSupportFragmentManager(), mFragments, mStrings);
        mViewPage.setAdapter(mDetailsFragAdapter);
        mTabLayout.setViewPager(mViewPage);
    }
    @Override
    public void incomeDetailsRec(IncomeHistoryBean incomeDetailBean) {

    }

    @Override
    public void incomeDetails(IncomeTypeBean incomeDetailBean) {
        if (EmptyUtils.isEmpty(incomeDetailBean)){
            return;
        }
        mIncomeDetailBean = incomeDetailBean;
        if (mEarningsFragment != null) {
            mEarningsFragment.setRecycleViewDate(incomeDetailBean.getList());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Null before any date is set on the hotel path.
     */
    public String getStartTime(){
        return startTime;

    }

    /**
     * Null until an end date is picked, and empty after the start label is tapped.
     */
    public String getEndTime(){
        return otherTime;
    }

    public IncomeTypeBean getViewData(){
        return mIncomeDetailBean;
    }


    public void setNumber(IncomeTypeBean incomeDetailBean) {
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
        mEarningsFragment.setRecycleViewDate(null);
    }

    @Override
    public void getTopSuccess(TopData.Top data) {
        tvBackMoney.setText(data.getRefund());
        tvNumber.setText(data.getConsume());
        tvBusinessMoney.setText(data.getDeserved());
    }
}
