/*
 * Lets the user edit up to three start/end date ranges, a holiday flag, an on/off flag for those
 * ranges and a set of weekdays, then returns them to the calling activity as a result. beforeInit
 * copies the caller's extras into fields and widgets. Dates are chosen with a date picker whose
 * range runs from the previous field's date, or today, up to a stored end date. OK validates the
 * rows and packs everything into a result Intent under keys that differ from the ones it was
 * given. type, available_type and weeks are shared state that the switches, the weekday picker and
 * the OK handler read or write.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.WeekDayBean;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.MultiplePicker;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AssignDateActivity extends BaseActivity {

    /**
     * The six text views form three start/end rows. They start empty unless initRecycle fills
     * them, and are filled in order by the date picker.
     */
    @BindView(R.id.tv_start_time)
    TextView tvOneStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvOneEndTime;
    @BindView(R.id.tv_start_time_two)
    TextView tvTwoStartTime;
    @BindView(R.id.tv_end_time_two)
    TextView tvTwoEndTime;
    @BindView(R.id.tv_start_time_three)
    TextView tvThreeStartTime;
    @BindView(R.id.tv_end_time_three)
    TextView tvThreeEndTime;
    /**
     * Holiday switch; its checked state mirrors type ("1" checked, "2" unchecked).
     */
    @BindView(R.id.switch_holiday)
    SwitchButton mSwitcHoliday;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    /**
     * Date-range switch; its checked state mirrors available_type and shows or hides llDate.
     */
    @BindView(R.id.switch_compat)
    SwitchButton mSwitchCompat;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * End date of the last range loaded from extras, then overwritten with each date picked.
     */
    private String selectDate;
    /**
     * Today's date in yyyy-MM-dd form. Used as the first picker's start and as the fallback when
     * an earlier field is empty.
     */
    private String today;
    private String type = "1";//法定节假日 1是 2否
    private String available_type = "1";//指定日期开关 1关 2开
    /**
     * Weekday numbers as strings "1"–"7". Replaced by the caller's list, which may be null, and
     * rebuilt by the weekday picker.
     */
    private ArrayList<String> weeks = new ArrayList<>();
    /**
     * Seven entries numbered 1–7, so a weekday number n is found at index n - 1.
     */
    List<WeekDayBean> dataWeek = new ArrayList<>();


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("指定日期选择", true);
        // Must run before any picker opens, because initDataPicker falls back to it.
        today = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        dataWeek.add(new WeekDayBean("周一", 1, false));
        dataWeek.add(new WeekDayBean("周二", 2, false));
        dataWeek.add(new WeekDayBean("周三", 3, false));
        dataWeek.add(new WeekDayBean("周四", 4, false));
        dataWeek.add(new WeekDayBean("周五", 5, false));
        dataWeek.add(new WeekDayBean("周六", 6, false));
        dataWeek.add(new WeekDayBean("周日", 7, false));
        // Stays null unless the caller sent "is_available", so the date rows are only prefilled in
        // that case.
        List<LimitTime> assignMent = null;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("is_available") != null) {
                available_type = bundle.getString("is_available");
                assignMent = (List<LimitTime>) bundle.getSerializable("available_time");
            }
            // getString returns null for an absent key, so a caller that omits it replaces the
            // default "1" with null, and the holiday switch is then left as laid out.
            type = bundle.getString("is_holiday");
            weeks = bundle.getStringArrayList("week_time");
            String label = bundle.getString("type");
            // Any non-null "type" extra hides the weekday row; its value is not read.
            if (label != null) {
                mTvWeek.setVisibility(View.GONE);
            }
        }
        // Runs before the listeners below are attached, so setting the switches' initial state
        // does not trigger them or overwrite the fields.
        initRecycle(assignMent);
        initEvent(available_type);
        if (type != null) {
            if (type.equals("1")) {
                mSwitcHoliday.setChecked(true);
            } else {
                mSwitcHoliday.setChecked(false);
            }
        }
        mSwitcHoliday.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    type = "1";
                } else {
                    type = "2";
                }
            }
        });
    }

    /**
     * Applies the initial date-range switch state and the weekday text, then attaches the switch
     * listener. Its parameter shadows the field of the same name, which is why the listener writes
     * through AssignDateActivity.this.
     */
    private void initEvent(String available_type) {

        if (available_type != null) {
            if (available_type.equals("2")) {
                mSwitchCompat.setChecked(true);
                llDate.setVisibility(View.VISIBLE);
            } else {
                mSwitchCompat.setChecked(false);
            }
        }
        if (weeks != null && weeks.size() > 0) {
            StringBuffer sb = new StringBuffer();
            if (weeks != null && weeks.size() > 0) {
                for (int i = 0; i < weeks.size(); i++) {
                    String day = weeks.get(i);
                    // Each non-empty entry must parse as 1–7. Anything else throws either when
                    // parsed or when used as an index into dataWeek.
                    if (!day.equals("")) {
                        // "7" gets its own label; other numbers are shown as a prefix plus the
                        // digit. For example, weeks ["1","7"] yields the prefix with 1 followed by
                        // the Sunday label, and marks dataWeek indexes 0 and 6 as selected.
                        if (day.equals("7")) {
                            sb.append("周日");
                        } else {
                            sb.append("周");
                            sb.append(day);
                        }
                        dataWeek.get(Integer.parseInt(day) - 1).setSelect(true);
                    }
                }
            }

            mTvWeek.setText(sb.toString() + " 不可用");
        }

        mSwitchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    AssignDateActivity.this.available_type = "2";
                    llDate.setVisibility(View.VISIBLE);
                } else {
                    AssignDateActivity.this.available_type = "1";
                    llDate.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Fills at most three rows and ignores any extra ranges. selectDate becomes the end of the
     * last shown range.
     */
    private void initRecycle(List<LimitTime> assignMent) {
        // A null or empty list leaves all six fields as laid out and selectDate null.
        if (assignMent != null && assignMent.size() > 0) {
            if (assignMent.size() == 1) {
                tvOneStartTime.setText(assignMent.get(0).getStart());
                tvOneEndTime.setText(assignMent.get(0).getEnd());
                selectDate = assignMent.get(0).getEnd();

            } else if (assignMent.size() == 2) {
                tvOneStartTime.setText(assignMent.get(0).getStart());
                tvOneEndTime.setText(assignMent.get(0).getEnd());
                tvTwoStartTime.setText(assignMent.get(1).getStart());
                tvTwoEndTime.setText(assignMent.get(1).getEnd());
                selectDate = assignMent.get(1).getEnd();
            } else {
                tvOneStartTime.setText(assignMent.get(0).getStart());
                tvOneEndTime.setText(assignMent.get(0).getEnd());
                tvTwoStartTime.setText(assignMent.get(1).getStart());
                tvTwoEndTime.setText(assignMent.get(1).getEnd());
                tvThreeStartTime.setText(assignMent.get(2).getStart());
                tvThreeEndTime.setText(assignMent.get(2).getEnd());
                selectDate = assignMent.get(2).getEnd();
            }
        }
    }

    /**
     * Date rows are picked in order. Each picker starts at the date in the field before it, so
     * the ranges run forward from today.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_time_two, R.id.tv_end_time_two,
            R.id.tv_start_time_three, R.id.tv_end_time_three, R.id.btn_ok, R.id.tv_week})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        Intent result;
        switch (view.getId()) {
            // Each row must be either fully empty or fully filled. A half-filled row shows a toast
            // and returns without setting a result. Filled rows are collected in row order, so an
            // empty first row with a filled second row still gives a one-item list.
            case R.id.btn_ok:
                bundle = new Bundle();
                List<LimitTime> assignMent = new ArrayList<>();
                if (EmptyUtils.isEmpty(tvOneStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvOneEndTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isEmpty(tvOneEndTime.getText().toString()) && EmptyUtils.isNotEmpty(tvOneStartTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isNotEmpty(tvOneStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvOneEndTime.getText().toString())) {
                    assignMent.add(new LimitTime(tvOneStartTime.getText().toString(), tvOneEndTime.getText().toString()));
                }
                if (EmptyUtils.isEmpty(tvTwoStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvTwoEndTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isEmpty(tvTwoEndTime.getText().toString()) && EmptyUtils.isNotEmpty(tvTwoStartTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isNotEmpty(tvTwoStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvTwoEndTime.getText().toString())) {
                    assignMent.add(new LimitTime(tvTwoStartTime.getText().toString(), tvTwoEndTime.getText().toString()));
                }

                if (EmptyUtils.isEmpty(tvThreeStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvThreeEndTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isEmpty(tvThreeEndTime.getText().toString()) && EmptyUtils.isNotEmpty(tvThreeStartTime.getText().toString())) {
                    ToastUtils.showShort("请填写完整再提交");
                    return;
                } else if (EmptyUtils.isNotEmpty(tvThreeStartTime.getText().toString()) && EmptyUtils.isNotEmpty(tvThreeEndTime.getText().toString())) {
                    assignMent.add(new LimitTime(tvThreeStartTime.getText().toString(), tvThreeEndTime.getText().toString()));
                }
                // An empty list is refused only while the date-range switch is on; with it off, an
                // empty list is returned.
                if (assignMent.size() == 0 && mSwitchCompat.isChecked()) {
                    ToastUtils.showShort("请填写不可用日期");
                    return;
                }
                // Result keys are "assign", "weeks", "holiday" and "available_type", not the input
                // keys, so the caller must read these. weeks and type may be null here if the
                // extras lacked them.
                bundle.putSerializable("assign", (Serializable) assignMent);
                bundle.putStringArrayList("weeks", weeks);
                bundle.putString("holiday", type);
                bundle.putString("available_type", available_type);
                result = new Intent();
                result.putExtras(bundle);
                setResult(Activity.RESULT_OK, result);
                finishAct();
                break;
            // Picking a field clears every field after it, since each later field's picker starts
            // from the one before. For example, tapping the second row's start clears the second
            // row's end and the third row, then opens a picker that starts at the first row's end.
            case R.id.tv_start_time:
                tvOneEndTime.setText("");
                tvTwoEndTime.setText("");
                tvTwoStartTime.setText("");
                tvThreeStartTime.setText("");
                tvThreeEndTime.setText("");
                initDataPicker(today, tvOneStartTime);
                break;
            case R.id.tv_end_time:
                tvTwoEndTime.setText("");
                tvTwoStartTime.setText("");
                tvThreeStartTime.setText("");
                tvThreeEndTime.setText("");
                initDataPicker(tvOneStartTime.getText().toString(), tvOneEndTime);
                break;
            case R.id.tv_start_time_two:
                tvTwoEndTime.setText("");
                tvThreeStartTime.setText("");
                tvThreeEndTime.setText("");
                initDataPicker(tvOneEndTime.getText().toString(), tvTwoStartTime);
                break;
            case R.id.tv_end_time_two:
                tvThreeStartTime.setText("");
                tvThreeEndTime.setText("");
                initDataPicker(tvTwoStartTime.getText().toString(), tvTwoEndTime);
                break;
            case R.id.tv_start_time_three:
                tvThreeEndTime.setText("");
                initDataPicker(tvTwoEndTime.getText().toString(), tvThreeStartTime);
                break;
            case R.id.tv_end_time_three:
                initDataPicker(tvThreeStartTime.getText().toString(), tvThreeEndTime);
                break;
            case R.id.tv_week:
                // The picker is given the shared dataWeek entries, whose selected flags were set
                // from weeks in initEvent.
                MultiplePicker celerPicker = new MultiplePicker(this, dataWeek);
                celerPicker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
                celerPicker.setTopLineVisible(false);
                celerPicker.setHeight(SizeUtils.dp2px(300));
                celerPicker.setCancelText("取消");
                celerPicker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
                celerPicker.setCancelTextSize(15);
                celerPicker.setSubmitText("确定");
                celerPicker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
                celerPicker.setSubmitTextSize(15);
                celerPicker.setTopHeight(45);
                celerPicker.setOnItemPickListener(new MultiplePicker.OnItemPickListener() {
                    @Override
                    public void onItemPicked(int index, List<WeekDayBean> assignMent) {
                        StringBuffer sb = new StringBuffer();
                        if (weeks == null) {
                            weeks = new ArrayList<>();
                        }
                        weeks.clear();
                        for (int i = 0; i < assignMent.size(); i++) {
                            sb.append(assignMent.get(i).getDay());
                            weeks.add(assignMent.get(i).getNumber() + "");
                        }
                        mTvWeek.setText(sb.toString() + " 不可用");
                    }
                });
                celerPicker.show();
                break;
        }
    }

    /**
     * Opens a date picker for textView that starts at and preselects date, or today when date is
     * null or empty. date must be a dash-separated year, month and day, as produced by today or by
     * an earlier pick.
     */
    private void initDataPicker(String date, final TextView textView) {

        if (date == null || date.equals("")) {
            date = today;
        }
        final DatePicker picker = new DatePicker(this);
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
        // The stored "open_time" value must be three dash-separated integers. It caps the latest
        // selectable date; a missing value or fewer than three parts throws here.
        String[] times = SPUtils.getInstance().getString("open_time").split("-");
        picker.setRangeEnd(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]));//结束时间
        String[] re = date.split("-");//开始时间
        picker.setRangeStart(Integer.parseInt(re[0]), Integer.parseInt(re[1]), Integer.parseInt(re[2]));//开始时间
        picker.setSelectedItem(Integer.parseInt(re[0]), Integer.parseInt(re[1]), Integer.parseInt(re[2]));//选中的时间
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // selectDate records the last date chosen.
                selectDate = year + "-" + month + "-" + day;
                textView.setText(selectDate);
                // The picker is a local object, so it is dismissed from its own callback.
                picker.dismiss();
            }
        });
        picker.show();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_assign_date;
    }

    @Override
    protected IPresenter createPresenter() {
        // Returns no presenter to the base class.
        return null;
    }
}
