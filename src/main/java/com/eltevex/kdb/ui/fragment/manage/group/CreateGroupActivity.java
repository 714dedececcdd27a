/*
 * Collects a new group-buy offer on one screen and submits it as a single PackageDetailsBean held
 * in `params`. Radio listeners, a price watcher, click handlers and the results of several
 * sub-screens each write their own part of `params`. The sub-screens are the notice, time, bank,
 * category, combo and date screens. Cached copies of earlier choices go back into those
 * sub-screens so they reopen with what was picked before. The confirm button checks the fields in
 * a fixed order and passes `params` to the presenter. On success the activity posts itself on
 * EventBus, returns RESULT_OK and finishes.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.WeekDayBean;
import com.eltevex.kdb.contract.CreateGroupContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CreateGroupPresenterImpl;
import com.eltevex.kdb.ui.adapter.TextViewDotAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.AssignDateActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.Arith;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as CreateGroupContract's view for the presenter made in createPresenter; showLoading,
 * hideLoading, showError and createGroup are the callbacks through which that presenter reports
 * back.
 */
public class CreateGroupActivity extends BaseActivity<CreateGroupPresenterImpl> implements CreateGroupContract.CreateGroupView {


    /**
     * Request codes for the sub-screens; onActivityResult tells each result apart by these values.
     */
    private static final int INTENT_NOTICE = 1;
    private static final int INTENT_TIME = 2;
    private static final int INTENT_BANK = 3;
    private static final int INTENT_CATEGORY = 4;
    private static final int INTENT_COMBO = 5;
    private static final int INTENT_DATE = 6;
    /**
     * Compressed path of the picked picture, set only from the CHOOSE_REQUEST result; submit
     * refuses to proceed while it is empty and sends it as img_url.
     */
    private String headPath;
    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;
    @BindView(R.id.iv_select_photo)
    ImageView mIvSelectPhoto;
    @BindView(R.id.ll_select_photo)
    LinearLayout mLlSelectPhoto;
    @BindView(R.id.rl_select_photo)
    RelativeLayout mRlSelectPhoto;
    @BindView(R.id.tv_combo_name)
    EditText mTvComboName;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_combo_content)
    TextView mTvComboContent;

    @BindView(R.id.edit_money)
    TextView mEditMoney;
    @BindView(R.id.tv_discount_price)
    EditText tvDiscountPrice;
    @BindView(R.id.tv_discount)
    TextView tvDis;
    @BindView(R.id.tv_rate)
    TextView tvRate;

    @BindView(R.id.segment_tab_layout)
    RadioGroup mSegmentTabLayout;
    @BindView(R.id.tv_use_number)
    TextView tvUseNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;

    @BindView(R.id.ll_choose_end_date)
    LinearLayout llChooseTime;
    @BindView(R.id.rb_choose_time)
    RadioButton rbChoose;
    @BindView(R.id.rb_long_time)
    RadioButton rbLong;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_one)
    View view;

    @BindView(R.id.rl_picker)
    RelativeLayout rlPicker;
    @BindView(R.id.wheel_one)
    WheelView wheelOne;
    @BindView(R.id.wheel_two)
    WheelView wheelTwo;


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_money_account)
    TextView mTvMoneyAccount;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    @BindView(R.id.tv_end_time)
    TextView tvTime;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    private TextViewDotAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    private String description;
    private String bespeak;
    private String isInvoice;
    private String overlying;
    private String overlying_other;
    /**
     * Custom head-count range as 1-based strings from the two wheels; showPicker resets both to
     * "5", and they reach `params` only when tv_wheel_sure is tapped.
     */
    private String startNumber = "5";
    private String endNumber = "5";
    /**
     * Products returned by the combo screen; null until the first result, then passed back so that
     * screen reopens with them.
     */
    private List<PackageDetailsBean.ProData> datas;
    /**
     * Request bean that every handler fills piece by piece; it is sent to the presenter as is once
     * validation passes.
     */
    PackageDetailsBean params = new PackageDetailsBean();
    /**
     * Stored date read in beforeInit, split on "-" as year, month and day to set the last date the
     * end-date picker allows.
     */
    private String open_time;
    private DatePicker picker;
    /**
     * Five meal-period entries with indices 0 to 4, all unchecked, built in beforeInit.
     */
    List<WeekDayBean> data = new ArrayList();
    /**
     * holiday, weeks, available_type and assignBean keep the last result from AssignDateActivity
     * and are handed back to it on the next launch.
     */
    private String holiday;
    private ArrayList<String> weeks;
    private String available_type;
    private List<LimitTime> assignBean;
    /**
     * Consume-time kind from TimeActivity: 1 shows all-day use, 2 lists ranges. It stays 0 until
     * the first result and is passed back as the "type" extra.
     */
    private int type;
    private String bespeak_other;

    @Override
    protected CreateGroupPresenterImpl createPresenter() {
        return new CreateGroupPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle bundle) {
        // open_time must be read before initDataPicker runs, because that method uses it for the
        // picker's upper bound.
        setToolbarTitle("创建团购", true);
        open_time = SPUtils.getInstance().getString("open_time");
        AndroidBug5497Workaround.assistActivity(this);
        // Shop types "3" and "4" hide the head-count row and its divider. The 1-to-1 default set
        // in initSegment still fills use_min and use_max, so the head-count check on submit still
        // passes.
        if (UserUtils.getShopType().equals("3") || UserUtils.getShopType().equals("4")) {
            llNumber.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        data.add(new WeekDayBean("早餐", 0, false));
        data.add(new WeekDayBean("午餐", 1, false));
        data.add(new WeekDayBean("晚餐", 2, false));
        data.add(new WeekDayBean("下午茶", 3, false));
        data.add(new WeekDayBean("夜宵", 4, false));
        initSegment();
        initEvent();
        initRecycle();
        initDataPicker();
        // Defaults validity to "1", the long-term choice, so the is_effective check passes unless
        // the user picks an end date.
        params.setIs_effective("1");

    }

    private void initDataPicker() {
        // Today's date as yyyy-MM-dd; it is the first text of the end-date field and the lower
        // bound of the picker.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        tvTime.setText(nowString);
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
        // Splits today into year, month and day strings; Integer.parseInt drops any leading zeros.
        String[] ss = nowString.split("-");
        picker.setRangeStart(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2]));
        String[] ss1 = open_time.split("-");
        // Without a stored open time the range ends one year from today
        if (EmptyUtils.isEmpty(open_time) || EmptyUtils.isEmpty(ss1)) {
            picker.setRangeEnd(Integer.parseInt(ss[0]) + 1, Integer.parseInt(ss[1]), Integer.parseInt(ss[2]));
        } else {
            // With a stored open time, the last selectable date is that year, month and day.
            picker.setRangeEnd(Integer.parseInt(ss1[0]), Integer.parseInt(ss1[1]), Integer.parseInt(ss1[2]));
        }
        // Starts the picker on today, the first date of its range.
        picker.setSelectedItem(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]), Integer.parseInt(ss[2]));
        picker.setResetWhileWheel(false);
    }


    /**
     * 初始化recyclcer
     */
    private void initRecycle() {
        // mList starts empty; the notice result later replaces the adapter data with summary lines
        // through setNewData.
        mAdapter = new TextViewDotAdapter(R.layout.item_text_dot_view, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        // Nested scrolling is off, so the list moves with the outer NestedScrollView and does not
        // scroll on its own.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);

    }

    private void initSegment() {
        // Matches the single-person option, so `params` holds a valid head count before the user
        // touches the group.
        params.setUse_min("1");
        params.setUse_max("1");
        mSegmentTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        params.setUse_min("1");
                        params.setUse_max("1");
                        tvUseNumber.setText("单人");
                        break;
                    case R.id.rb_two:
                        params.setUse_min("2");
                        params.setUse_max("2");
                        tvUseNumber.setText("双人");
                        break;
                    // This option stores a range: use_min "3" and use_max "4".
                    case R.id.rb_three:
                        params.setUse_min("3");
                        params.setUse_max("4");
                        tvUseNumber.setText("3-4人");
                        break;
                    case R.id.rb_five:
                        // Only opens the wheels; use_min and use_max keep their old values until
                        // the wheel confirm button writes the chosen range.
                        showPicker();
                        break;
                    default:
                        break;
                }

            }
        });

        tvDiscountPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs an original price to compute the discount, so it only shows a hint while
                // that field is empty.
                if (EmptyUtils.isEmpty(mEditMoney.getText().toString())) {
                    ToastUtils.showShort("请先填写原价");
                } else {
                    // Removes a leading dot. Editing the Editable calls afterTextChanged again
                    // with the shortened text.
                    if (s.toString().startsWith(".")) {
                        s.replace(0, 1, "");
                    }
                    if (s != null && s.length() > 0) {
                        double a = Double.parseDouble(tvDiscountPrice.getText().toString());
                        double b = Double.parseDouble(mEditMoney.getText().toString());
                        // A zero original price would divide by zero, so the discount label is
                        // left as it was.
                        if (b == 0) {
                            return;
                        }
                        // Discount in tenths of the original price. For example, 68 over 100 gives
                        // 0.68, times 10 is 6.8, shown as 6.8折. Likewise, 50 over 120 gives
                        // 4.1666…, which rounds to 4.17.
                        double v = a / b;
                        double v1 = (v * 10);
                        // BigDecimal built from the double's exact binary value, then rounded
                        // half-up to two decimals before display.
                        BigDecimal bDecimal = new BigDecimal(v1);
                        bDecimal = bDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                        double f1 = bDecimal.doubleValue();
                        tvDis.setText("团购价" + f1 + "折");
                    }
                }
            }
        });
    }

    /**
     * Shows the two wheels with values "1" to "10", where index i stands for i+1. Both start at
     * index 4 ("5"), and the fields are reset to "5" directly so they match the wheels even if the
     * user confirms without scrolling.
     */
    private void showPicker() {
        rlPicker.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("10");
        wheelOne.setCyclic(false);
        wheelTwo.setCyclic(false);
        wheelOne.setAdapter(new ArrayWheelAdapter<String>(list));
        wheelTwo.setAdapter(new ArrayWheelAdapter<String>(list));
        wheelOne.setCurrentItem(4);
        wheelTwo.setCurrentItem(4);
        startNumber = "5";
        endNumber = "5";
    }

    /**
     * Wheel listeners turn the zero-based index into a 1-based count string and echo it in a
     * toast; index 2 becomes "3".
     */
    private void initEvent() {
        wheelOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startNumber = "" + (index + 1);
                ToastUtils.showShort(startNumber);
            }
        });

        wheelTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endNumber = "" + (index + 1);
                ToastUtils.showShort(endNumber);

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_group;
    }

    @OnClick({R.id.btn_ok, R.id.ll_assign, R.id.tv_wheel_chancel, R.id.tv_wheel_sure, R.id.rb_choose_time, R.id.rb_long_time, R.id.tv_category,
            R.id.tv_combo_content, R.id.iv_select_photo, R.id.ll_select_photo, R.id.tv_money_account,
            R.id.tv_shop_notice, R.id.rl_picker, R.id.tv_time, R.id.ll_choose_end_date})
    public void onViewClicked(View view) {
        // Routes every bound click; btn_ok submits, and the other cases open sub-screens, toggle
        // the picker panels or set the validity mode.
        switch (view.getId()) {
            case R.id.btn_ok:
                // Identity fields are set first, then each required value is checked in order. The
                // first one missing shows its toast and returns, so no request is sent.
                params.setA_id(UserUtils.getBusId());
                params.setToken(UserUtils.getToken());
                params.setX_id(UserUtils.getXId());
                if (EmptyUtils.isEmpty(headPath)) {
                    ToastUtils.showShort("请选择团购图片");
                    return;
                } else {
                    params.setImg_url(headPath);
                }
                if (EmptyUtils.isEmpty(mTvComboName.getText().toString())) {
                    ToastUtils.showShort("请填写团购名称");
                    return;
                } else {
                    params.setGroup_name(mTvComboName.getText().toString());
                }
                if (EmptyUtils.isEmpty(params.getOne_sort())) {
                    ToastUtils.showShort("请选择团购分类");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getOne_sort())) {
                    ToastUtils.showShort("请选择团购分类");
                    return;
                }
                if (EmptyUtils.isEmpty(mEditMoney.getText().toString())) {
                    ToastUtils.showShort("请填写原价");
                    return;
                } else {
                    params.setPrice(mEditMoney.getText().toString());
                }
                if (EmptyUtils.isEmpty(tvDiscountPrice.getText().toString())) {
                    ToastUtils.showShort("请填写团购价");
                    return;
                } else {
                    params.setGroup_price(tvDiscountPrice.getText().toString());
                }
                // The group price may be at most 0.99 times the original; with an original of 200,
                // a group price of 199 is rejected.
                if (Double.parseDouble(mEditMoney.getText().toString()) * 0.99 < Double.parseDouble(tvDiscountPrice.getText().toString())) {
                    ToastUtils.showShort("团购价格不能高于原价的0.99");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getUse_max())) {
                    ToastUtils.showShort("请选择使用人数");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_effective())) {
                    ToastUtils.showShort("请选择截止日期");
                    return;
                }
                // is_bespeak, is_overlying and is_invoice are only set from the notice result,
                // is_consume from the time result and is_available from the date result. Each of
                // those screens must return OK before submitting can succeed.
                if (EmptyUtils.isEmpty(params.getIs_bespeak())) {
                    ToastUtils.showShort("请填写购买须知");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_overlying())) {
                    ToastUtils.showShort("请选择是否可叠加");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_invoice())) {
                    ToastUtils.showShort("请选择是否提供发票");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_consume())) {
                    ToastUtils.showShort("请选择消费时间");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_available())) {
                    ToastUtils.showShort("请选择不可用日期");
                    return;
                }
                // After this call, the presenter answers through showLoading, hideLoading,
                // showError or createGroup below.
                mPresenter.createGroup(params);
                break;
            case R.id.iv_select_photo:
                // Single-image gallery with camera, fixed 4:3 crop and compression; the pick
                // returns under CHOOSE_REQUEST, where its compressed path is read.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(4, 3)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_select_photo:
                // Swaps the empty placeholder for the preview layout before opening the same
                // gallery as the photo icon.
                mLlSelectPhoto.setVisibility(View.GONE);
                mRlSelectPhoto.setVisibility(View.VISIBLE);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.JPEG)
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(4, 3)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_shop_notice:
                //购买须知
                Bundle bundle = new Bundle();
                bundle.putString("description", description);
                bundle.putString("yy", bespeak);
                bundle.putString("invoice", isInvoice);
                bundle.putString("overlying", overlying);
                bundle.putString("overlying_other", overlying_other);
                bundle.putString("bespeak_other", bespeak_other);
                startActivityForResult(GroupNoticeActivity.class, bundle, INTENT_NOTICE);
                break;
            case R.id.tv_time:
                //时间段
                Bundle bundle1 = new Bundle();
                // Passes the current consume-time list and kind so TimeActivity can restore them.
                bundle1.putSerializable("Time", (Serializable) params.getConsumeTime());
                bundle1.putInt("type", type);
                startActivityForResult(TimeActivity.class, bundle1, INTENT_TIME);

                break;
            case R.id.tv_money_account:
                //提现银行卡信息
                Bundle bundle2 = new Bundle();
                // Opens GatheringActivity with "type" set to "3"; the result fills the account
                // label and rate.
                bundle2.putString("type", "3");
                startActivityForResult(GatheringActivity.class, bundle2, INTENT_BANK);
                break;
            case R.id.tv_category:
                //菜品分类
                startActivityForResult(CategoryActivity.class, INTENT_CATEGORY);
                break;
            case R.id.tv_combo_content:
                //套餐内容
                if (datas != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("data", (Serializable) datas);
                    startActivityForResult(ComboContentActivity.class, bundle3, INTENT_COMBO);
                    break;
                }
                startActivityForResult(ComboContentActivity.class, INTENT_COMBO);
                break;
            case R.id.tv_wheel_chancel:
            // Cancel or a tap on the backdrop hides the wheels and leaves use_min and use_max
            // unchanged.
            case R.id.rl_picker:
                rlPicker.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_wheel_sure:
                // Falls back to "1" for an empty value. For example, wheels at index 1 and 3 give
                // the label 2至4人 and store use_min "2", use_max "4".
                if (EmptyUtils.isEmpty(startNumber)) {
                    startNumber = "1";
                }
                if (EmptyUtils.isEmpty(endNumber)) {
                    endNumber = "1";
                }
                tvUseNumber.setText(startNumber + "至" + endNumber + "人");
                params.setUse_min(startNumber);
                params.setUse_max(endNumber);
                rlPicker.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_assign:
                // Hands the last date choices back to AssignDateActivity; "type" is set to "group"
                // for this screen.
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("available_time", (Serializable) assignBean);
                bundle4.putStringArrayList("week_time", weeks);
                bundle4.putString("is_holiday", holiday);
                bundle4.putString("is_available", available_type);
                bundle4.putString("type", "group");
                startActivityForResult(AssignDateActivity.class, bundle4, INTENT_DATE);
                break;
            case R.id.rb_choose_time:
                // Shows the end-date row, unchecks the long-term button by hand, and stores
                // validity "2" with the date shown now, which is today until the picker changes
                // it.
                llChooseTime.setVisibility(View.VISIBLE);
                rbLong.setChecked(false);
                params.setIs_effective("2");
                params.setEffective_time(tvTime.getText().toString());
                break;
            case R.id.rb_long_time:
                // Long-term validity is "1"; effective_time keeps whatever was set before and is
                // not cleared.
                rbChoose.setChecked(false);
                params.setIs_effective("1");
                llChooseTime.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_choose_end_date:
                // Installs a fresh listener on each tap, replacing the previous one; the picked
                // date is written to the label and to effective_time together.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvTime.setText(year + "-" + month + "-" + day);
                        params.setEffective_time(tvTime.getText().toString());
                    }
                });
                picker.show();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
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
    public void showError(ResponseThrowable throwable) {
        // Shows the message carried by the ResponseThrowable.
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void createGroup() {
        // On success it shows a toast, posts this activity as an EventBus event, returns RESULT_OK
        // with an empty Intent, and closes the screen.
        ToastUtils.showShort("添加成功");
        EventBus.getDefault().post(this);
        setResult(Activity.RESULT_OK, new Intent());
        finishAct();
    }


    /**
     * Every request code from this screen lands in this one switch, so the INTENT_* constants must
     * stay distinct from each other and from PictureConfig.CHOOSE_REQUEST.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case INTENT_NOTICE:
                if (resultCode == RESULT_OK) {
                    // Each branch reads data only after RESULT_OK, when the sub-screen has sent
                    // back an Intent.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        bespeak = extras.getString("bespeak");
                        isInvoice = extras.getString("invoice");
                        overlying = extras.getString("overlying");
                        overlying_other = extras.getString("overlying_other");
                        description = extras.getString("description");
                        params.setIs_bespeak(bespeak);
                        params.setIs_overlying(overlying);
                        params.setIs_invoice(isInvoice);
                        params.setOverlying_other(overlying_other);
                        params.setDescription(description);
                        // Builds the notice summary in a fixed order: refund line, invoice,
                        // reservation, stacking, description. For example, invoice "1", bespeak
                        // "1" and overlying "2" give: 随时退款, 提供发票, 不需要预约, 不可叠加使用, then the
                        // description.
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add("随时退款");
                        if (isInvoice.equals("1")) {
                            arrayList.add("提供发票");
                        } else {
                            arrayList.add("不提供发票");
                        }
                        if (bespeak.equals("1")) {
                            arrayList.add("不需要预约");

                        } else {
                            // When reservation is not "1", the custom reservation text is stored
                            // in `params` and shown as the summary line.
                            bespeak_other = extras.getString("bespeak_other");
                            params.setBespeak_other(bespeak_other);
                            arrayList.add(bespeak_other);
                        }
                        if (overlying.equals("2")) {
                            arrayList.add("不可叠加使用");
                        } else {
                            // Any stacking value other than "2" shows the per-person limit, with
                            // overlying_other as the count.
                            arrayList.add("限," + "每人单次最多可用" + overlying_other + "张");
                        }
                        arrayList.add(description);
                        if (!EmptyUtils.isEmpty(arrayList)) {
                            mAdapter.setNewData(arrayList);
                        }
                    }
                }
                break;
            case INTENT_TIME:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // -1 marks a missing time_type extra; the handler shows a toast and
                        // returns without touching `params`.
                        type = extras.getInt("time_type", -1);
                        if (type == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        }
                        LimitTime limitTime = new LimitTime();
                        List<LimitTime> limitTimes = new ArrayList<>();
                        if (type == 1) {
                            mTvTime.setText("24小时可用");
                            limitTime.setStart("00:00");
                            limitTime.setEnd("23:59");
                        } else if (type == 2) {
                            // Joins each range as "start-end " with a trailing space. For example,
                            // two ranges give "10:00-14:00 17:00-21:00 ".
                            StringBuffer sb = new StringBuffer();
                            limitTimes.addAll((List<LimitTime>) extras.getSerializable("time"));
                            for (LimitTime time : limitTimes) {
                                sb.append(time.getStart() + "-" + time.getEnd() + " ");
                            }
                            mTvTime.setText(sb.toString());
                        }
                        params.setConsumeTime(limitTimes);
                        // Stores the kind as a string, "1" or "2" for the two branches above.
                        params.setIs_consume(type + "");

                    }
                }
                break;
            case INTENT_BANK:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Reads getAccount when getAccountData is null and getAccountData
                        // otherwise, then shows the bank name, the number and the returned rate.
                        GatheringBean serializable = (GatheringBean) extras.getSerializable("gathering");
                        if (serializable.getAccountData() == null) {
                            mTvMoneyAccount.setText(serializable.getAccount().getBank_name() + "  " + serializable.getAccount().getBank_number());
                        } else {
                            mTvMoneyAccount.setText(serializable.getAccountData().getBank_name() + "  " + serializable.getAccountData().getBank_number());
                        }
                        tvRate.setText(serializable.getRate());
                    }
                }
                break;
            case INTENT_CATEGORY:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String one = extras.getString("one");
                        String two = extras.getString("two");
                        // The two category ids go to one_sort and two_sort; the label joins both
                        // names with no separator.
                        mTvCategory.setText(extras.getString("onename") + extras.getString("twoname"));
                        params.setOne_sort(one);
                        params.setTwo_sort(two);
                    }
                }
                break;
            case INTENT_COMBO:
                if (resultCode == RESULT_OK) {
                    // The chosen products replace any earlier list and are summed with Arith.add
                    // to form the original price. For example, totals 30.5 and 20 give "50.5".
                    datas = (List<PackageDetailsBean.ProData>) data.getSerializableExtra("proData");
                    //计算原价
                    double ss = 0;
                    for (PackageDetailsBean.ProData proData : datas) {
                        ss = Arith.add(ss, proData.getTotalPrice());
                    }
                    // Overwrites the original price field; the discount label is recomputed only
                    // when the group-price field next changes.
                    mEditMoney.setText(ss + "");
                    if (datas.size() > 0) {
                        mTvComboContent.setText("套餐内容已选");
                    }
                    params.setProData(datas);
                }
                break;
            case INTENT_DATE:
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    // Stores the date result. available_time is set only when available_type is
                    // "2" and the list is not empty, otherwise it keeps its earlier value.
                    assignBean = (List<LimitTime>) extras.getSerializable("assign");
                    holiday = extras.getString("holiday");
                    available_type = extras.getString("available_type");
                    weeks = extras.getStringArrayList("weeks");
                    params.setWeek_time(weeks);
                    params.setIs_holiday(holiday);
                    params.setIs_available(available_type);
                    if (available_type.equals("2")) {
                        if (!EmptyUtils.isEmpty(assignBean)) {
                            params.setAvailable_time(assignBean);
                        }
                    }
                    tvDate.setText("日期已选");
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Takes the first item's compressed path. If that path is empty, headPath
                    // stays empty, so the next submit stops at the picture check.
                    headPath = result.get(0).getCompressPath();
                    if (EmptyUtils.isEmpty(headPath)) {
                        ToastUtils.showShort("图片选择错误");
                    } else {
                        Glide.with(this)
                                .load(headPath)
                                .into(mIvStorePhoto);
                    }
                }
                break;
        }
    }
}
