/*
 * Edits the time rules and a few purchase options of one item, which may be a voucher, a group
 * deal or a pay bill, chosen by the "type" extra. beforeInit hides the sections that kind does not
 * use and asks the presenter to load the item's details. The presenter answers through
 * setViewData, upGroupManage or PayBillDetails, which fill the form and one of three request
 * beans. Date picks, radio changes and results from TimeActivity and AssignDateActivity are
 * written into all three beans whatever the type. The OK button checks the inputs and sends only
 * the bean that matches type; upSuccess then posts an EventBus event and closes.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.UpDateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpdatePresenterImpl;
import com.eltevex.kdb.ui.adapter.TextViewDotAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view for UpdatePresenterImpl and as the listener for four RadioGroups. It
 * keeps three request beans side by side, and type decides which one is ever submitted.
 */
public class UpdateGroupDateActivity extends BaseActivity<UpdatePresenterImpl> implements UpDateContract.MvpView , RadioGroup.OnCheckedChangeListener {

    /**
     * Required by the view contract; this screen shows no loading indicator.
     */
    @Override
    public void showLoadingView() {

    }
    /**
     * Builds a new UpdatePresenterImpl for this screen; the load and update requests below go
     * through mPresenter.
     */
    @Override
    protected UpdatePresenterImpl createPresenter() {
        return new UpdatePresenterImpl();
    }
    /**------------------------公有属性-----------------------*/
    PackageDetailsBean params = new PackageDetailsBean();
    /**------------------------买单属性-----------------------*/
    private CreateCheckParams mParam = new CreateCheckParams();

    /**------------------------代金券属性-----------------------*/
    private UpdateVouNew updateVouNew = new UpdateVouNew();

    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Shows the consumption hours. It is distinct from tvTime below, which holds the validity end
     * date.
     */
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Holds the picked end date as text. The rb_choose_time handler and the OK check both read
     * their value from here.
     */
    @BindView(R.id.tv_end_time)
    TextView tvTime;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * rbChoose and rbLong uncheck each other by hand in onViewClicked, so the code, not a
     * RadioGroup, keeps them exclusive.
     */
    @BindView(R.id.rb_choose_time)
    RadioButton rbChoose;
    @BindView(R.id.rb_long_time)
    RadioButton rbLong;
    /**
     * Shown only while the fixed-end-date option is chosen.
     */
    @BindView(R.id.ll_choose_end_date)
    LinearLayout llChooseTime;
    @BindView(R.id.rl_picker)
    RelativeLayout rlPicker;
    @BindView(R.id.tv_rate)
    TextView mRate;

    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;

    /**
     * The next four groups are bespeak, all-goods, overlying and invoice. Each reports to
     * onCheckedChanged once its listener is attached in beforeInit.
     */
    @BindView(R.id.rg_yu)
    RadioGroup rgYu;
    @BindView(R.id.rb_no_yu)
    RadioButton rbNoYu;
    @BindView(R.id.rb_yes_yu)
    RadioButton rbYesYu;
    @BindView(R.id.et_yu)
    EditText etYu;

    @BindView(R.id.rg_yes_no)
    RadioGroup rgAllUse;
    @BindView(R.id.rb_yes_all)
    RadioButton rbYesAll;
    @BindView(R.id.rb_no_all)
    RadioButton rbNoAll;
    @BindView(R.id.et_do_not)
    EditText etNot;

    @BindView(R.id.rg_double)
    RadioGroup rgOverlying;
    @BindView(R.id.rb_yes)
    RadioButton rbYesOverlying;
    @BindView(R.id.rb_no)
    RadioButton rbNoOverlying;
    @BindView(R.id.et_num)
    EditText etNumber;

    @BindView(R.id.rg_yes_fa)
    RadioGroup rgInvoice;
    @BindView(R.id.rb_yes_fa)
    RadioButton rbYesInvoice;
    @BindView(R.id.rb_no_fa)
    RadioButton rbNoInvoice;

    /**
     * Section containers. beforeInit hides the ones the current type does not use.
     */
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_yu)
    LinearLayout llOne;
    @BindView(R.id.ll_overlying)
    LinearLayout llOverying;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_type)
    LinearLayout llType;

    /**
     * Divider views, hidden together with the sections they separate.
     */
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Built once in initDataPicker. Its pick listener is replaced on every click of
     * ll_choose_end_date.
     */
    private DatePicker picker;
    /**
     * Request codes for TimeActivity and AssignDateActivity. onActivityResult tests the first one
     * as the literal 2.
     */
    private final static int INTENT_TIME = 2;
    private final static int INTENT_DATE = 6;
    /**
     * Read from SPUtils as a dash-separated date and used as the latest date the picker allows.
     */
    private String open_time;
    private String type; // voucher 代金券 group 团购 其他 买单
    /**
     * Item id. It is sent as v_id, g_id or c_id depending on type.
     */
    private String id;
    /**
     * The extras must carry "type", because every branch here and later calls type.equals on it.
     * Any value other than "voucher" or "group" is handled as a pay bill.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        type = bundle.getString("type");
        // A voucher keeps every option section and hides only llType. A group hides the all-goods
        // section. A pay bill hides every option section, so only the time rules remain.
        if (type.equals("voucher")) {
            setToolbarTitle("代金券时间修改", true);
            mPresenter.voucherDetail(id);
            llType.setVisibility(View.GONE);
        } else if (type.equals("group")) {
            setToolbarTitle("团购时间修改", true);
            llAll.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            mPresenter.getGroup(id);
        } else {
            setToolbarTitle("买单时间修改", true);
            llOne.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
            llAll.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            llOverying.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            llInvoice.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
            llType.setVisibility(View.GONE);
            mPresenter.payBillData(id);
        }
        // This must run before initDataPicker, which splits open_time to set the end of the
        // picker's range.
        open_time = SPUtils.getInstance().getString("open_time");
        initRecycle();
        initDataPicker();

        // From here on, each check change runs onCheckedChanged. That includes setChecked calls
        // made while the form is filled from loaded details, so those calls also write the flags
        // into the beans.
        rgYu.setOnCheckedChangeListener(this);
        rgAllUse.setOnCheckedChangeListener(this);
        rgOverlying.setOnCheckedChangeListener(this);
        rgInvoice.setOnCheckedChangeListener(this);
    }



    /**
     * Fills the list with two fixed notice lines through TextViewDotAdapter. The RecyclerView's
     * own nested scrolling is turned off.
     */
    private void initRecycle() {
        List<String> list = new ArrayList<>();
        list.add("随时退款");
        list.add("不找零。不兑现");
        TextViewDotAdapter adapter = new TextViewDotAdapter(R.layout.item_text_dot_view, list);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(manager1);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Sets up the date picker's look, then limits its range from today to the open_time date. It
     * also preselects today.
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
        // open_time needs at least three dash-separated numeric parts; otherwise the index or
        // parseInt below fails.
        String[] timeEnd = open_time.split("-");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted as yyyy-MM-dd and split the same way. For example, a month part of
        // "05" parses to 5.
        String date = TimeUtils.getNowString(formatter);
        // The range ends at open_time and starts today, so dates in the past cannot be picked.
        picker.setRangeEnd(Integer.parseInt(timeEnd[0]), Integer.parseInt(timeEnd[1]), Integer.parseInt(timeEnd[2]));
        String[] timeEnd2 = date.split("-");
        picker.setRangeStart(Integer.parseInt(timeEnd2[0]), Integer.parseInt(timeEnd2[1]), Integer.parseInt(timeEnd2[2]));//起始时间
        picker.setSelectedItem(Integer.parseInt(timeEnd2[0]), Integer.parseInt(timeEnd2[1]), Integer.parseInt(timeEnd2[2]));
        picker.setResetWhileWheel(false);
    }

    /**
     * Dispatches clicks on the date and time rows, the validity options, the picker overlay and
     * the OK button.
     */
    @OnClick({R.id.ll_assign, R.id.btn_ok, R.id.ll_choose_end_date, R.id.rb_long_time, R.id.rb_choose_time,
            R.id.rl_picker, R.id.tv_time, R.id.tv_wheel_chancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds the extras AssignDateActivity expects from the bean that matches type. The
            // voucher and pay-bill beans store weekdays as a comma-joined week_range, which is
            // split back into a list here.
            case R.id.ll_assign:
                Bundle assign = new Bundle();
                if (type.equals("voucher")) {
                    assign.putString("is_available", updateVouNew.getIs_available());
                    // Relies on the values setViewData put into updateVouNew. available_time is
                    // passed only when dates are restricted ("2").
                    if (updateVouNew.getIs_available().equals("2")) {
                        assign.putSerializable("available_time", (Serializable) updateVouNew.getAvailable_time());
                    }
                    List<String> weeks = new ArrayList<>();
                    if (updateVouNew.getIs_week().equals("2")) {
                        // For example, a week_range of "1,3,5" becomes the list ["1","3","5"].
                        // When is_week is not "2", an empty list is sent.
                        for (String item : updateVouNew.getWeek_range().split(",")) {
                            weeks.add(item);
                        }
                    }
                    assign.putStringArrayList("week_time", (ArrayList<String>) weeks);
                    assign.putString("is_holiday", updateVouNew.getIs_holiday());
                } else if (type.equals("group")) {
                    assign.putString("is_available", params.getIs_available());
                    // The group bean already keeps its weekdays as a list, so they are passed as
                    // they are.
                    assign.putSerializable("available_time", (Serializable) params.getAvailable_time());
                    assign.putStringArrayList("week_time", (ArrayList<String>) params.getWeek_time());
                    assign.putString("is_holiday", params.getIs_holiday());
                    // Only the group branch adds a "type" extra.
                    assign.putString("type", "group");
                } else {
                    // The pay bill's disabled-date fields go under the same is_available and
                    // available_time keys. onActivityResult writes the answer back into
                    // is_disabled. No is_holiday is passed for a pay bill.
                    assign.putString("is_available", mParam.getIs_disabled());
                    assign.putSerializable("available_time", (Serializable) mParam.getDisabled_time());
                    List<String> weeks = new ArrayList<>();
                    if (mParam.getIs_week().equals("2")) {
                        for (String item : mParam.getWeek_range().split(",")) {
                            weeks.add(item);
                        }
                    }
                    assign.putStringArrayList("week_time", (ArrayList<String>) weeks);
                }
                // The answer comes back to onActivityResult under INTENT_DATE.
                startActivityForResult(AssignDateActivity.class, assign, INTENT_DATE);
                break;
            // Passes the current consumption mode as an int parsed from is_consume, so that string
            // must be numeric; for example, "2" becomes 2. The chosen mode returns as time_type
            // under request code 2.
            case R.id.tv_time:
                Bundle time = new Bundle();
                if (type.equals("voucher")) {
                    time.putInt("type", Integer.parseInt(updateVouNew.getIs_consume()));
                    time.putSerializable("Time", (Serializable) updateVouNew.getConsumeTime());
                } else if (type.equals("group")) {
                    time.putInt("type", Integer.parseInt(params.getIs_consume()));
                    time.putSerializable("Time", (Serializable) params.getConsumeTime());
                } else {
                    time.putInt("type", Integer.parseInt(mParam.getIs_consume()));
                    time.putSerializable("Time", (Serializable) mParam.getConsume_time());
                }
                startActivityForResult(TimeActivity.class, time, INTENT_TIME);
                break;
            // Tapping the overlay or its cancel control hides rlPicker. INVISIBLE keeps the view's
            // layout space.
            case R.id.rl_picker:
            case R.id.tv_wheel_chancel:
                rlPicker.setVisibility(View.INVISIBLE);
                break;
            // A fresh listener is set on each click. A pick is shown as year-month-day in tvTime
            // and copied into all three beans as effective_time.
            case R.id.ll_choose_end_date:
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvTime.setText(year + "-" + month + "-" + day);
                        params.setEffective_time(tvTime.getText().toString());
                        mParam.setEffective_time(tvTime.getText().toString());
                        updateVouNew.setEffective_time(tvTime.getText().toString());
                    }
                });
                picker.show();
                break;
            // is_effective "2" means a fixed end date. effective_time is copied from tvTime, which
            // may still be empty, and that case is rejected on OK.
            case R.id.rb_choose_time:
                llChooseTime.setVisibility(View.VISIBLE);
                rbLong.setChecked(false);
                params.setIs_effective("2");
                params.setEffective_time(tvTime.getText().toString());
                mParam.setIs_effective("2");
                mParam.setEffective_time(tvTime.getText().toString());
                updateVouNew.setIs_effective("2");
                updateVouNew.setEffective_time(tvTime.getText().toString());
                break;
            // is_effective "1" means no end date. The pay-bill and voucher beans also get an empty
            // effective_time.
            case R.id.rb_long_time:
                rbChoose.setChecked(false);
                params.setIs_effective("1");
                llChooseTime.setVisibility(View.INVISIBLE);
                mParam.setIs_effective("1");
                mParam.setEffective_time("");
                updateVouNew.setIs_effective("1");
                updateVouNew.setEffective_time("");
                break;
            case R.id.btn_ok:
                // The fixed-end-date option needs a picked date. When one is missing, a toast is
                // shown and nothing is sent for any type.
                if (rbChoose.isChecked() && EmptyUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort("请选择截止日期");
                    return;
                }
                // The voucher bean gets its ids and token from UserUtils. is_cash, is_give_change
                // and is_refund are set to the same constants on every submit, whatever the form
                // shows.
                if (type.equals("voucher")) {
                    updateVouNew.setV_id(id);
                    updateVouNew.setA_id(UserUtils.getBusId());
                    updateVouNew.setToken(UserUtils.getToken());
                    updateVouNew.setX_id(UserUtils.getXId());
                    updateVouNew.setIs_cash("2");
                    updateVouNew.setIs_give_change("2");
                    updateVouNew.setIs_refund("1");
                    // is_currency "2" means not valid on all goods, so the exclusion text is
                    // required. It is sent as etNot holds it.
                    if (updateVouNew.getIs_currency().equals("2")) {
                        updateVouNew.setCurrency_other(etNot.getText().toString());
                        if (EmptyUtils.isEmpty(updateVouNew.getCurrency_other())) {
                            ToastUtils.showShort("请填写不通用商品");
                            return;
                        }
                    }
                    // For vouchers, overlying "2" means yes (rb_yes sets it), and the count from
                    // etNumber must be non-empty. Any failed check returns before the request, but
                    // fields already set on the bean stay set.
                    if (updateVouNew.getIs_overlying().equals("2")) {
                        updateVouNew.setOverlying_other(etNumber.getText().toString());
                        if (EmptyUtils.isEmpty(updateVouNew.getOverlying_other())) {
                            ToastUtils.showShort("请填写叠加数量");
                            return;
                        }
                    }
                    // Bespeak "2" is set by rb_yes_yu. The note from etYu is then copied in and
                    // must be non-empty.
                    if (updateVouNew.getIs_bespeak().equals("2")) {
                        updateVouNew.setBespeak_other(etYu.getText().toString());
                        if (EmptyUtils.isEmpty(updateVouNew.getBespeak_other())) {
                            ToastUtils.showShort("请填写预约说明");
                            return;
                        }
                    }
                    mPresenter.updateVoucher(updateVouNew);
                } else if (type.equals("group")) {
                    params.setA_id(UserUtils.getBusId());
                    params.setToken(UserUtils.getToken());
                    params.setX_id(UserUtils.getXId());
                    params.setG_id(id);
                    // For groups, overlying "1" means yes, the reverse of the voucher code (see
                    // onCheckedChanged). The count is then required from etNumber.
                    if (params.getIs_overlying().equals("1")) {
                        params.setOverlying_other(etNumber.getText().toString());
                        if (EmptyUtils.isEmpty(params.getOverlying_other())) {
                            ToastUtils.showShort("请填写叠加数量");
                            return;
                        }
                    }
                    if (params.getIs_bespeak().equals("2")) {
                        params.setBespeak_other(etYu.getText().toString());
                        if (EmptyUtils.isEmpty(params.getBespeak_other())) {
                            ToastUtils.showShort("请填写预约说明");
                            return;
                        }
                    }
                    mPresenter.upGroupDelay(params);
                } else {
                    mParam.setA_id(UserUtils.getBusId());
                    mParam.setX_id(UserUtils.getXId());
                    mParam.setToken(UserUtils.getToken());
                    mParam.setC_id(id);
                    mPresenter.updatePayBill(mParam);
                }
                break;
        }
    }

    /**
     * Fills the form and params from a group's details. Fields the screen does not show, such as
     * name, prices, sorts, image and content, are copied too, so the bean sent by upGroupDelay
     * carries them.
     */
    @Override
    public void upGroupManage(GroupDetailBean result) {
        // A null result leaves the form and params unchanged. Otherwise getRuleData and
        // getBankData are expected to be non-null.
        if (result != null) {
            //图片
            Glide.with(this).load(result.getImg_url()).into(mIvStorePhoto);
            params.setImg_url(result.getImg_url());
            //分类
            mTvCategory.setText(result.getSortName());
            params.setOne_sort(result.getOne_sort());
            params.setTwo_sort(result.getTwo_sort());
            params.setGroup_name(result.getGroup_name());
            params.setPrice(result.getPrice());
            params.setGroup_price(result.getGroup_price());
            //使用时间
            if (result.getRuleData().getIs_effective().equals("2")) {
                rbChoose.setChecked(true);
                rbLong.setChecked(false);
                tvTime.setText(result.getRuleData().getEffective_time());
                llChooseTime.setVisibility(View.VISIBLE);
            } else {
                rbChoose.setChecked(false);
                rbLong.setChecked(true);
            }
            params.setIs_effective(result.getRuleData().getIs_effective());
            params.setEffective_time(result.getRuleData().getEffective_time());
            //费率
            mRate.setText(result.getBankData().getRate());
            params.setUse_min(result.getUse_min());
            params.setUse_max(result.getUse_max());
            params.setGroup_type(result.getGroup_type());
            //消费时间
            if (result.getRuleData().getIs_consume().equals("2")) {
                StringBuilder build = new StringBuilder();
                for (LimitTime limitTime : result.getRuleData().getConsumeTime()) {
                    build.append(limitTime.getStart() + "-" + limitTime.getEnd());
                    build.append(" ");
                }
                mTvTime.setText(build.toString());
                params.setConsumeTime(result.getRuleData().getConsumeTime());
            } else {
                mTvTime.setText("24小时可用");
            }
            params.setIs_consume(result.getRuleData().getIs_consume());
            params.setIs_holiday(result.getRuleData().getIs_holiday());
            //可用时间
            StringBuilder builder = new StringBuilder();
            // tvDate shows only whether dates are restricted, never the dates themselves.
            if (result.getRuleData().getIs_available().equals("2")) {
                for (LimitTime time : result.getRuleData().getAvailable_time()) {
                    builder.append(time.getStart());
                    builder.append("-");
                    builder.append(time.getStart());
                    builder.append("/n");
                }
                tvDate.setText("日期已选");
            } else {
                tvDate.setText("日期不限");
            }
            //星期
            if (result.getRuleData().getWeek_time() != null && result.getRuleData().getWeek_time().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < result.getRuleData().getWeek_time().size(); i++) {
                    list.add(result.getRuleData().getWeek_time().get(i).getNumber());
                    builder.append("周" + result.getRuleData().getWeek_time().get(i).getNumber());
                }
                params.setWeek_time(list);
            }
            params.setIs_available(result.getRuleData().getIs_available());
            params.setAvailable_time(result.getRuleData().getAvailable_time());
            //重叠选项
            params.setIs_overlying(result.getRuleData().getIs_overlying());
            params.setIs_invoice(result.getRuleData().getIs_invoice());
            //叠加数量
            params.setOverlying_other(result.getRuleData().getOverlying_other());
            //预约
            params.setIs_bespeak(result.getRuleData().getIs_bespeak());
            params.setBespeak_other(result.getRuleData().getBespeak_other());
            //说明
            if (result.getDescription() != null) {
                params.setDescription(result.getDescription());
            }
            if (result.getGroup_description() != null) {
                params.setGroup_description(result.getGroup_description());
            }
            //发票
            if (result.getRuleData().getIs_invoice().equals("1")) {
                rbYesInvoice.setChecked(true);
            } else {
                rbNoInvoice.setChecked(true);
            }
            //是否叠加
            if (result.getRuleData().getIs_overlying().equals("2")) {
                params.setOverlying_other("0");
                rbNoOverlying.setChecked(true);
            } else {
                rbYesOverlying.setChecked(true);
                etNumber.setText(result.getRuleData().getOverlying_other());
                params.setOverlying_other(result.getRuleData().getOverlying_other());
            }
            // Rebuilds each content section as PackageDetailsBean.ProData. Each section takes
            // select_type from its first product, so that list must be non-empty, and every
            // product number must parse as an int.
            List<PackageDetailsBean.ProData> proData = new ArrayList<>();
            if (result.getContent() != null) {
                for (GroupDetailBean.Content contentItem : result.getContent()) {
                    PackageDetailsBean.ProData item = new PackageDetailsBean.ProData();
                    item.setSort_id(contentItem.getSort_id());
                    item.setSelect_type(contentItem.getProData().get(0).getSelect_type());
                    item.setSpec_name(contentItem.getSort_name());
                    List<PackageDetailsBean.ProList> proLists = new ArrayList<>();
                    for (GroupDetailBean.ProData proDataItem : contentItem.getProData()) {
                        PackageDetailsBean.ProList proList = new PackageDetailsBean.ProList();
                        proList.setNumber(Integer.parseInt(proDataItem.getNumber()));
                        proList.setP_id(proDataItem.getP_id());
                        proList.setSpec_id(proDataItem.getSpec_id());
                        proList.setPrice(proDataItem.getPrice());
                        proList.setSpec_name(proDataItem.getDishes_name());
                        proList.setSpec_name_two(proDataItem.getSpec_title());
                        proLists.add(proList);
                    }
                    item.setProList(proLists);
                    proData.add(item);
                }
            }
            params.setProData(proData);
            //预约
            if (result.getRuleData().getIs_bespeak().equals("1")) {
                rbNoYu.setChecked(true);
            } else {
                rbYesYu.setChecked(true);
                etYu.setText(result.getRuleData().getBespeak_other());
            }
        }
    }

    /**
     * Shows the message carried by the failed request.
     */
    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Posts this activity object itself as the EventBus event, then closes the screen.
     */
    @Override
    public void upSuccess() {
        ToastUtils.showShort("修改成功");
        EventBus.getDefault().post(this);
        finishAct();

    }

    @Override
    public void showContent() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_group_date;
    }

    /**
     * Fills the form and mParam from pay-bill details with a fixed image. Unlike the group flow,
     * the end-date text is set again at the end whatever is_effective is.
     */
    @Override
    public void PayBillDetails(PayBillDetailsBean result) {
        mIvStorePhoto.setImageResource(R.mipmap.paybill_big);
        if (result.getIs_effective().equals("2")) {
            rbChoose.setChecked(true);
            llChooseTime.setVisibility(View.VISIBLE);
            rbLong.setChecked(false);
            tvTime.setText(result.getEffective_time());
        } else {
            rbChoose.setChecked(false);
            rbLong.setChecked(true);
        }
        //折扣
        if (result.getDiscount() != null) {
            mParam.setDis_num(result.getDiscount());
        }
        //消费时间
        if (result.getIs_consume().equals("2")) {
            StringBuilder builder = new StringBuilder();
            for (LimitTime time : result.getConsume_time()) {
                builder.append(time.getStart() + "-" + time.getEnd());
                builder.append(" ");
            }
            mTvTime.setText(builder.toString());
        } else {
            mTvTime.setText("24小时可用");
        }

        mParam.setIs_consume(result.getIs_consume());
        mParam.setConsume_time(result.getConsume_time());
        // mParam always gets a fresh list. It holds copies of the disabled dates when is_disabled
        // is "2" and is empty otherwise.
        List<LimitTime> dates = new ArrayList<>();
        if (result.getIs_disabled().equals("2")) {
            dates.addAll(result.getDisabled_time());
            tvDate.setText("日期已选");
        } else {
            tvDate.setText("日期不限");
        }
        mParam.setIs_disabled(result.getIs_disabled());
        mParam.setDisabled_time(dates);

        // Weekdays stay a comma-joined string here; the ll_assign branch splits them.
        mParam.setIs_week(result.getIs_week());
        mParam.setWeek_range(result.getWeek_range());
        mParam.setIs_effective(result.getIs_effective());
        mParam.setEffective_time(result.getEffective_time());
        tvTime.setText(result.getEffective_time());
    }


    /**
     * Fills updateVouNew and the form from voucher details. The bean flags are set before the
     * radio buttons are checked, so the listener's writes match them.
     */
    @Override
    public void setViewData(VoucherDetailsBean result) {
        mIvStorePhoto.setImageResource(R.mipmap.voucher_list);
        //面值/实售价格以及预约
        updateVouNew.setFace_val(result.getVouchersData().getFace_val());
        updateVouNew.setBuy_price(result.getVouchersData().getBuy_price());
        updateVouNew.setIs_bespeak(result.getVouchersData().getRuleData().getIs_bespeak());
        //发票
        updateVouNew.setIs_invoice(result.getVouchersData().getRuleData().getIs_invoice());
        updateVouNew.setIs_currency(result.getVouchersData().getRuleData().getIs_currency());
        updateVouNew.setIs_overlying(result.getVouchersData().getRuleData().getIs_overlying());

        updateVouNew.setIs_effective(result.getVouchersData().getRuleData().getIs_effective());
        // effective_time is copied and shown only for a fixed end date ("2").
        if (result.getVouchersData().getRuleData().getIs_effective().equals("2")) {
            updateVouNew.setEffective_time(result.getVouchersData().getRuleData().getEffective_time());
            tvTime.setText(result.getVouchersData().getRuleData().getEffective_time());
            //使用时间
            rbChoose.setChecked(true);
            rbLong.setChecked(false);
            llChooseTime.setVisibility(View.VISIBLE);

        } else {
            rbLong.setChecked(true);
            rbChoose.setChecked(false);
        }
        //可用时间
        updateVouNew.setIs_available(result.getVouchersData().getRuleData().getIs_available());
        //消费时间
        updateVouNew.setIs_consume(result.getVouchersData().getRuleData().getIs_consume());

        updateVouNew.setIs_holiday(result.getVouchersData().getRuleData().getIs_holiday());

        updateVouNew.setIs_week(result.getVouchersData().getRuleData().getIs_week());

        List<LimitTime> limitTimes = new ArrayList<>();
        // The null-safe test lets a missing is_consume fall back to the all-day label. Ranges are
        // shown as "start-end " pairs and copied into a new list.
        if (EmptyUtils.isNotEmpty(result.getVouchersData().getRuleData().getIs_consume()) &&
                result.getVouchersData().getRuleData().getIs_consume().equals("2")) {
            String time = "";
            for (LimitTime item : result.getVouchersData().getRuleData().getConsumeTime()) {
                time = time + item.getStart() + "-" + item.getEnd() + " ";
            }
            limitTimes.addAll(result.getVouchersData().getRuleData().getConsumeTime());
            mTvTime.setText(time);
            updateVouNew.setConsumeTime(limitTimes);
        } else {
            mTvTime.setText("24小时可用");
        }
        updateVouNew.setWeek_range(result.getVouchersData().getRuleData().getWeek_range());
        // tvDate reports only whether dates are restricted.
        if (result.getVouchersData().getRuleData().getIs_available().equals("2")) {
            List<String> weeks = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(result.getVouchersData().getRuleData().getWeek_range())) {
                for (String item : result.getVouchersData().getRuleData().getWeek_range().split(",")) {
                    weeks.add(item);
                }
            }
            // available_time is stored only when is_available is "2" and the response has one.
            if (result.getVouchersData().getRuleData().getAvailable_time() != null) {
                updateVouNew.setAvailable_time(result.getVouchersData().getRuleData().getAvailable_time());
            }
            tvDate.setText("日期已选");
        } else {
            tvDate.setText("日期不限");
        }
        //发票
        if (result.getVouchersData().getRuleData().getIs_invoice().equals("1")) {
            rbYesInvoice.setChecked(true);
        } else {
            rbNoInvoice.setChecked(true);
        }
        //预约
        if (result.getVouchersData().getRuleData().getIs_bespeak().equals("1")) {
            rbNoYu.setChecked(true);
        } else {
            rbYesYu.setChecked(true);
            etYu.setText(result.getVouchersData().getRuleData().getBespeak_other());
            updateVouNew.setBespeak_other(result.getVouchersData().getRuleData().getBespeak_other());
        }
        //是否叠加
        if (result.getVouchersData().getRuleData().getIs_overlying().equals("1")) {
            updateVouNew.setOverlying_other("0");
            rbNoOverlying.setChecked(true);
        } else {
            rbYesOverlying.setChecked(true);
            etNumber.setText(result.getVouchersData().getRuleData().getOverlying_other());
            updateVouNew.setOverlying_other(result.getVouchersData().getRuleData().getOverlying_other());
        }
        //通用
        if (result.getVouchersData().getRuleData().getIs_currency().equals("1")) {
            rbYesAll.setChecked(true);
        } else {
            rbNoAll.setChecked(true);
            etNot.setText(result.getVouchersData().getRuleData().getCurrency_other());
            updateVouNew.setCurrency_other(result.getVouchersData().getRuleData().getCurrency_other());
        }
    }

    /**
     * Applies the results of TimeActivity (2, the same value as INTENT_TIME) and
     * AssignDateActivity (INTENT_DATE) to all three beans.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // A missing time_type defaults to -1. A toast is shown and no bean is changed.
                    int timeType = bundle.getInt("time_type", -1);
                    if (timeType == -1) {
                        ToastUtils.showShort("选择错误");
                        return;
                    }
                    LimitTime limitTime = new LimitTime();
                    List<LimitTime> Times = new ArrayList<>();
                    // For time_type 1 the label shows all-day hours and the beans get an empty
                    // list. For 2 the returned "time" list is shown as "start-end " pairs.
                    if (timeType == 1) {
                        mTvTime.setText("24小时可用");
                        limitTime.setStart("00:00");
                        limitTime.setEnd("23:59");
                    } else if (timeType == 2) {
                        StringBuffer buffer = new StringBuffer();
                        Times.addAll((List<LimitTime>) bundle.getSerializable("time"));
                        for (LimitTime times : Times) {
                            buffer.append(times.getStart() + "-" + times.getEnd() + " ");
                        }
                        mTvTime.setText(buffer.toString());
                    }
                    // The int mode is stored as a string; for example, 2 becomes "2".
                    params.setConsumeTime(Times);
                    params.setIs_consume(timeType + "");
                    mParam.setIs_consume(timeType + "");
                    mParam.setConsume_time(Times);
                    updateVouNew.setIs_consume(timeType + "");
                    updateVouNew.setConsumeTime(Times);
                }
            }
        } else if (requestCode == INTENT_DATE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Requires extras; "available_type" must be present because type.equals is called
                // on it. This local type hides the field of the same name.
                List<LimitTime> timeList = (List<LimitTime>) bundle.getSerializable("assign");
                String holiday = bundle.getString("holiday");
                String type = bundle.getString("available_type");
                ArrayList<String> weekTime = bundle.getStringArrayList("weeks");//选择的周
                params.setWeek_time(weekTime);
                params.setIs_holiday(holiday);
                params.setIs_available(type);
                mParam.setIs_disabled(type);
                // Date lists are replaced only when the answer is "2" and the list is non-empty.
                // Otherwise each bean keeps its previous list.
                if (type.equals("2")) {
                    if (!EmptyUtils.isEmpty(timeList)) {
                        params.setAvailable_time(timeList);
                        mParam.setDisabled_time(timeList);
                        updateVouNew.setAvailable_time(timeList);
                    }
                }
                //周
                StringBuffer buffer = new StringBuffer();
                if (weekTime != null) {
                    if (weekTime.size() > 0) {
                        mParam.setIs_week("2");
                        updateVouNew.setIs_week("2");

                        for (String item : weekTime) {
                            buffer.append(item);
                            buffer.append(",");
                        }
                        // Weekdays are joined with commas and the trailing one is cut off. For
                        // example, ["1","3"] becomes "1,3," and then "1,3". A null or empty list
                        // sets is_week to "1".
                        mParam.setWeek_range(buffer.toString().substring(0, buffer.toString().length() - 1));
                        updateVouNew.setWeek_range(buffer.toString().substring(0, buffer.toString().length() - 1));
                    } else {
                        mParam.setIs_week("1");
                        updateVouNew.setIs_week("1");
                    }
                } else {
                    mParam.setIs_week("1");
                    updateVouNew.setIs_week("1");

                }
                // Holiday and availability are also given to the voucher bean. The pay-bill bean
                // gets no holiday value.
                updateVouNew.setIs_holiday(holiday);
                updateVouNew.setIs_available(type);
            }
        }

    }

    /**
     * Turns radio choices into string flags on the beans. Bespeak and invoice use the same codes
     * for both beans, and currency exists only for vouchers. Overlying is encoded in reverse:
     * rb_yes gives the voucher "2" but the group "1", which matches the checks on OK.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_no_yu:
                params.setIs_bespeak("1");
                updateVouNew.setIs_bespeak("1");
                break;
            case R.id.rb_yes_yu:
                params.setIs_bespeak("2");
                updateVouNew.setIs_bespeak("2");
                break;
            case R.id.rb_yes_all:
                updateVouNew.setIs_currency("1");
                break;
            case R.id.rb_no_all:
                updateVouNew.setIs_currency("2");
                break;
            case R.id.rb_no:
                updateVouNew.setIs_overlying("1");
                params.setIs_overlying("2");
                break;
            case R.id.rb_yes:
                updateVouNew.setIs_overlying("2");
                params.setIs_overlying("1");
                break;
            case R.id.rb_no_fa:
                updateVouNew.setIs_invoice("2");
                params.setIs_invoice("2");
                break;
            case R.id.rb_yes_fa:
                updateVouNew.setIs_invoice("1");
                params.setIs_invoice("1");
                break;
        }
    }


}
