/*
 * Loads one voucher's details through the presenter, fills an edit form and a rule-summary list
 * from them, and submits the edited voucher. The shared UpdateVouNew request object is the hub:
 * setViewData seeds it with the server's current rule flags, the listeners and the child screens
 * (notice rules, consumption periods, usable dates) overwrite parts of it, and the submit button
 * adds the form fields and sends it. The detail request is started from beforeInit. The submit and
 * usable-date handlers read flags from the request object, so they expect setViewData to have run
 * first. When the launching intent carries a "look" extra, the submit button is hidden and the
 * screen only displays the voucher.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.UpdateVoucherContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpdateVoucherPresenterImpl;
import com.eltevex.kdb.ui.adapter.VoucherNoticeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.NoticeActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view for voucher editing: the presenter comes from createPresenter, and its results arrive
 * through showLoadingView, setViewData, showError and updateSuccess.
 */
public class UpdateVoucherActivity extends BaseActivity<UpdateVoucherPresenterImpl> implements UpdateVoucherContract.MvpView {
    /**
     * Request codes for the notice and consumption-time screens; the usable-date screen uses the
     * literal 2 in both onViewClicked and onActivityResult, so these must stay distinct from 2.
     */
    private static final int INTENT_NOTICE = 1;
    private static final int INTENT_TIME = 3;
    @BindView(R.id.tv_voucher_details)
    TextView mTvVoucherDetails;
    @BindView(R.id.tv_voucher_money)
    EditText mTvVoucherMoney;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_choose_end_date)
    LinearLayout llEndTime;
    @BindView(R.id.tv_voucher_zhe_money)
    EditText mTvVoucherZheMoney;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.rg_choose_money)
    RadioGroup rgChooseMoney;
    private VoucherNoticeAdapter mAdapter;
    /**
     * Starts empty and backs the summary adapter until setViewData or a notice result replaces the
     * data.
     */
    private List<String> mStrings = new ArrayList<>();
    /**
     * Request body accumulated across the screen's lifetime and passed whole to updateVoucher on
     * submit.
     */
    UpdateVouNew updateVouNew = new UpdateVouNew();
    /**
     * Notice map returned by NoticeActivity; it stays null until that screen first returns, which
     * switches tv_notice from sending server rule data to sending these edited values.
     */
    private HashMap<String, String> mList;
    /**
     * Consumption mode taken from is_consume (2 means specific periods) and later from
     * TimeActivity's time_type; it is passed back to TimeActivity.
     */
    private int type;
    /**
     * Consumption periods; the same list instance is given to setConsumeTime and to TimeActivity's
     * bundle, and it is refilled in place on a new result.
     */
    private List<LimitTime> time = new ArrayList<>();
    private DatePicker picker;
    private VoucherDetailsBean mDetailsBean;
    /**
     * Overlying count, non-universal items text and booking note from the notice screen. Only
     * bespeak_other starts as "", and num and other are null-checked before being copied into the
     * request.
     */
    private String num, other, bespeak_other = "";
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_voucher)
    EditText etVoucher;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rb_long_time)
    RadioButton rbLongTime;
    @BindView(R.id.rb_choose_time)
    RadioButton rbChooseTime;

    @Override
    protected UpdateVoucherPresenterImpl createPresenter() {
        return new UpdateVoucherPresenterImpl();
    }

    /**
     * setViewData writes to mAdapter, which initRecycle creates, so the detail request is fired
     * before the adapter exists and relies on the result arriving after this method returns.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        initIntentDate();
        initRecycle();
        initDataPicker();
        initListener();
    }

    private void initListener() {
        mTvVoucherZheMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the summary as buy price + "代" + face value + "元券", e.g. 80 and 100 give
            // "80代100元券". Only buy-price edits trigger it, so a face-value change from the radio
            // group shows up only on the next buy-price edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && mTvVoucherMoney.getText().toString() != null) {
                    mTvVoucherDetails.setText(s.toString() + "代" + mTvVoucherMoney.getText().toString() + "元券");
                }
            }
        });
        etVoucher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text reaches 200 characters; nothing is trimmed here, and
                // the full text is sent on submit.
                if (s.toString().length() >= 200) {
                    ToastUtils.showShort("描述信息最多200字");
                }
            }
        });
        // 长期有效
        rbLongTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Long-term validity is flag "1". The end-date row is hidden, but a date already
                // in tvEndTime is still copied into effective_time on submit.
                llEndTime.setVisibility(View.GONE);
                updateVouNew.setIs_effective("1");
                rbChooseTime.setChecked(false);
            }
        });
        // 选择日期
        rbChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chosen-date validity is flag "2"; the current end-date text is copied now, and a
                // later pick is copied again on submit.
                llEndTime.setVisibility(View.VISIBLE);
                updateVouNew.setIs_effective("2");
                updateVouNew.setEffective_time(tvEndTime.getText().toString());
                rbLongTime.setChecked(false);
            }
        });
        //选择单选按钮赋值面值
        rgChooseMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Preset face values written into the face-value field; ids not listed leave the
                // field unchanged.
                switch (checkedId) {
                    case R.id.rb_one:
                        mTvVoucherMoney.setText("10");
                        break;
                    case R.id.rb_two:
                        mTvVoucherMoney.setText("20");
                        break;
                    case R.id.rb_three:
                        mTvVoucherMoney.setText("50");
                        break;
                    case R.id.rb_four:
                        mTvVoucherMoney.setText("100");
                        break;
                    case R.id.rb_five:
                        mTvVoucherMoney.setText("200");
                        break;
                }
            }
        });
    }

    /**
     * Builds one reusable date picker whose range runs from today to the date stored under
     * "open_time". That preference must be a "-"-separated year-month-day of three numbers, or
     * parsing throws here during startup.
     */
    private void initDataPicker() {
        picker = new DatePicker(this);
        //设置顶部背景颜色
        picker.setTopBackgroundColor(getResources().getColor(R.color.check_bg));
        //设置分割线
        picker.setTopLineVisible(false);
        //设置高度
        picker.setHeight(SizeUtils.dp2px(300));
        picker.setCancelText("取消");
        picker.setCancelTextColor(getResources().getColor(R.color.example_text_color));
        picker.setCancelTextSize(15);

        picker.setSubmitText("确定");
        picker.setSubmitTextColor(getResources().getColor(R.color.example_text_color));
        picker.setSubmitTextSize(15);

        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        String[] split = SPUtils.getInstance().getString("open_time").split("-");
        picker.setRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        //设置选择范围
        String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        String[] split1 = format.split("-");
        // Today's date is formatted as yyyy-MM-dd and split the same way, so it serves as both the
        // range start and the initial selection.
        picker.setRangeStart(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]));
        //选取当前日期
        picker.setSelectedItem(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]));
        picker.setResetWhileWheel(false);


    }

    /**
     * The extras bundle must exist and carry "vou_id". The id is stored in the request before the
     * detail call, so a submit always targets the loaded voucher.
     */
    private void initIntentDate() {
        // 判断是修改还是查看  查看隐藏按钮
        Bundle bundle = getIntent().getExtras();
        String vou_id = bundle.getString("vou_id");
        // Only the presence of "look" matters, not its value; when it is present, the submit
        // button is hidden.
        if (bundle.getString("look") != null) {
            setToolbarTitle("代金券", true);
            btnOk.setVisibility(View.GONE);
        } else {
            setToolbarTitle("修改代金券", true);
        }
        //请求接口
        updateVouNew.setV_id(vou_id);
        mPresenter.voucherDetail(vou_id);

    }

    /**
     * Vertical list of rule-summary lines; nested scrolling is off so the list scrolls with the
     * surrounding page.
     */
    private void initRecycle() {

        mAdapter = new VoucherNoticeAdapter(R.layout.item_voucher_notice, mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void setViewData(VoucherDetailsBean voucherDetailsBean) {
        if (EmptyUtils.isEmpty(voucherDetailsBean)) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
            // 设置详情描述信息
            if (EmptyUtils.isNotEmpty(voucherDetailsBean.getVouchersData().getVouchers_description())) {
                updateVouNew.setVouchers_description(voucherDetailsBean.getVouchersData().getVouchers_description());
                etVoucher.setText(voucherDetailsBean.getVouchersData().getVouchers_description());
            }
            //暂存值
            updateVouNew.setIs_bespeak(voucherDetailsBean.getVouchersData().getRuleData().getIs_bespeak());
            updateVouNew.setIs_invoice(voucherDetailsBean.getVouchersData().getRuleData().getIs_invoice());
            updateVouNew.setIs_currency(voucherDetailsBean.getVouchersData().getRuleData().getIs_currency());
            updateVouNew.setIs_overlying(voucherDetailsBean.getVouchersData().getRuleData().getIs_overlying());
            updateVouNew.setIs_effective(voucherDetailsBean.getVouchersData().getRuleData().getIs_effective());
            // Booking flag "2" means advance booking is required, and only then is the booking
            // note kept, both in the request and in bespeak_other for the notice screen.
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_bespeak().equals("2")) {
                updateVouNew.setBespeak_other(voucherDetailsBean.getVouchersData().getRuleData().getBespeak_other());
                bespeak_other = voucherDetailsBean.getVouchersData().getRuleData().getBespeak_other();
            }
            // 设置有效期
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_effective().equals("2")) {
                updateVouNew.setEffective_time(voucherDetailsBean.getVouchersData().getRuleData().getEffective_time());
                tvEndTime.setText(voucherDetailsBean.getVouchersData().getRuleData().getEffective_time());
                rbChooseTime.setChecked(true);
                rbLongTime.setChecked(false);
                llEndTime.setVisibility(View.VISIBLE);
            } else {
                rbLongTime.setChecked(true);
                rbChooseTime.setChecked(false);
            }

            updateVouNew.setIs_available(voucherDetailsBean.getVouchersData().getRuleData().getIs_available());
            updateVouNew.setIs_consume(voucherDetailsBean.getVouchersData().getRuleData().getIs_consume());
            updateVouNew.setIs_holiday(voucherDetailsBean.getVouchersData().getRuleData().getIs_holiday());
            updateVouNew.setIs_week(voucherDetailsBean.getVouchersData().getRuleData().getIs_week());
            // 设置视图
            mLoadingLayout.showContent();
            this.mDetailsBean = voucherDetailsBean;
            mTvVoucherZheMoney.setText(voucherDetailsBean.getVouchersData().getBuy_price());
            mTvVoucherMoney.setText(voucherDetailsBean.getVouchersData().getFace_val());
            mTvVoucherDetails.setText(voucherDetailsBean.getVouchersData().getVouchers_name());
            // Mirrors is_consume as an int so the time screen opens in the current mode.
            type = Integer.parseInt(voucherDetailsBean.getVouchersData().getRuleData().getIs_consume());
            //初始值
            // 消费时段
            if (EmptyUtils.isNotEmpty(voucherDetailsBean.getVouchersData().getRuleData().getIs_consume()) && voucherDetailsBean.getVouchersData().getRuleData().getIs_consume().equals("2")) {
                String is_consume = "";
                for (LimitTime consumeTime : voucherDetailsBean.getVouchersData().getRuleData().getConsumeTime()) {
                    is_consume += consumeTime.getStart() + "-" + consumeTime.getEnd() + " ";
                }
                time.addAll(voucherDetailsBean.getVouchersData().getRuleData().getConsumeTime());
                mTvTime.setText(is_consume);
                updateVouNew.setConsumeTime(time);

            } else {
                mTvTime.setText("24小时可用");
            }
            // 可使用时间
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_available().equals("2") && voucherDetailsBean.getVouchersData().getRuleData().getAvailable_time() != null) {
                updateVouNew.setAvailable_time(voucherDetailsBean.getVouchersData().getRuleData().getAvailable_time());
            }
            List<String> dateList = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(voucherDetailsBean.getVouchersData().getRuleData().getWeek_range())) {
                String[] split = voucherDetailsBean.getVouchersData().getRuleData().getWeek_range().split(",");
                for (String s : split) {
                    dateList.add(s);
                }
            }
            // Week range is copied as given, even when empty; the usable-date screen splits it
            // again.
            updateVouNew.setWeek_range(voucherDetailsBean.getVouchersData().getRuleData().getWeek_range());

            // 设置提前预约描述
            List<String> strings = new ArrayList<>();
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_invoice().equals("1")) {
                strings.add("提供发票");
            } else {
                strings.add("不提供发票");
            }
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_bespeak().equals("2")) {
                strings.add("需要提前预约" + voucherDetailsBean.getVouchersData().getRuleData().getBespeak_other());
                bespeak_other = voucherDetailsBean.getVouchersData().getRuleData().getBespeak_other();
                updateVouNew.setBespeak_other(voucherDetailsBean.getVouchersData().getRuleData().getBespeak_other());
            } else {
                strings.add("无需预约");
            }
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_overlying().equals("1")) {
                strings.add("不可叠加使用");
                // A non-stackable voucher always sends overlying count "0".
                updateVouNew.setOverlying_other("0");
            } else {
                strings.add("可以叠加使用,限" + voucherDetailsBean.getVouchersData().getRuleData().getOverlying_other() + "张");
                updateVouNew.setOverlying_other((voucherDetailsBean.getVouchersData().getRuleData().getOverlying_other()));
            }
            if (voucherDetailsBean.getVouchersData().getRuleData().getIs_currency().equals("1")) {
                strings.add("全场通用");
            } else {
                strings.add("除" + voucherDetailsBean.getVouchersData().getRuleData().getCurrency_other() + "全场通用");
                updateVouNew.setCurrency_other((voucherDetailsBean.getVouchersData().getRuleData().getCurrency_other()));
            }
            mAdapter.setNewData(strings);
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        mLoadingLayout.showContent();
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void updateSuccess(String updateVouNew) {
        mLoadingLayout.showContent();
        if (updateVouNew != null) {
            ToastUtils.showShort("修改成功");
            EventBus.getDefault().post(this);
            finishAct();
        }
    }

    @OnClick({R.id.tv_notice, R.id.ll_time, R.id.btn_ok, R.id.ll_assign, R.id.tv_end_time})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            // 提供其他
            case R.id.tv_notice:
                // Values edited in NoticeActivity take priority over the server rule data. If
                // neither is available because details have not loaded, the break leaves the
                // switch and nothing opens.
                bundle = new Bundle();
                // 是否是最后存储信息
                if (mList != null) {
                    bundle.putSerializable("mList", mList);
                    bundle.putSerializable("num", num);
                    bundle.putSerializable("other", other);
                    bundle.putSerializable("bespeak_other", bespeak_other);
                } else if (mDetailsBean != null) {
                    bundle.putSerializable("voucher_details", mDetailsBean.getVouchersData().getRuleData());
                } else {
                    break;
                }

                startActivityForResult(NoticeActivity.class, bundle, INTENT_NOTICE);
                break;
            case R.id.ll_time:
                // Sends the current mode and periods; the list is an ArrayList, which satisfies
                // the Serializable cast.
                bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("Time", (Serializable) time);
                startActivityForResult(TimeActivity.class, bundle, INTENT_TIME);
                break;
            case R.id.ll_assign:
                bundle = new Bundle();
                // Reads is_available and is_week from the request, so both must already be set by
                // setViewData or by an earlier date result, or equals throws.
                bundle.putString("is_available", updateVouNew.getIs_available());
                if (updateVouNew.getIs_available().equals("2")) {
                    bundle.putSerializable("available_time", (Serializable) updateVouNew.getAvailable_time());
                }
                List<String> weeks = new ArrayList<>();
                if (updateVouNew.getIs_week().equals("2")) {
                    // A week range such as "1,3,5" becomes ["1","3","5"]; with is_week not "2", an
                    // empty list is sent.
                    String[] split = updateVouNew.getWeek_range().split(",");
                    for (String s : split) {
                        weeks.add(s);
                    }

                }
                bundle.putStringArrayList("week_time", (ArrayList<String>) weeks);
                bundle.putString("is_holiday", updateVouNew.getIs_holiday());
                startActivityForResult(AssignDateActivity.class, bundle, 2);
                break;
            // 提交修改
            case R.id.btn_ok:
                // Adds user identity and the current form values. The cash, change and refund
                // flags are fixed to "2", "2" and "1" on every submit.
                updateVouNew.setA_id(UserUtils.getBusId());
                updateVouNew.setToken(UserUtils.getToken());
                updateVouNew.setX_id(UserUtils.getXId());
                updateVouNew.setVouchers_description(etVoucher.getText().toString());
                updateVouNew.setFace_val(mTvVoucherMoney.getText().toString());
                updateVouNew.setBuy_price(mTvVoucherZheMoney.getText().toString());
                updateVouNew.setIs_cash("2");
                updateVouNew.setIs_give_change("2");
                updateVouNew.setIs_refund("1");
                // An empty end-date field keeps whatever effective_time the request already holds.
                if (EmptyUtils.isNotEmpty(tvEndTime.getText().toString())) {
                    updateVouNew.setEffective_time(tvEndTime.getText().toString());
                }
                // The buy price may be at most 99% of the face value. For example, a face value of
                // 100 allows 99 but rejects 99.5. An empty face value is rejected with a message.
                if (!EmptyUtils.isEmpty(mTvVoucherZheMoney.getText().toString())) {
                    if (EmptyUtils.isEmpty(mTvVoucherMoney.getText().toString())) {
                        ToastUtils.showShort("请填写面值");
                        return;
                    }
                    //团购价不得高于面值的99%
                    if (!(Double.parseDouble(mTvVoucherMoney.getText().toString()) * 0.99 >= Double.parseDouble(mTvVoucherZheMoney.getText().toString()))) {
                        ToastUtils.showShort("团购价大于面值九九折请重新填写");
                        return;
                    } else {
                        updateVouNew.setBuy_price(mTvVoucherZheMoney.getText().toString());
                    }
                }
                // The rule checks run in order, and only the first missing detail (exclusions,
                // stacking count, booking note) is reported. The request is sent only when none is
                // missing.
                if (updateVouNew.getIs_currency().equals("2") && EmptyUtils.isEmpty(updateVouNew.getCurrency_other()))
                {

                    ToastUtils.showShort("请填写不通用商品");
                } else if (updateVouNew.getIs_overlying().equals("2") && EmptyUtils.isEmpty(updateVouNew.getOverlying_other()))
                {

                    ToastUtils.showShort("请填写叠加数量");
                }else if (updateVouNew.getIs_bespeak().equals("2") && EmptyUtils.isEmpty(updateVouNew.getBespeak_other())){

                    ToastUtils.showShort("请填写预约说明");
                }else {
                    mPresenter.updateVoucher(updateVouNew);
                }

                break;
            // 选择结束时间
            case R.id.tv_end_time:
                // The listener is reattached before each show; the picked date goes only into the
                // field, as year-month-day joined by "-", and is read on submit.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvEndTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case INTENT_NOTICE:
                // 添加其他描述
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        mList = (HashMap<String, String>) data.getSerializableExtra("group_notice");
                        num = data.getStringExtra("overlying_other");
                        other = data.getStringExtra("currency_other");
                        bespeak_other = data.getStringExtra("bespeak_other");
                        if (!EmptyUtils.isEmpty(mList)) {
                            List<String> strings = new ArrayList<>();
                            // HashMap order is not fixed, so the summary lines may appear in any
                            // order. Each recognised key updates its flag and adds one line, and
                            // unrecognised keys add nothing.
                            for (Map.Entry<String, String> integerStringEntry : mList.entrySet()) {
                                Object key = integerStringEntry.getKey();
                                Object value = integerStringEntry.getValue();
                                if (key.equals("提供发票")) {
                                    updateVouNew.setIs_invoice(value.toString());
                                    if (value.equals("1")) {
                                        strings.add(key.toString());
                                    } else {
                                        strings.add("不" + key.toString());
                                    }
                                } else if (key.equals("叠加使用")) {
                                    updateVouNew.setIs_overlying(value.toString());
                                    // Stackable with num null or "0" reads as unlimited; any other
                                    // num is shown as the maximum count.
                                    if (value.equals("2")) {
                                        if (num != null && !num.equals("0")) {
                                            strings.add(key.toString() + "最多" + num + "张");
                                        } else {
                                            strings.add(key.toString() + "不限张数");
                                        }
                                    } else {
                                        strings.add("不可" + key.toString());
                                    }
                                } else if (key.equals("全场通用")) {
                                    updateVouNew.setIs_currency(value.toString());
                                    if (value.equals("1")) {
                                        strings.add(key.toString());
                                    } else {
                                        strings.add("除" + other + "外" + key.toString());
                                    }
                                } else if (key.equals("提前预约")) {
                                    updateVouNew.setIs_bespeak(value.toString());
                                    if (value.equals("1")) {
                                        strings.add("无需预约");
                                    } else {
                                        strings.add("需要预约" + bespeak_other);
                                        updateVouNew.setBespeak_other(bespeak_other);

                                    }
                                }
                                // These copies run for every entry regardless of key, so a
                                // non-null count or exclusions text always reaches the request.
                                if (num != null) {
                                    updateVouNew.setOverlying_other(num);
                                }
                                if (other != null) {
                                    updateVouNew.setCurrency_other(other);

                                }
                            }
                            mAdapter.setNewData(strings);

                        }
                    }
                }
                break;
            // 设置消费时段
            case INTENT_TIME:
                //设置成功 视图改变
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // A missing time_type gives -1, which shows an error and returns before
                        // is_consume is changed.
                        type = extras.getInt("time_type", -1);
                        if (type == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        } else if (type == 1) {
                            String consume_time = extras.getString("consume_time", "");
                            mTvTime.setText(consume_time);
                        } else if (type == 2) {
                            // Mode 2 replaces the shared period list in place and redisplays it in
                            // the same "start-end " form as setViewData.
                            time.clear();
                            time.addAll((List<LimitTime>) extras.getSerializable("time"));
                            StringBuffer buffer = new StringBuffer();
                            for (LimitTime limitTime : time) {
                                buffer.append(limitTime.getStart() + "-" + limitTime.getEnd() + " ");
                            }
                            mTvTime.setText(buffer.toString());
                            updateVouNew.setConsumeTime(time);
                        }
                        // Stores the mode as a string, e.g. 2 becomes "2".
                        updateVouNew.setIs_consume(type + "");

                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The date screen's result always replaces holiday, availability and the date
                    // list, even when null.
                    tvDate.setText("日期已选");
                    List assign = (List) bundle.getSerializable("assign");
                    String holiday = bundle.getString("holiday");
                    String availableType = bundle.getString("available_type");
                    ArrayList<String> weeks = bundle.getStringArrayList("weeks");
                    updateVouNew.setIs_holiday(holiday);
                    updateVouNew.setIs_available(availableType);
                    StringBuffer stringBuffer = new StringBuffer();
                    // Weeks are joined with commas and the last comma is cut, e.g. ["1","3"]
                    // builds "1,3," and sends "1,3". An empty list sets is_week "1" and keeps the
                    // previous week_range.
                    if (weeks.size() > 0) {
                        updateVouNew.setIs_week("2");
                        for (String week : weeks) {
                            stringBuffer.append(week);
                            stringBuffer.append(",");
                        }
                        updateVouNew.setWeek_range(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));

                    } else {
                        updateVouNew.setIs_week("1");
                    }
                    updateVouNew.setAvailable_time(assign);

                }
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_voucher;
    }


}
