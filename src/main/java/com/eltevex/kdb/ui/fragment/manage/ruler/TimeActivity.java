/*
 * Lets the user choose either all-day availability or up to two time ranges, and returns the
 * choice to the calling activity as a result Intent. beforeInit reads the optional extras to
 * relabel the screen and restore an earlier selection. It then registers the radio listener that
 * keeps the shared type field and the row visibility in step. Each time field opens a TimePicker
 * whose lower bound is parsed from the field before it, so the four fields are filled in order:
 * start, end, second start, second end. The OK button checks the fields against type and packs
 * them into the result Bundle.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用以选择营业时间
 */
public class TimeActivity extends BaseActivity {

    @BindView(R.id.rg_time)
    RadioGroup mRgTime;
    @BindView(R.id.ll_portion)
    LinearLayout mLlPortion;
    @BindView(R.id.ll_portion_two)
    LinearLayout mLlPortionTwo;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_start_time_two)
    TextView mTvStartTimeTwo;
    @BindView(R.id.tv_end_time_two)
    TextView mTvEndTimeTwo;
    @BindView(R.id.rb_hour)
    RadioButton rbAll;
    @BindView(R.id.rb_portion)
    RadioButton rbPort;

    private String time = "24小时";
    private String create;

    /**
     * Selection mode: 1 for all-day, 2 for ranges. It is sent back as "time_type" and decides
     * which fields OK checks. It starts at 2, so with no "type" extra and no radio change, OK
     * checks the range fields.
     */
    private int type = 2;
    /**
     * Holds the last time picked in any picker. Picker bounds are read from the field texts instead.
     */
    private int hourEnd = 0;
    private int minuteEnd = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_time;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-null "create" extra only changes the two radio labels and the toolbar title;
            // without it a different title is shown.
            if (bundle.getString("create") != null){
                create = bundle.getString("create");
                rbAll.setText("24小时营业");
                rbPort.setText("部分时间营业");
                setToolbarTitle("营业时间", true);
            }else {
                setToolbarTitle("消费时间", true);
            }
            // A positive "type" extra restores an earlier result. A value of 1 checks the all-day
            // button; any other value checks the range button and refills the fields from the
            // "Time" list, whose first entry must exist.
            if (bundle.getInt("type") > 0){
                List<LimitTime> timeList = (List<LimitTime>) bundle.getSerializable("Time");
                type = bundle.getInt("type");
                if (type == 1){
                    rbAll.setChecked(true);
                }else {
                    // The checked-change listener is only registered at the end of beforeInit, so
                    // checking a button here does not run it. That is why type is copied from the
                    // extra above and the rows are made visible by hand.
                    rbPort.setChecked(true);
                    mLlPortion.setVisibility(View.VISIBLE);
                    mLlPortionTwo.setVisibility(View.VISIBLE);
                    // Exactly two entries fill both rows; any other size fills only the first row,
                    // from entry 0.
                    if (timeList.size() == 2){
                        mTvStartTime.setText(timeList.get(0).getStart());
                        mTvEndTime.setText(timeList.get(0).getEnd());
                        mTvStartTimeTwo.setText(timeList.get(1).getStart());
                        mTvEndTimeTwo.setText(timeList.get(1).getEnd());
                    }else {
                        mTvStartTime.setText(timeList.get(0).getStart());
                        mTvEndTime.setText(timeList.get(0).getEnd());
                    }
                }
            }
        }
        initRgChecked();
    }

    private void initRgChecked() {
        // Keeps type and row visibility in step with the radio choice; an id other than the two
        // buttons leaves all state unchanged.
        mRgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_hour:
                        type = 1;
                        mLlPortion.setVisibility(View.GONE);
                        mLlPortionTwo.setVisibility(View.GONE);
                        time = "24小时";
                        break;
                    case R.id.rb_portion:
                        type = 2;
                        mLlPortion.setVisibility(View.VISIBLE);
                        mLlPortionTwo.setVisibility(View.VISIBLE);
                        time = "部分时间";
                        break;
                }
            }
        });
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * Opens a picker that writes "hour:minute" into item. The chosen time can't be earlier than
     * hourOfDay:minute, so passing the previous field's time keeps the ranges ordered: for
     * example, a start of 09:30 limits the end picker to 09:30 through 23:59.
     */
    private void showTimePicker(TextView item, int hourOfDay, int minute) {
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(true);
        picker.setCycleDisable(true);
        picker.setRangeStart(hourOfDay, minute);
        picker.setRangeEnd(23, 59);
        //其他设置属性
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        // The wheels open on the lower bound, the earliest time allowed.
        picker.setSelectedItem(hourOfDay, minute);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setTopHeight(45);
        picker.setHeight(SizeUtils.dp2px(250));

        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));

        picker.setTextSize(18);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        // This call overrides the earlier setTopLineVisible(false), so the top line is shown.
        picker.setTopLineVisible(true);
        picker.setTopLineColor(ContextCompat.getColor(this, R.color.line_color));

        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Parses the picker's strings, e.g. "09" becomes 9, and stores them as the last
                // pick.
                hourEnd = Integer.parseInt(hour);
                minuteEnd = Integer.parseInt(minute);
                // This "hour:minute" text is the form that onViewClicked splits on ':' to get the
                // next field's bound.
                item.setText(hour + ":" + minute);
            }
        });
        picker.show();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_time_two, R.id.tv_end_time_two, R.id.btn_ok})
    public void onViewClicked(View view) {
        // show() returns before the user picks, so each case's clearing runs at once, even if the
        // picker is then cancelled. Editing a field blanks every field after it, since those were
        // bounded by its old value.
        switch (view.getId()) {
            case R.id.tv_start_time:
                //开始时间选择 （时、分）
                showTimePicker(mTvStartTime, 0, 0);
                //清空之前的选择
                mTvEndTime.setText("");
                mTvStartTimeTwo.setText("");
                mTvEndTimeTwo.setText("");
                break;
            case R.id.tv_end_time:
                //结束时间选择
                if (EmptyUtils.isEmpty(mTvStartTime.getText().toString())) {
                    showTimePicker(mTvEndTime, 0, 0);
                } else {
                    // For example, "09:30" splits into "09" and "30", which are parsed as 9 and 30
                    // for the end picker's lower bound.
                    String[] dateSplit = mTvStartTime.getText().toString().split(":");
                    showTimePicker(mTvEndTime, Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
                }
                mTvStartTimeTwo.setText("");
                mTvEndTimeTwo.setText("");
                break;
            case R.id.tv_start_time_two:
                //开始时间选择 时、分
                if (EmptyUtils.isEmpty(mTvEndTime.getText().toString())) {
                    showTimePicker(mTvStartTimeTwo, 0, 0);
                } else {
                    // The second range can start no earlier than the end of the first range.
                    String[] dateSplit = mTvEndTime.getText().toString().split(":");
                    showTimePicker(mTvStartTimeTwo, Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
                }
                mTvEndTimeTwo.setText("");
                break;
            case R.id.tv_end_time_two:
                //结束时间选择
                if (EmptyUtils.isEmpty(mTvStartTimeTwo.getText().toString())) {
                    showTimePicker(mTvEndTimeTwo, 0, 0);
                } else {
                    // This bound is a parse of the second start field.
                    String[] dateSplit = mTvStartTimeTwo.getText().toString().split(":");
                    showTimePicker(mTvEndTimeTwo, Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
                }
                break;
            case R.id.btn_ok:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // For ranges, the first pair is required, and the second pair must be either both
                // filled or both empty. Each failed check shows a toast and returns without
                // setting a result.
                if (type == 2) {
                    if (EmptyUtils.isEmpty(mTvStartTime.getText().toString())) {
                        ToastUtils.showShort("请选择开始时间");
                        return;
                    } else if (EmptyUtils.isEmpty(mTvEndTime.getText().toString())) {
                        ToastUtils.showShort("请选择结束时间");
                        return;
                    } else if (EmptyUtils.isEmpty(mTvEndTimeTwo.getText().toString()) && EmptyUtils.isNotEmpty(mTvStartTimeTwo.getText().toString())) {
                        ToastUtils.showShort("请完善时间选择");
                        return;
                    } else if (EmptyUtils.isNotEmpty(mTvEndTimeTwo.getText().toString()) && EmptyUtils.isEmpty(mTvStartTimeTwo.getText().toString())) {
                        ToastUtils.showShort("请完善时间选择");
                        return;
                    }
                    bundle.putInt("time_type", type);
                    List<LimitTime> times = new ArrayList<>();
                    LimitTime lt = new LimitTime();
                    lt.setStart(mTvStartTime.getText().toString());
                    lt.setEnd(mTvEndTime.getText().toString());
                    times.add(lt);
                    // The second range is added only when its end is filled; the checks above then
                    // guarantee its start is filled too, so the list holds one or two entries.
                    if (EmptyUtils.isNotEmpty(mTvEndTimeTwo.getText().toString())) {
                        LimitTime lt2 = new LimitTime();
                        lt2.setStart(mTvStartTimeTwo.getText().toString());
                        lt2.setEnd(mTvEndTimeTwo.getText().toString());
                        times.add(lt2);
                    }
                    bundle.putSerializable("time", (Serializable) times);
                } else {
                    // All-day mode sends no range list, only the type and a fixed label string
                    // under "consume_time".
                    bundle.putInt("time_type", type);
                    bundle.putString("consume_time", "24小时可用");
                }
                //把返回数据存入Intent
                intent.putExtras(bundle);
                //设置返回数据
                TimeActivity.this.setResult(RESULT_OK, intent);
                finishAct();
                break;
        }
    }
}
