/*
 * Form for creating or editing a pay bill: a discount, the hours when it can be used, dates when
 * it is disabled, and an optional end date. All choices build up in one CreateCheckParams. That
 * object is filled from loaded details in edit mode and from the results of the time, date and
 * end-date pickers. Save validates it and sends either a create or an edit through the presenter.
 * The "check_id" extra sets checkId, and checkId decides between edit and create. Both success
 * callbacks post this activity on the default EventBus and then finish it.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.contract.PayBillEditContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayBillEditPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayBillManageEditActivity extends BaseActivity<PayBillEditPresenterImpl> implements PayBillEditContract.MvpView {
    /**
     * Request codes that onActivityResult switches on. Each code decides how a returned bundle is
     * read.
     */
    private static final int INTENT_TIME = 2;
    private static final int GATHERING_CODE = 8;
    private static final int DATE_SELECT = 0x49;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private DatePicker picker;
    /**
     * The single request object. Save sends it as it stands, so every picker result and every
     * loaded detail must be written into it.
     */
    private CreateCheckParams mParam = new CreateCheckParams();
    /**
     * The end date as year-month-day strings joined with "-". Empty means no end date, and on save
     * that turns into is_effective "1".
     */
    private String endDate;
    /**
     * Taken from the "check_id" extra. A non-empty value puts the screen in edit mode.
     */
    private String checkId;
    @BindView(R.id.et_dis)
    EditText etDis;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_lv)
    LinearLayout llV;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @Override
    protected PayBillEditPresenterImpl createPresenter() {
        return new PayBillEditPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("买单管理", true);
        setToolbarRight("保存");
        initDataPicker();
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save checks in this order and stops at the first failure: discount, consumption
                // period, disabled dates. After that it fills in the effective fields and the
                // account ids.
                if (etDis.getText() != null && !etDis.getText().toString().equals("")) {
                    double v1;
                    try {
                        // Text that does not parse as a number gets the same fill-in-the-discount
                        // toast as empty text.
                        v1 = Double.parseDouble(etDis.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请填写折扣");
                        return;
                    }
                    // The inclusive range is 10 to 99. For example, "85" passes and is stored as
                    // "85.0", because concatenating a double with "" gives its decimal form. "9.5"
                    // and "100" are refused.
                    if (v1 < 10 || v1 > 99) {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("折扣需大于等于10小于等于99");
                        return;
                    }
                    mParam.setDis_num(v1 + "");
                    // is_consume stays unset until details load or TimeActivity returns a result.
                    if (mParam.getIs_consume() == null || mParam.getIs_consume().equals("")) {
                        ToastUtils.showShort("请选择消费时间段");
                        return;
                    }
                    // Type "2" means explicit time slots, so at least one slot is required. Type
                    // "1" skips this check.
                    if (mParam.getIs_consume().equals("2")) {
                        if (mParam.getConsume_time().size() == 0) {
                            ToastUtils.showShort("请选择消费时间段");
                            return;
                        }
                    }
                    // tvDate is filled only by PayBillDetails or by a DATE_SELECT result. While
                    // its text is empty, saving is refused.
                    if (EmptyUtils.isEmpty(tvDate.getText().toString())) {
                        ToastUtils.showShort("请选择不可用时间");
                        return;
                    }
                    if (EmptyUtils.isEmpty(endDate)) {
                        mParam.setIs_effective("1");
                        mParam.setEffective_time("");
                    } else {
                        mParam.setIs_effective("2");
                        mParam.setEffective_time(endDate);
                    }
                    // The account identifiers are read from UserUtils on every save and are not
                    // kept in fields.
                    mParam.setA_id(UserUtils.getBusId());
                    mParam.setX_id(UserUtils.getXId());
                    mParam.setToken(UserUtils.getToken());
                    // A non-empty checkId sends an edit with c_id set; otherwise a create is sent.
                    if (EmptyUtils.isNotEmpty(checkId)) {
                        mParam.setC_id(checkId);
                        mPresenter.editPayBill(mParam);
                    } else {
                        mPresenter.createPayBill(mParam);
                    }
                    ToastUtils.showShort("保存");
                } else {
                    ToastUtils.showShort("请填写折扣");
                }

            }
        });
        AndroidBug5497Workaround.assistActivity(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen is in create mode: content shows at once and llV is hidden.
        if (bundle == null) {
            mLoadingLayout.showContent();
            llV.setVisibility(View.GONE);
        } else {
            checkId = bundle.getString("check_id", "");
            // In edit mode the bill details and the rate group are requested together. The retry
            // listener repeats the same two calls.
            if (EmptyUtils.isNotEmpty(checkId)) {
                mPresenter.payBillData(checkId);
                mPresenter.gatGroup();
            }
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EmptyUtils.isNotEmpty(checkId)) {
                        mPresenter.payBillData(checkId);
                        mPresenter.gatGroup();
                    }
                }
            });
        }


    }

    /**
     * The picker's range runs from today to the "open_time" value stored in SPUtils. Both values
     * are "yyyy-MM-dd" strings split on "-" into year, month and day. open_time must hold three
     * numeric parts, or parseInt throws. The first selection is today.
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
        String open_time = SPUtils.getInstance().getString("open_time");
        String[] split = open_time.split("-");
        picker.setRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        String[] split1 = nowString.split("-");
        picker.setRangeStart(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]));
        picker.setSelectedItem(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]));
        picker.setResetWhileWheel(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_bill_edit;
    }


    @OnClick({R.id.tv_time, R.id.ll_no_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                Bundle bundle = new Bundle();
                // In edit mode the current type and slots are passed so that TimeActivity opens
                // with them. This relies on is_consume holding a number, which PayBillDetails
                // sets. In create mode the bundle stays empty.
                if (EmptyUtils.isNotEmpty(checkId)) {
                    bundle.putInt("type", Integer.parseInt(mParam.getIs_consume()));
                    bundle.putSerializable("Time", (Serializable) mParam.getConsume_time());
                }
                startActivityForResult(TimeActivity.class, bundle, INTENT_TIME);
                break;
            case R.id.ll_no_date:

                // Once is_disabled is known, the current choices are passed back. A week_range
                // such as "1,3" is split into ["1", "3"].
                if (mParam.getIs_disabled() != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("is_available", mParam.getIs_disabled());
                    bundle1.putSerializable("available_time", (Serializable) mParam.getDisabled_time());
                    List<String> times = new ArrayList<>();
                    if (mParam.getIs_week().equals("2")) {
                        for (String s : mParam.getWeek_range().split(",")) {
                            times.add(s);
                        }
                    }
                    bundle1.putStringArrayList("week_time",(ArrayList<String>) times);
                    startActivityForResult(AssignDateActivity.class, bundle1, DATE_SELECT);
                } else {
                    startActivityForResult(AssignDateActivity.class, DATE_SELECT);
                }
                break;
            case R.id.tv_end_date:
                // The listener is set again on every click. The picked date only becomes
                // effective_time when saving.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endDate = year + "-" + month + "-" + day;
                        tvEndDate.setText(endDate);
                    }
                });
                picker.show();
                break;
            default:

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
    public void PayBillDetails(PayBillDetailsBean bean) {
        mLoadingLayout.showContent();
        if (bean.getDiscount() != null) {
            mParam.setDis_num(bean.getDiscount());
            etDis.setText(bean.getDiscount());
        }
        if (bean.getIs_consume().equals("2")) {
            // Each slot is shown as "start-end" followed by a space. For example, two slots give
            // "start-end start-end " with a trailing space.
            StringBuffer stringBuffer = new StringBuffer();
            for (LimitTime limitTime : bean.getConsume_time()) {
                stringBuffer.append(limitTime.getStart() + "-" + limitTime.getEnd());
                stringBuffer.append(" ");
            }
            mTvTime.setText(stringBuffer.toString());
        } else {
            mTvTime.setText("24小时可用");
        }
        mParam.setIs_consume(bean.getIs_consume());
        mParam.setConsume_time(bean.getConsume_time());
        // disabled_time gets a fresh list. It is filled only when is_disabled is "2"; otherwise it
        // is empty.
        List<LimitTime> assign = new ArrayList<>();
        if (bean.getIs_disabled().equals("2")) {
            assign.addAll(bean.getDisabled_time());
            tvDate.setText("日期已选");
        } else {
            tvDate.setText("日期不限");
        }
        mParam.setIs_disabled(bean.getIs_disabled());
        mParam.setDisabled_time(assign);
        mParam.setIs_week(bean.getIs_week());
        mParam.setWeek_range(bean.getWeek_range());
        mParam.setIs_effective(bean.getIs_effective());
        mParam.setEffective_time(bean.getEffective_time());
        // Taking endDate from the loaded effective_time makes a later save keep it. An empty value
        // becomes is_effective "1".
        endDate = bean.getEffective_time();
        tvEndDate.setText(endDate);
    }

    @Override
    public void editPayBill() {
        ToastUtils.showShort("修改成功");
        // The edit and the add success paths post the same object type, so the event alone does
        // not say which one happened.
        EventBus.getDefault().post(this);
        finishAct();
    }

    /**
     * showError replaces the form with the error state, where the retry listener applies.
     * showErrorDialog only shows a toast and keeps the form.
     */
    @Override
    public void showError(ResponseThrowable responseThrowable) {
        mLoadingLayout.setErrorText(responseThrowable.message);
        mLoadingLayout.showError();
    }

    @Override
    public void showErrorDialog(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加买单成功");
        EventBus.getDefault().post(this);
        finishAct();
    }

    @Override
    public void gathering(GatheringBean gatheringBean) {
        mTvRate.setText(gatheringBean.getRate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GATHERING_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        GatheringBean serializable = (GatheringBean) bundle.getSerializable("gathering");
                        mTvRate.setText(serializable.getRate());
                    }
                }
                break;
            case INTENT_TIME:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // A missing time_type (-1) gives an error toast and changes nothing.
                        int time_type = bundle.getInt("time_type", -1);
                        if (time_type == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        }
                        // Type 1 sets only the label and is_consume. consume_time keeps any
                        // earlier slots, but validation ignores them for type "1".
                        if (time_type == 1) {
                            String consume_time = bundle.getString("consume_time", "");
                            mTvTime.setText(consume_time);
                            mParam.setIs_consume("1");
                        } else if (time_type == 2) {
                            StringBuffer stringBuffer = new StringBuffer();
                            List<LimitTime> times = new ArrayList<>();
                            // The returned slots are copied into a new list before they are stored
                            // in mParam.
                            times.addAll((List<LimitTime>) bundle.getSerializable("time"));
                            for (LimitTime limitTime : times) {
                                stringBuffer.append(limitTime.getStart() + "-" + limitTime.getEnd() + " ");
                            }
                            mTvTime.setText(stringBuffer.toString());

                            mParam.setIs_consume("2");
                            mParam.setConsume_time(times);
                        }
                    }

                }
                break;
            case DATE_SELECT:
                // A cancelled date selection leaves tvDate and mParam unchanged.
                if (resultCode != RESULT_OK) return;
                tvDate.setText("日期已选");
                Bundle bundle = data.getExtras();
                List<LimitTime> assign = (List<LimitTime>) bundle.getSerializable("assign");
                String holiday = bundle.getString("holiday");
                String available_type = bundle.getString("available_type");
                List<String> weeks = bundle.getStringArrayList("weeks");
                StringBuffer stringBuffer2 = new StringBuffer();
                // The weeks are joined with commas and the trailing comma is cut off. For example,
                // ["1","3"] becomes "1,3," and then "1,3". An empty list sets is_week "1" and
                // leaves week_range as it was.
                if (weeks.size() > 0) {
                    mParam.setIs_week("2");
                    for (String week : weeks) {
                        stringBuffer2.append(week);
                        stringBuffer2.append(",");
                    }

                    mParam.setWeek_range(stringBuffer2.toString().substring(0, stringBuffer2.toString().length() - 1));
                }else {
                    mParam.setIs_week("1");
                }
                mParam.setIs_disabled(available_type);
                // For type "2" the chosen date list replaces disabled_time. Any other type leaves
                // disabled_time untouched.
                if (available_type.equals("2")) {
                    if (!EmptyUtils.isEmpty(assign)) {
                        mParam.setDisabled_time(assign);
                    } else {
                        ToastUtils.showShort("发生错误");
                    }
                }

        }
    }
}
