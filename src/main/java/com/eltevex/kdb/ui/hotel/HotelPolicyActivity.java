/*
 * Screen for viewing and editing a hotel's policy: check-in start time, departure time,
 * free-cancellation deadline, invoice type, deposit type and weekend days. beforeInit builds the
 * pickers and asks the presenter for the saved policy, and setData fills the fields and rebuilds
 * the weekday picker from it. One TimePicker serves both check-in and departure, with timeClass
 * choosing which field it writes. Three wheels inside rlPicker set the cancellation day and time.
 * Invoice and deposit types are chosen on separate screens and come back through onActivityResult.
 * The save button checks every field and sends them as a string map to mPresenter.setPolicy.
 */
package com.eltevex.kdb.ui.hotel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PolicyDataBean;
import com.eltevex.kdb.bean.WeekDayBean;
import com.eltevex.kdb.contract.hotelcontract.HousePolicyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HousepolicyPresenterImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.MultiplePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HotelPolicyActivity extends BaseActivity<HousepolicyPresenterImpl> implements HousePolicyContract.MvpView {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_week_day)
    TextView tvWeek;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_picker)
    RelativeLayout rlPicker;
    @BindView(R.id.wheel_one)
    WheelView wheelOne;
    @BindView(R.id.wheel_two)
    WheelView wheelTwo;
    @BindView(R.id.wheel_three)
    WheelView wheelThree;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    TimePicker startPicker;

    /**
     * Request codes that tell onActivityResult which child screen is returning.
     */
    private static final int TO_INVOICE = 100;
    private static final int TO_DEPOSIT = 200;
    private String startTime, endTime;
    private MultiplePicker picker;
    /**
     * Set by the start and end time clicks just before the shared TimePicker is shown, so its
     * callback knows whether to write startTime (0) or endTime (1).
     */
    private int timeClass = 0;
    /**
     * Display text and request code for the cancellation day, always changed together: "当日" with
     * "1", or "前一日" with "2".
     */
    private String day_select = "当日";
    private String daySelect = "1";
    //取消时间滚轮当前选中的时、分
    private String hour = "12";
    /**
     * These defaults match showPicker's setCurrentItem(12) and setCurrentItem(1), so confirming
     * without scrolling gives 12:01.
     */
    private String minute = "01";
    /**
     * Cancellation time as "HH:mm". It stays null until the wheel panel is confirmed or setData
     * loads it, and saving is refused while it is empty.
     */
    private String time;

    /**
     * Selected weekend day numbers as strings, e.g. "6" and "7". Saving joins them into the
     * weekend parameter.
     */
    private List<String> week = new ArrayList<>();

    /**
     * Seven weekday entries. The entry at index i has number i+1, and setData depends on this when
     * it converts weekend numbers back to entries.
     */
    List<WeekDayBean> data = new ArrayList<>();

    @Override
    protected HousepolicyPresenterImpl createPresenter() {
        return new HousepolicyPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("酒店政策", true);
        setToolbarRight("更多");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "8");
                bundle.putString("class", "1");
                startActivity(OpenActivity.class, bundle);
            }
        });

        // The order must stay Monday to Sunday so that the list position and the day number differ
        // by exactly one.
        data.add(new WeekDayBean("周一", 1, false));
        data.add(new WeekDayBean("周二", 2, false));
        data.add(new WeekDayBean("周三", 3, false));
        data.add(new WeekDayBean("周四", 4, false));
        data.add(new WeekDayBean("周五", 5, false));
        data.add(new WeekDayBean("周六", 6, false));
        data.add(new WeekDayBean("周日", 7, false));
        startPicker = new TimePicker(this, 3);
        // data must be filled before initWeekPicker builds the weekday picker from it. getData
        // comes last, so setData can later overwrite the defaults and rebuild that picker.
        initPicker();
        initWeekPicker();
        showPicker();
        mPresenter.getData();

        // The first wheel holds only two items, so index 0 selects the check-in day and any other
        // index selects the day before.
        wheelOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index == 0) {
                    daySelect = "1";
                    day_select = "当日";
                } else {
                    daySelect = "2";
                    day_select = "前一日";
                }
            }


        });
        wheelTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index equals the hour because showPicker lists 0 to 23 in order. It is
                // zero-padded to two digits, so 7 becomes "07" and 15 stays "15". The minute wheel
                // works the same way over 0 to 59.
                if (index < 10) {
                    hour = "0" + index;
                } else {
                    hour = "" + index;
                }
            }


        });
        wheelThree.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    minute = "0" + index;
                } else {
                    minute = "" + index;
                }

            }


        });
    }

    /**
     * Fills the three cancellation wheels with day choices, 24 padded hours and 60 padded minutes.
     * Only the hour and minute wheels wrap around.
     */
    private void showPicker() {
        final List<String> first = new ArrayList<>();
        first.add("当日");
        first.add("前一日");
        final List<String> second = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                second.add("0" + i);
            } else {
                second.add(i + "");
            }
        }
        final List<String> third = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                third.add("0" + i);
            } else {
                third.add(i + "");
            }
        }
        wheelOne.setCyclic(false);
        wheelTwo.setCyclic(true);
        wheelThree.setCyclic(true);
        wheelOne.setAdapter(new ArrayWheelAdapter<String>(first));
        wheelTwo.setAdapter(new ArrayWheelAdapter<String>(second));
        wheelThree.setAdapter(new ArrayWheelAdapter<String>(third));
        wheelThree.setTextSize(14);
        wheelTwo.setTextSize(14);
        wheelOne.setTextSize(14);
        wheelOne.setCurrentItem(0);
        wheelTwo.setCurrentItem(12);
        wheelThree.setCurrentItem(1);
    }

    @OnClick({R.id.tv_wheel_sure,
            R.id.tv_wheel_chancel,
            R.id.tv_start_time,
            R.id.tv_end_time,
            R.id.tv_week_day,
            R.id.tv_cancel_time,
            R.id.tv_cancel_day,
            R.id.tv_clock_cancel,
            R.id.btn_save,
            R.id.tv_invoice,
            R.id.tv_deposit,
            R.id.rl_picker

    })
    public void onViewClicked(View view) {
        // Click handler for every id listed in the OnClick annotation, dispatched on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_wheel_sure:
                // The only place the wheels set time. For example, hour "18" and minute "30" give
                // "18:30", which is shown with the chosen day text.
                time = hour + ":" + minute;
                tvCancelTime.setText(Html.fromHtml("<font color=\"#323232\">入住"
                        + day_select + "</font><font color=\"#2F81F9\">" + hour + ":" + minute + "</font>之前"));
                //记得取消弹出框
                rlPicker.setVisibility(View.GONE);
                break;
            case R.id.tv_wheel_chancel:
                rlPicker.setVisibility(View.GONE);
                break;
            case R.id.tv_start_time:
                // timeClass must be set before show(), because the pick callback reads it to
                // decide which field gets the result.
                timeClass = 0;
                startPicker.show();
                break;
            case R.id.tv_end_time:
                timeClass = 1;
                startPicker.show();
                break;
            case R.id.tv_week_day:
                picker.show();
                break;
            case R.id.tv_cancel_day:
                // The explanation joins the current day text with time, so it reflects the last
                // confirmed or loaded cancellation time.
                showDialog("全天房取消时间", "入住" + day_select + time + "之前可免费取消，逾期不可取消/变更，如未入住，酒店将扣除全额房费");
                break;
            case R.id.tv_clock_cancel:
                showDialog("钟点房取消时间", "如：钟点房入住时间段10:00至18:00，任意4小时，则免费退房时间为14:00之前。");
                break;
            case R.id.tv_cancel_time:
                rlPicker.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_save:
                // The checks run in a fixed order and stop at the first missing value, showing a
                // toast for that field alone.
                if (EmptyUtils.isEmpty(startTime)){
                    ToastUtils.showShort("请选择入住时间");
                    return;
                }
                if (EmptyUtils.isEmpty(endTime)){
                    ToastUtils.showShort("请选择离店时间");
                    return;
                }
                if (EmptyUtils.isEmpty(time)){
                    ToastUtils.showShort("请选择取消时间");
                    return;
                }
                if (EmptyUtils.isEmpty(tvInvoice.getText().toString())){
                    ToastUtils.showShort("请选择发票类型");
                    return;
                }
                if (EmptyUtils.isEmpty(tvDeposit.getText().toString())){
                    ToastUtils.showShort("请选择押金类型");
                    return;
                }
                if (week.size()==0){
                    ToastUtils.showShort("请设定周末");
                    return;
                }
                // Each day number is followed by a comma and the last comma is cut off, so
                // ["6","7"] becomes "6,7,", which is sent as "6,7". The week.size() check above
                // keeps this string from being empty.
                StringBuilder sb=new StringBuilder();
                for (String s : week) {
                    sb.append(s).append(",");
                }

                Map<String, String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id", UserUtils.getBusId());
                map.put("x_id", UserUtils.getXId());
                map.put("sleep_time_start", startTime);
                map.put("sleep_time_end", endTime);
                map.put("deposit_type",tvDeposit.getText().toString());
                map.put("invoice_type", tvInvoice.getText().toString());
                // The same cancellation time is sent as both the start and the end of the full-day
                // refund window.
                map.put("all_day_refund_start", time);
                map.put("all_day_refund_end", time);
                map.put("day_select",daySelect);
                map.put("weekend", sb.toString().substring(0,sb.toString().length()-1));
                mPresenter.setPolicy(map);
                break;
            case R.id.tv_invoice:
                Bundle b = new Bundle();
                b.putString("invoice", tvInvoice.getText().toString());
                // The current text goes to the child screen, and its choice comes back in
                // onActivityResult under the key "type".
                startActivityForResult(HotelInvoiceActivity.class, b, TO_INVOICE);
                break;
            case R.id.tv_deposit:
                Bundle bun = new Bundle();
                bun.putString("deposit", tvDeposit.getText().toString());
                startActivityForResult(HotelDepositActivity.class, bun, TO_DEPOSIT);
                break;
            case R.id.rl_picker:
                // Having a click listener makes the panel clickable, so taps on its background are
                // handled here and leave it shown.
                rlPicker.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the current invoice and deposit text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Bundle b = data.getExtras();
            switch (requestCode) {
                case TO_INVOICE:
                    if (b != null) {
                        tvInvoice.setText(b.getString("type"));
                    }
                    break;
                case TO_DEPOSIT:
                    if (b != null) {
                        tvDeposit.setText(b.getString("type"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Limits the shared TimePicker to 00:00 to 23:59 and preselects the current time. Its callback
     * writes whichever field timeClass names.
     */
    private void initPicker() {
        //是否使用权重
        startPicker.setUseWeight(false);
        //是否循环显示
        startPicker.setCycleDisable(false);
        startPicker.setRangeStart(0, 0);
        startPicker.setRangeEnd(23, 59);
        // This local hour is the current clock hour used to preselect the picker. It is not the
        // cancellation-wheel field of the same name.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minuter = Calendar.getInstance().get(Calendar.MINUTE);
        startPicker.setSelectedItem(hour, minuter);

        startPicker.setAnimationStyle(R.style.Animation_CustomPopup);
        startPicker.setTopLineVisible(false);
        startPicker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        startPicker.setTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        startPicker.setTopHeight(45);
        startPicker.setHeight(SizeUtils.dp2px(250));
        startPicker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        startPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        startPicker.setTextSize(18);
        startPicker.setCancelTextSize(15);
        startPicker.setSubmitTextSize(15);
        startPicker.setTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        startPicker.setTopLineVisible(true);
        startPicker.setTopLineColor(ContextCompat.getColor(this, R.color.line_color));
        startPicker.setTextPadding(ConvertUtils.toPx(this, 40));
        startPicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minuter) {
                // Both the display text and the value to send are updated, so saving uses the raw
                // "HH:mm" value and not the decorated label.
                if (timeClass == 0) {
                    startTime = hour + ":" + minuter;
                    tvStartTime.setText(hour + ":" + minuter + "以后");
                } else if (timeClass == 1) {
                    tvEndTime.setText("次日" + hour + ":" + minuter + "之前");
                    endTime = hour + ":" + minuter;
                } else {
                    time = hour + ":" + minuter;
                    tvCancelTime.setText(Html.fromHtml("<font color=\"#323232\">入住当日</font><font color=\"#2F81F9\">" + hour + ":" + minuter + "之前</font>"));
                }
            }
        });
    }

    /**
     * Builds the weekday multi-select picker from data. setData calls this again after marking the
     * loaded weekend days as selected.
     */
    private void initWeekPicker() {
        picker = new MultiplePicker(this, data);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(300));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setOnItemPickListener(new MultiplePicker.OnItemPickListener() {
            @Override
            public void onItemPicked(int position, List<WeekDayBean> result) {

                // week is rebuilt from the current result on every pick. Picking Saturday and
                // Sunday shows "周六,周日" and leaves week as ["6","7"].
                week.clear();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < result.size(); i++) {
                    sb.append(result.get(i).getDay()).append(",");
                    week.add(result.get(i).getNumber() + "");
                }
                // An empty selection clears the label and shows a toast. week stays empty, so
                // saving is blocked until days are picked again.
                if (sb.toString().length() > 0) {
                    tvWeek.setText(sb.toString().substring(0, sb.toString().length() - 1));
                } else {
                    tvWeek.setText("");
                    ToastUtils.showShort("您未选择周末日期");
                }
            }
        });
    }

    /**
     * Opens a dialog without a title, filled with the given title and text, which closes when
     * tv_know is tapped.
     */
    private void showDialog(String title, String content) {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvContent.setText(content);
        tvTitle.setText(title);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    /**
     * Fills the screen from the saved policy. Start, end and cancellation times arrive as numeric
     * seconds and are converted to "HH:mm" strings.
     */
    @Override
    public void setData(PolicyDataBean data) {
        // The value is treated as seconds and multiplied by 1000 to give milliseconds, so "3600"
        // becomes 3,600,000. Text that is not a number makes parseLong throw.
        startTime = TimeUtils.millis2String(Long.parseLong(data.getPolicyData().getSleep_time_start()) * 1000,
                new SimpleDateFormat("HH:mm", Locale.getDefault()));
        endTime = TimeUtils.millis2String(Long.parseLong(data.getPolicyData().getSleep_time_end()) * 1000,
                new SimpleDateFormat("HH:mm", Locale.getDefault()));
        time = TimeUtils.millis2String(Long.parseLong(data.getPolicyData().getAll_day_refund_start()) * 1000,
                new SimpleDateFormat("HH:mm", Locale.getDefault()));
        // Day code 1 keeps the field defaults "1" and "当日". Any other code switches both to the
        // day-before choice, so a later save sends it back unchanged. The wheels themselves are
        // not moved.
        if (data.getPolicyData().getDay_select()==1){
            tvCancelTime.setText(Html.fromHtml("<font color=\"#323232\">入住当日</font><font color=\"#2F81F9\">"
                    + time+"</font>之前"));
        }else {
            daySelect = "2";
            day_select = "前一日";
            tvCancelTime.setText(Html.fromHtml("<font color=\"#323232\">入住前一日</font><font color=\"#2F81F9\">"
                    + time + "</font>之前"));
        }

        tvStartTime.setText(startTime + "以后");
        tvEndTime.setText("次日" + endTime + "以前");
        tvDeposit.setText(data.getPolicyData().getDeposit_type());
        tvInvoice.setText(data.getPolicyData().getInvoice_type());
        // Each comma-separated number n marks data entry n-1 as selected and adds n to week. For
        // example, "6,7" shows "周六,周日". A number outside 1 to 7 is out of the list's range, and
        // text that is not a number makes parseInt throw.
        String[] s=data.getPolicyData().getWeekend().split(",");
        StringBuilder sb=new StringBuilder();
        for (String s1 : s) {
            sb.append(this.data.get(Integer.parseInt(s1)-1).getDay()).append(",");
            this.data.get(Integer.parseInt(s1)-1).setSelect(true);
            week.add(s1);
        }

        tvWeek.setText(sb.toString().substring(0, sb.toString().length() - 1));
        // The picker is rebuilt so that it is created from the entries just marked as selected.
        initWeekPicker();
    }

    @Override
    public void showError(ResponseThrowable e) {
        // Errors only hide the loading view. The fields keep their current values.
        DismissLoadingView();
    }

    @Override
    public void setSuccess() {
        // After a successful save, the screen stays open and only a toast is shown.
        ToastUtils.showShort("设置成功");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_policy;
    }
}
