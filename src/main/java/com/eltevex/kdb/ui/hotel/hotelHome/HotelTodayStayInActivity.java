/*
 * Shows the hotel's orders for one date at a time, filtered by a room type. Once the room types
 * arrive, it builds a radio button for each one. Checking a button, tapping a date tab or picking
 * a date stores the choice in the sys_id and time fields and calls mPresenter.getTodayOrder(time,
 * sys_id). The presenter answers through the MvpView callbacks below, which fill the list or
 * switch the loading layout. A scan result returned to this screen goes to verifyImportHotel, and
 * a successful check opens HotelCheckedResultActivity with the order details.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.bean.SysDataBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.HotelTodayContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HotelTodayPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelDayOrderAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.home.ImportVerifyActivity;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lists hotel orders for today, tomorrow or a picked date, filtered by the room type chosen in
 * the radio group.
 */
public class HotelTodayStayInActivity extends BaseActivity<HotelTodayPresenterImpl> implements HotelTodayContract.MvpView {

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_other_time)
    TextView tvOther;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_other_title)
    TextView tvThreeTitle;
    @BindView(R.id.tv_today_title)
    TextView tvTitle;
    @BindView(R.id.tv_yesterday_title)
    TextView tvTitleTwo;
    @BindView(R.id.view)
    View v;



    /**
     * Built once by initDataPicker and reused each time the third date tab is tapped.
     */
    private DatePicker picker;
    /**
     * sys_id is the id of the checked room type and is sent with every order request; it stays
     * null until a radio button is checked. tomorrow holds the date shown on the second tab.
     */
    private String sys_id,tomorrow;
    /**
     * d is the current date as yyyy-MM-dd; time is the date of the current request and is replaced
     * by each tab or picker choice.
     */
    private String d,time;
    HotelDayOrderAdapter mAdapter;
    /**
     * The first list handed to the adapter; todayOrder later swaps in new data through setNewData.
     */
    List<HotelGetOrderBean.OrderData> mStrings = new ArrayList<>();
    /**
     * Null until todayRoomType runs; the radio listener indexes it by checked id.
     */
    private List<TabData> roomType;

    @Override
    protected HotelTodayPresenterImpl createPresenter() {
        return new HotelTodayPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_today_stay_in;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        setToolbarTitle("今日入住", true);

        initRecycle();

        // The current date is read once here, so d stays fixed while the screen is open, even past
        // midnight.
        time=d= TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        tomorrow=TimeUtils.getYesToday(-1);
        // Must run after d is set, because the picker's initial selection is parsed from d.
        initDataPicker();

        // substring(5) drops "yyyy-" from a yyyy-MM-dd string, leaving "MM-dd", and the weekday
        // label is appended to it.
        tvToday.setText(d.substring(5,d.length())+getDayOfWeek(d));
        tvYesterday.setText(tomorrow.substring(5,tomorrow.length())+getDayOfWeek(tomorrow));

        // Kept invisible but still laid out until todayRoomType has buttons to show.
        rgType.setVisibility(View.INVISIBLE);
        v.setVisibility(View.INVISIBLE);

        ivSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ImportVerifyActivity.class);
            }
        });

        // Button ids are list indexes (see todayRoomType), so i picks the matching entry in
        // roomType and the orders reload for the current date.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                sys_id = roomType.get(i).getId();
                mPresenter.getTodayOrder(time,sys_id);
            }
        });

        // The first order load follows from this: todayRoomType adds a pre-checked first button,
        // and the group then reports it as checked to the listener above.
        mPresenter.getTodayRoomType();

    }

    private void initRecycle() {
        mAdapter = new HotelDayOrderAdapter(R.layout.item_hotel_every_day_order, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // A child tap dials the mobile number of the order at that position. Without CALL_PHONE it
        // only asks for the permission, so the user has to tap again after granting it.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AndPermission.hasPermission(HotelTodayStayInActivity.this, "android.permission.CALL_PHONE")) {
                    PhoneUtils.dial(mAdapter.getData().get(position).getMobile());
                } else {
                    AndPermission.with(HotelTodayStayInActivity.this).requestCode(100)
                            .permission("android.permission.CALL_PHONE")
                            .send();
                }
            }
        });
    }

    /**
     * The tapped tab's two labels get example_text_color and the other four get
     * ordering_item_classify. Today and the second tab reload at once, while the third tab only
     * opens the picker.
     */
    @OnClick({R.id.ll_today, R.id.ll_yesterday, R.id.ll_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_today:
                tvToday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
                tvTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));

                tvTitleTwo.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));

                // Today's tab reuses the current room type in sys_id.
                time=d;
                mPresenter.getTodayOrder(time,sys_id);

                break;
            case R.id.ll_yesterday:
                tvToday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));

                tvTitleTwo.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
                tvYesterday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
                tvThreeTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvOther.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));

                // The second tab requests the date held in tomorrow.
                time=tomorrow;
                mPresenter.getTodayOrder(time,sys_id);

                break;
            case R.id.ll_other:
                tvToday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));

                tvTitleTwo.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvYesterday.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.ordering_item_classify));
                tvThreeTitle.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
                tvOther.setTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));

                // time is not changed here; it keeps the previous date until the picker's listener
                // sets a new one.
                picker.show();

                break;
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns its short weekday label. DAY_OF_WEEK runs from 1 for
     * Sunday to 7 for Saturday, so subtracting 1 indexes weekDays: Sunday gives 0, which is 周日,
     * and Saturday gives 6, which is 周六. If parsing fails, the calendar keeps the current time, so
     * today's weekday is returned.
     */
    private String getDayOfWeek(String d){

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        try {
            cal.setTime(simpleDateFormat.parse(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }



    private void initDataPicker() {
        // This local shadows the field and is copied into it at the end, after all setup is done.
        DatePicker picker = new DatePicker(this);
        picker.setTopBackgroundColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(HotelTodayStayInActivity.this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable dates are limited to this start and end.
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        // 获取当前日期
        String[] data = d.split("-");
        // d is split into year, month and day to preselect the current date. substring(0, 2) keeps
        // only the first two characters of the day part.
        picker.setSelectedItem(Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2].substring(0, 2)));
        picker.setResetWhileWheel(false);
        // A confirmed pick becomes the request date, updates the third tab's label as month-day
        // plus weekday, and reloads with the current room type.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String date = year + "-" + month + "-" + day;
                time=date;
                tvOther.setText(month + "-" + day+getDayOfWeek(date));
                mPresenter.getTodayOrder(time,sys_id);
            }
        });
        this.picker = picker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK is handled, whatever its requestCode. The "result_string"
        // extra is passed on for verification.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String intentResult = bundle.getString("result_string");
            mPresenter.verifyImportHotel(intentResult);
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void verifySucceedHotel(HotelVerifyCodeBean bean) {
        Bundle bundle=new Bundle();
        bundle.putString("person_name",bean.getVerifyResult().getPerson_name());
        bundle.putString("price",bean.getVerifyResult().getPrice());
        bundle.putString("room_name",bean.getVerifyResult().getRoom_name());
        bundle.putString("check_in_time",bean.getVerifyResult().getRoomData().getCheck_in_time());
        bundle.putString("leave_time",bean.getVerifyResult().getRoomData().getLeave_time());
        bundle.putString("number",bean.getVerifyResult().getRoomData().getNumber());
        // days is appended to an empty string so that it can be stored as a String like the other
        // extras.
        bundle.putString("days",bean.getVerifyResult().getRoomData().getDays()+"");
        bundle.putString("order_id",bean.getVerifyResult().getOrder_id());
        startActivity(new Intent(this, HotelCheckedResultActivity.class).putExtras(bundle));
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // This exact message is treated as "no orders" and shows the empty state. Any other
        // message shows the error view, sets its text and also pops a toast.
        if (throwable.message.equals("数据为空")) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showError();
            loadingLayout.setErrorText(throwable.message);
            ToastUtils.showShort(throwable.message);
        }
    }

    @Override
    public void todayRoomType(SysDataBean bean) {

        // The list is kept for the radio listener, and the group with its divider is revealed now
        // that there are types to show.
        roomType = bean.getSysData();
        rgType.setVisibility(View.VISIBLE);
        v.setVisibility(View.VISIBLE);

        // Each button's id is set to its loop index. That ties the checked id in the radio
        // listener to the same position in roomType.
        for (int index = 0; index < bean.getSysData().size(); index++) {
            RadioButton radioButton = new RadioButton(HotelTodayStayInActivity.this);
            //设置背景
            radioButton.setBackground(ContextCompat.getDrawable(HotelTodayStayInActivity.this, R.drawable.select_hotel_menu));
            //取消radiobutton前面的圆圈
            radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            //设置文字、对齐和字体颜色
            radioButton.setText(bean.getSysData().get(index).getSort_title());
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(ContextCompat.getColorStateList(HotelTodayStayInActivity.this, R.color.text_select));
            radioButton.setTextSize(12);
            //设置内边距
            radioButton.setPadding(20, 10, 20, 10);

            //为RadionButton指定ID
            radioButton.setId(index);
            //默认选中第一项
            if (index == 0) {
                // Checking index 0 before addView lets the group adopt it as checked when it is
                // added, which fires the listener and loads orders for the first type.
                radioButton.setChecked(true);
            }
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams
                    (RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT);
            //设置RadioButton的外边距
            params.setMargins(5, 5, 10, 5);

            // Buttons are appended, so calling this twice would add a second set after the first.
            rgType.addView(radioButton, params);
        }
    }

    @Override
    public void todayOrder(HotelGetOrderBean bean) {
        // Replaces the whole list with the latest response; nothing is merged with earlier
        // results.
        mAdapter.setNewData(bean.getOrderData());
    }
}
