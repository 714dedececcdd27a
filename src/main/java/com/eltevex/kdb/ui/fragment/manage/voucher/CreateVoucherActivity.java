/*
 * Collects the inputs for a new voucher into one UpdateVouNew request object and submits it
 * through the presenter. The inputs are face value, group-buy price, description, validity mode,
 * consumption time, unavailable dates and purchase notices. Three sub-screens (notice, time,
 * assign date) are started for a result. onActivityResult copies their returned extras into the
 * same request object and summarizes them in the views. On the confirm button the request is
 * checked step by step, filled with account ids and fixed flags, and passed to createVoucher.
 * successCreate posts an event, returns RESULT_OK and closes the screen.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.CreateVoucherContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CreateVoucherPresenterImpl;
import com.eltevex.kdb.ui.adapter.VoucherNoticeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.NoticeActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 创建代金券
 */

public class CreateVoucherActivity extends BaseActivity<CreateVoucherPresenterImpl> implements CreateVoucherContract.CreateVoucherView {
    @BindView(R.id.tv_title_voucher)
    TextView tvTitle;
    @BindView(R.id.et_voucher)
    EditText etVoucher;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.et_use_price)
    EditText etUsePrice;
    @BindView(R.id.tv_face_money)
    EditText tvFaceMoney;
    @BindView(R.id.rb_choose_time)
    RadioButton rbChooseTime;
    @BindView(R.id.rb_long_time)
    RadioButton rbLongTime;
    @BindView(R.id.rg_choose_money)
    RadioGroup rgChooseMoney;
    @BindView(R.id.ll_choose_end_date)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Notice map returned by NoticeActivity, keyed by notice name with a flag value. It stays null
     * until the first OK result, and a non-null value makes tv_notice send the earlier choices
     * back to that screen.
     */
    private HashMap<String, String> mList;
    /**
     * Initial backing list for the notice adapter; later results replace the adapter data through
     * setNewData instead of adding to this list.
     */
    private List<String> mStrings = new ArrayList<>();
    private VoucherNoticeAdapter mAdapter;
    private DatePicker picker;
    /**
     * Current date as "yyyy-MM-dd". It is split on '-' to set the picker range and is the default
     * effective_time for the fixed-end-date mode.
     */
    private String today;
    /**
     * Stacking limit returned as overlying_other; null or "0" is shown as no limit on the count.
     */
    private String num;
    private UpdateVouNew updateVouNew;
    private static final int INTENT_NOTICE = 1;
    /**
     * The assign-date screen uses INTENT_TIME - 1, which is 2, so the three request codes 1, 2 and
     * 3 stay distinct in onActivityResult.
     */
    private static final int INTENT_TIME = 3;
    /**
     * time_type last returned by TimeActivity, 0 until then. Submission demands a consume-time
     * list when it is 0 or 2.
     */
    private int type;
    private String other;
    /**
     * Starts empty and is overwritten by each notice result; it is appended to the "needs booking"
     * summary line.
     */
    private String bespeak_other="";

    @Override
    protected CreateVoucherPresenterImpl createPresenter() {
        return new CreateVoucherPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Order matters here: today must be set before initDataPicker parses it, and updateVouNew
        // must exist before initListener, whose handlers write into it.
        setToolbarTitle("创建代金券", true);
        AndroidBug5497Workaround.assistActivity(this);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        today = TimeUtils.getNowString(format);
        tvEndTime.setText(today);
        updateVouNew = new UpdateVouNew();
        initRecycle();
        initListener();
        initDataPicker();
        // Defaults to validity mode "1", the same value the long-term radio button sets, so a
        // request submitted without touching either button carries mode "1".
        updateVouNew.setIs_effective("1");

    }

    /**
     * 初始化选择器
     */
    private void initDataPicker() {
        picker = new DatePicker(this);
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
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));

        String[] today_day = today.split("-");
        picker.setRangeStart(Integer.parseInt(today_day[0]), Integer.parseInt(today_day[1]), Integer.parseInt(today_day[2]));

        // Splitting an empty string on '-' yields one empty element, which the isEmpty check on
        // open_day[0] catches, so the one-year fallback applies.
        String[] open_day = SPUtils.getInstance().getString("open_time").split("-");
        if (EmptyUtils.isEmpty(open_day) || open_day[0].isEmpty()) {
            // Fallback end date: same month and day, year plus one.
            picker.setRangeEnd(Integer.parseInt(today_day[0]) + 1, Integer.parseInt(today_day[1]), Integer.parseInt(today_day[2]));
        } else {
            picker.setRangeEnd(Integer.parseInt(open_day[0]), Integer.parseInt(open_day[1]), Integer.parseInt(open_day[2]));
        }

        picker.setSelectedItem(Integer.parseInt(today_day[0]), Integer.parseInt(today_day[1]), Integer.parseInt(today_day[2]));
        picker.setResetWhileWheel(false);
    }

    /**
     * Wires the validity radio buttons, the preset face values, the price watcher and the
     * description length warning.
     */
    private void initListener() {
        // Each validity button unchecks the other by hand. Long-term hides the end-date row and
        // sets mode "1"; fixed date shows it, sets mode "2" and resets effective_time to today
        // until the picker chooses another date.
        rbLongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEndTime.setVisibility(View.GONE);
                updateVouNew.setIs_effective("1");
                rbChooseTime.setChecked(false);
            }
        });
        rbChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEndTime.setVisibility(View.VISIBLE);
                updateVouNew.setIs_effective("2");
                updateVouNew.setEffective_time(today);
                rbLongTime.setChecked(false);
            }
        });
        // Each preset fills the face-value field. The title is refreshed only once a price has
        // been typed; before that, the price watcher builds the title when the price changes.
        rgChooseMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_one:
                        tvFaceMoney.setText("10");
                        if (EmptyUtils.isNotEmpty(etUsePrice.getText().toString())) {
                            tvTitle.setText("10元券");
                        }
                        break;
                    case R.id.rb_two:
                        tvFaceMoney.setText("20");
                        if (EmptyUtils.isNotEmpty(etUsePrice.getText().toString())) {
                            tvTitle.setText("20元券");
                        }
                        break;
                    case R.id.rb_three:
                        tvFaceMoney.setText("50");
                        if (EmptyUtils.isNotEmpty(etUsePrice.getText().toString())) {
                            tvTitle.setText("50元券");
                        }
                        break;
                    case R.id.rb_four:
                        tvFaceMoney.setText("100");
                        if (EmptyUtils.isNotEmpty(etUsePrice.getText().toString())) {
                            tvTitle.setText("100元券");
                        }
                        break;
                    case R.id.rb_five:
                        tvFaceMoney.setText("200");
                        if (EmptyUtils.isNotEmpty(etUsePrice.getText().toString())) {
                            tvTitle.setText("200元券");
                        }
                        break;
                }
            }
        });
        etUsePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (tvFaceMoney.getText().toString() != null) {
                        if (editable.toString().startsWith(".")) {
                            editable.replace(0, 1, "");
                        }
                        tvTitle.setText(tvFaceMoney.getText().toString() + "元券");
                    }
                }
            }
        });
        etVoucher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() >= 200) {
                    ToastUtils.showShort("描述信息最多200字");
                }
            }
        });
    }

    /**
     * The adapter shows one summary line per notice, and nested scrolling is turned off so the
     * list scrolls together with its parent view.
     */
    private void initRecycle() {
        mAdapter = new VoucherNoticeAdapter(R.layout.item_voucher_notice, mStrings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setNestedScrollingEnabled(false);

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
    public void showError(ResponseThrowable msg) {
        ToastUtils.showShort(msg.message);
    }

    @Override
    public void successCreate() {
        ToastUtils.showShort("创建成功");
        EventBus.getDefault().post(CreateVoucherActivity.this);
        setResult(RESULT_OK, new Intent());
        finishAct();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_voucher;
    }

    @OnClick({R.id.tv_notice, R.id.ll_choose_end_date, R.id.ll_time, R.id.ll_assign, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When a notice result already exists, the map and its three side values are sent back
            // so NoticeActivity can show the earlier choices; otherwise the screen opens empty.
            case R.id.tv_notice:
                Bundle bundle = new Bundle();
                if (mList != null) {
                    bundle.putSerializable("mList", mList);
                    bundle.putSerializable("num", num);
                    bundle.putSerializable("other",other);
                    bundle.putSerializable("bespeak_other",bespeak_other);
                    startActivityForResult(NoticeActivity.class, bundle, INTENT_NOTICE);
                } else {
                    startActivityForResult(NoticeActivity.class, INTENT_NOTICE);

                }
                break;
            case R.id.ll_choose_end_date:
                // The listener is set again on each click. It writes the picked date to both the
                // label and effective_time, so the request follows what is shown.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndTime.setText(year + "-" + month + "-" + day);
                        updateVouNew.setEffective_time(tvEndTime.getText().toString());
                    }
                });
                picker.show();
                break;
            case R.id.ll_time:
                // Passes the current time type and the stored consume-time list, which is null
                // until a type-2 result arrives.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", type);
                bundle1.putSerializable("Time", (Serializable) updateVouNew.getConsumeTime());
                startActivityForResult(TimeActivity.class, bundle1, INTENT_TIME);
                break;
            case R.id.ll_assign:
                Bundle bundle2 = new Bundle();
                // A non-null is_available means an assign-date result came back before, so its
                // values are sent back. When is_week is "2" the comma-joined week_range is split
                // into a list, so "1,3" becomes ["1","3"], the reverse of the join in
                // onActivityResult.
                if (updateVouNew.getIs_available() != null) {
                    bundle2.putString("is_available", updateVouNew.getIs_available());
                    bundle2.putSerializable("available_time", (Serializable) updateVouNew.getAvailable_time());
                    List<String> week = new ArrayList<>();
                    if (updateVouNew.getIs_week().equals("2")) {
                        String[] weeks = updateVouNew.getWeek_range().split(",");
                        for (String s :
                                weeks) {
                            week.add(s);
                        }
                    }
                    bundle2.putStringArrayList("week_time", (ArrayList<String>) week);
                    bundle2.putString("is_holiday", updateVouNew.getIs_holiday());
                    startActivityForResult(AssignDateActivity.class, bundle2, INTENT_TIME - 1);
                } else {
                    startActivityForResult(AssignDateActivity.class, INTENT_TIME - 1);
                }
                break;
            case R.id.btn_ok:
                // Account ids and the description are copied into the request before validation,
                // so they are set even when a check below stops the submission.
                updateVouNew.setA_id(UserUtils.getBusId());
                updateVouNew.setToken(UserUtils.getToken());
                updateVouNew.setX_id(UserUtils.getXId());
                updateVouNew.setVouchers_description(etVoucher.getText().toString());
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: price present, face value present, price within the 99% limit, consume
                // time, unavailable dates, then notices read.
                if(EmptyUtils.isNotEmpty(etUsePrice.getText().toString()))
                {
                    if (EmptyUtils.isEmpty(tvFaceMoney.getText().toString())) {
                        ToastUtils.showShort("请填写面值");
                        return;
                    }
                    // The group-buy price may be at most 99% of the face value. With face value
                    // 100 the limit is 99.0, so 99 passes and 99.5 is rejected. Both fields go
                    // through Double.parseDouble, which throws on text that is not a number.
                    if(Double.parseDouble(tvFaceMoney.getText().toString())*0.99 >= Double.parseDouble(etUsePrice.getText().toString())) {
                    updateVouNew.setBuy_price(etUsePrice.getText().toString());
                    updateVouNew.setFace_val(tvFaceMoney.getText().toString());
                    // Only types 0 and 2 need a stored list. A type-1 result stores just display
                    // text, so this check does not apply to it.
                    if ((type == 2 || type == 0) && updateVouNew.getConsumeTime() == null) {
                        ToastUtils.showShort("请选消费时间");
                        return;
                    }
                    // The request counts as missing its dates only when all three assign-date
                    // fields are null.
                    if (updateVouNew.getIs_available() == null && updateVouNew.getWeek_range() == null && updateVouNew.getAvailable_time() == null) {
                        ToastUtils.showShort("请选不可用日期");
                        return;
                    }
                    // is_currency is set only when a notice result contained the "全场通用" entry, so
                    // it serves as the sign that notices were filled in.
                    if (updateVouNew.getIs_currency() == null) {
                        ToastUtils.showShort("请查看购买须知");
                        return;
                    }
                    // These three flags get the same fixed values on every submission.
                    updateVouNew.setIs_cash("2");
                    updateVouNew.setIs_give_change("2");
                    updateVouNew.setIs_refund("1");
                    mPresenter.createVoucher(updateVouNew);
                } else {
                    ToastUtils.showShort("团购价大于面值九九折请重新填写");
                    }
                } else {
                    ToastUtils.showShort("请填写团购价");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch handles one sub-screen's result and copies it into updateVouNew, which the
        // confirm button later checks.
        switch (requestCode) {
            case INTENT_NOTICE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The side values are stored even when the map is empty. The flags and
                        // summary lines below are rebuilt only for a non-empty map.
                        mList = (HashMap<String, String>) data.getSerializableExtra("group_notice");
                        num = data.getStringExtra("overlying_other");
                        other = data.getStringExtra("currency_other");
                        bespeak_other = data.getStringExtra("bespeak_other");
                        if (!EmptyUtils.isEmpty(mList)) {
                            List<String> list = new ArrayList<>();
                            // Each known key sets one request flag and adds one summary line;
                            // unknown keys are ignored. HashMap order is not fixed, so the line
                            // order can vary between results.
                            for (Map.Entry<String, String> entry : mList.entrySet()) {
                                Object key = entry.getKey();
                                Object val = entry.getValue();
                                if (key.equals("提供发票")) {
                                    updateVouNew.setIs_invoice(val.toString());
                                    if (val.equals("1")) {
                                        list.add(key.toString());
                                    } else {
                                        list.add("不" + key.toString());

                                    }
                                } else if (key.equals("叠加使用")) {
                                    updateVouNew.setIs_overlying(val.toString());
                                    // Value "2" allows stacking. With num "3" the line reads
                                    // "叠加使用最多3张"; with num null or "0" it reads "叠加使用不限张数".
                                    if (val.equals("2")) {
                                        if (num != null && !num.equals("0")) {
                                            list.add(key.toString() + "最多" + num + "张");
                                        } else {
                                            list.add(key.toString() + "不限张数");
                                        }
                                    } else {
                                        list.add("不可" + key.toString());
                                    }

                                } else if (key.equals("全场通用")) {
                                    updateVouNew.setIs_currency(val.toString());
                                    if (val.equals("1")) {
                                        list.add(key.toString());
                                    } else {
                                        // Any value other than "1" names the excluded items from
                                        // currency_other, giving "除" + other + "外全场通用".
                                        list.add("除" + other + "外" + key.toString());
                                    }
                                } else if(key.equals("提前预约")){
                                    updateVouNew.setIs_bespeak(val.toString());
                                    if (val.equals("1")) {
                                        list.add("无需预约");
                                    } else {
                                        // The booking detail is stored on the request only when
                                        // booking is required.
                                        list.add("需要提前预约" + bespeak_other);
                                        updateVouNew.setBespeak_other(bespeak_other);
                                    }
                                }
                            }
                            // The stacking and currency side values reach the request only through
                            // this non-empty-map branch.
                            if(num!=null){
                                updateVouNew.setOverlying_other(num);
                            }
                            if(other!=null){
                                updateVouNew.setCurrency_other(other);
                            }
                            // Replaces, rather than appends to, the shown summary lines, so a new
                            // result drops the old lines.
                            mAdapter.setNewData(list);
                        }
                    }
                }
                break;
            case INTENT_TIME:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // A missing time_type reads as -1. It is reported and nothing changes, so
                        // the earlier type stays in force.
                        int timeType = bundle.getInt("time_type", -1);
                        if (timeType == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        }
                        type = timeType;
                        // Type 1 only shows the returned text and stores no list. Type 2 joins the
                        // ranges as "start-end " with a space after each, for example "09:00-12:00
                        // 14:00-18:00 ", and stores the list for submission.
                        if (type == 1) {
                            String time = bundle.getString("consume_time", "");
                            mTvTime.setText(time);
                        } else if (type == 2) {
                            List<LimitTime> list = new ArrayList<>();
                            list.addAll((List<LimitTime>) bundle.getSerializable("time"));
                            StringBuffer buffer = new StringBuffer();
                            for (LimitTime times :
                                    list) {
                                buffer.append(times.getStart() + "-" + times.getEnd() + " ");
                            }
                            mTvTime.setText(buffer.toString());
                            updateVouNew.setConsumeTime(list);
                        }
                        // Stores the time type as a string for every accepted result, including
                        // types without a branch above.
                        updateVouNew.setIs_consume("" + type);
                    }
                }
                break;
            case INTENT_TIME - 1:
                // Expects the result to carry the assign, holiday, available_type and weeks
                // extras; weeks and available_type are read without null checks.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    tvDate.setText("日期已选");
                    List list = (List) bundle.getSerializable("assign");
                    String is_holiday = bundle.getString("holiday");
                    String is_available = bundle.getString("available_type");
                    ArrayList<String> weeks = bundle.getStringArrayList("weeks");
                    updateVouNew.setIs_holiday(is_holiday);
                    StringBuffer buffer = new StringBuffer();
                    // Joins the chosen week days with commas and drops the trailing one, so
                    // ["1","3"] gives "1,3". An empty list sets is_week "1" and leaves any earlier
                    // week_range in place.
                    if (weeks.size() > 0) {
                        updateVouNew.setIs_week("2");
                        for (String s :
                                weeks) {
                            buffer.append(s);
                            buffer.append(",");
                        }
                        updateVouNew.setWeek_range(buffer.toString().substring(0, buffer.toString().length() - 1));
                    } else {
                        updateVouNew.setIs_week("1");
                    }
                    updateVouNew.setIs_available(is_available);
                    // The assigned date list is stored only for available_type "2", so another
                    // value keeps the previous available_time.
                    if (is_available.equals("2")) {
                        updateVouNew.setAvailable_time(list);
                    }
                }
                break;

        }
    }
}
