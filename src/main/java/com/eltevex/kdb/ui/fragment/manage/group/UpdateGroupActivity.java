/*
 * Lets a merchant edit an existing group-buy deal: the id from the launching intent is passed to
 * the presenter, and the returned details fill both the form and one shared PackageDetailsBean.
 * Pickers, radio buttons and child screens write their choices into that same bean. Child screens
 * are opened with request codes and their results are routed back through onActivityResult.
 * Tapping the submit button copies the user and deal ids and the typed prices into the bean,
 * checks the group price, then hands the whole bean to the presenter. On success the activity
 * posts itself on the EventBus and closes.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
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
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.contract.UpGroupManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpGroupManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.TextViewDotAdapter;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for the group edit presenter, which calls back into upGroupManage,
 * showError, showUpError and upGroupSuccess.
 */
public class UpdateGroupActivity extends BaseActivity<UpGroupManagePresenterImpl> implements UpGroupManageContract.MvpView {

    @BindView(R.id.iv_select_photo)
    ImageView mIvSelectPhoto;     //选择图片
    @BindView(R.id.ll_select_photo)
    LinearLayout mLlSelectPhoto;
    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;
    @BindView(R.id.rl_select_photo)
    RelativeLayout mRlSelectPhoto;
    @BindView(R.id.tv_category)
    TextView mTvCategory;   //选择分类
    @BindView(R.id.tv_combo_name)
    TextView mTvComboName;  //套餐名称
    @BindView(R.id.tv_combo_content)
    TextView mTvComboContent;  //套餐内容
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;  //使用规则列表
    @BindView(R.id.edit_money)
    TextView mEditMoney;        //原价
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;  //团购价
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;       //折扣
    @BindView(R.id.rb_choose_time)
    RadioButton rbChoose;
    @BindView(R.id.rb_long_time)
    RadioButton rbLong;
    @BindView(R.id.ll_choose_end_date)
    LinearLayout llChooseTime;
    @BindView(R.id.tv_end_time)
    TextView tvTime;
    @BindView(R.id.tv_money_account)
    TextView mTvMoneyAccount;   //收款账户
    @BindView(R.id.segment_tab_layout)
    RadioGroup mSegmentTabLayout;    //可用人数
    @BindView(R.id.tv_time)
    TextView mTvTime;       //可用时段
    @BindView(R.id.tv_shop_notice)
    TextView mTvShopNotice; //使用规则及注意事项
    @BindView(R.id.wheel_one)
    WheelView wheelOne;
    @BindView(R.id.wheel_two)
    WheelView wheelTwo;
    @BindView(R.id.rl_picker)
    RelativeLayout rlPicker;
    @BindView(R.id.btn_ok)
    Button mBtnOk;          //提交修改
    @BindView(R.id.tv_rate)
    TextView mRate;
    @BindView(R.id.tv_use_number)
    TextView tvUseNumber;

    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.view_one)
    View view;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    private TextViewDotAdapter mAdapter;
    /**
     * Holds the compressed path of a newly picked image; it stays null unless the user picks one,
     * so on submit the image URL loaded from the server is kept.
     */
    private String headPath;            //图片路径
    /**
     * Request codes used with startActivityForResult; onActivityResult switches on them, alongside
     * the picture library's own CHOOSE_REQUEST code.
     */
    private static final int INTENT_NOTICE = 1;
    private static final int INTENT_TIME = 2;
    private static final int INTENT_BANK = 3;
    private static final int INTENT_CATEGORY = 4;
    private static final int INTENT_COMBO = 5;
    private static final int INTENT_DATE = 6;

    /**
     * Read from the "vou_id" extra and used both to load the deal and as the g_id sent on submit.
     */
    private String group_id;

    /**
     * Current combo content; it is filled from the server data or from ComboContentActivity and
     * handed back to that screen, so it reopens with the existing selection.
     */
    private List<PackageDetailsBean.ProData> datas;
    private Bundle mBundle = new Bundle();
    /**
     * Accumulates every editable value from the server load, the pickers and the returned screens,
     * and is sent whole by the submit button.
     */
    PackageDetailsBean params = new PackageDetailsBean();

    /**
     * Labels for the three preset head counts, indexed 0 to 2 in upGroupManage; the fourth entry
     * is the custom range.
     */
    private String[] evaluateTitles = new String[]{"单人", "双人", "3-4人", "自定义"};
    /**
     * Backing list of the rules adapter, filled with rule lines in upGroupManage; results from the
     * notice screen replace the adapter data instead of changing this list.
     */
    private List<String> mList = new ArrayList<>();
    private DatePicker picker;

    private String open_time;   //营业时间
    /**
     * One-based head counts from the two wheels, kept as strings because the bean stores use_min
     * and use_max as text.
     */
    private String startNumber;
    private String endNumber;

    private String bespeak;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_group;
    }

    @Override
    protected UpGroupManagePresenterImpl createPresenter() {
        return new UpGroupManagePresenterImpl();
    }


    /**
     * Listeners are set up before initIntentData requests the deal, so that filling the form from
     * the result can drive the segment listener and the price watcher.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("修改团购", true);
        AndroidBug5497Workaround.assistActivity(this);
        // For shop types "3" and "4" the head-count row and the divider view above it are hidden.
        if (UserUtils.getShopType().equals("3") || UserUtils.getShopType().equals("4")){
            llNumber.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        //获取营业时间
        open_time = SPUtils.getInstance().getString("open_time");

        initSegment();
        initRecycle();
        initIntentData();
        initDataPicker();
        initEvent();
    }

    /**
     * Builds the end-date picker once; the date-row click only attaches a listener and shows it.
     * The selectable range runs from today up to a date read from the stored "open_time" value.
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
        // The stored string is split on "-", and its first three parts are parsed as year, month
        // and day for the range end; anything with fewer than three numeric parts fails here.
        String[] start = open_time.split("-");
        //当前动态获取当前日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = TimeUtils.getNowString(format);
        picker.setRangeEnd(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(start[2]));
        String[] str = date.split("-");
        // Today's date, formatted as yyyy-MM-dd and split the same way, becomes both the range
        // start and the initial selection, so past dates cannot be picked.
        picker.setRangeStart(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
        picker.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
        picker.setResetWhileWheel(false);
    }

    /**
     * Without extras a toast is shown and no request is made, leaving the form empty.
     */
    private void initIntentData() {
        mBundle = getIntent().getExtras();
        if (EmptyUtils.isEmpty(mBundle)) {
            ToastUtils.showShort("参数无效");
            return;
        }
        group_id = mBundle.getString("vou_id");
        mPresenter.upGroupManage(group_id);
    }

    private void initRecycle() {
        mAdapter = new TextViewDotAdapter(R.layout.item_text_dot_view, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of scrolling on its own.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * 可用人数
     */
    private void initSegment() {
        // Preset buttons write fixed use_min and use_max pairs, for example rb_three gives 3 and
        // 4. The custom button only opens the wheel picker; its values are committed by the wheel
        // confirm button.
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
                    case R.id.rb_three:
                        params.setUse_min("3");
                        params.setUse_max("4");
                        tvUseNumber.setText("3-4人");
                        break;
                    case R.id.rb_five:
                        showPicker();
                        break;
                    default:
                        break;
                }
            }
        });

        // Recomputes the discount label whenever the group price text changes, including when
        // upGroupManage sets it from the server.
        mTvDiscountPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With no original price the user is only told to enter it first, and no discount
                // is computed.
                if (EmptyUtils.isEmpty(mEditMoney.getText().toString())){
                    ToastUtils.showShort("请先填写原价");
                    return;
                }
                if (editable != null && editable.length() > 0) {
                    // A zero original price leaves the discount label unchanged, which avoids
                    // dividing by zero.
                    if (Double.parseDouble(mEditMoney.getText().toString())==0){
                        return;
                    }
                    // The discount is shown in tenths of the original price: 68 against 100 gives
                    // 68 / 100 * 10 = 6.8, rounded half-up to one decimal and shown as "6.8折".
                    double discount = (Double.parseDouble(mTvDiscountPrice.getText().toString()) / Double.parseDouble(mEditMoney.getText().toString()) * 10);
                    mTvDiscount.setText(new BigDecimal(discount).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "折");
                }
            }

        });
    }

    /**
     * Wheel listeners only track the scrolled value and toast it; the label and the bean are
     * updated only when the confirm button is tapped.
     */
    private void initEvent() {
        wheelOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel indexes are zero-based over the values "1" to "10", so index 0 means one
                // person.
                startNumber = (index + 1) + "";
                ToastUtils.showShort(startNumber);
            }
        });

        wheelTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endNumber = (index + 1) + "";
                ToastUtils.showShort(endNumber);
            }
        });
    }

    /**
     * One handler serves every clickable view in the form; each case either opens a picker or
     * child screen, changes a bean field directly, or validates and submits.
     */
    @OnClick({R.id.iv_select_photo, R.id.ll_select_photo, R.id.tv_category, R.id.tv_combo_content, R.id.tv_time, R.id.rb_long_time, R.id.rl_picker,
            R.id.rb_choose_time, R.id.tv_money_account, R.id.tv_shop_notice, R.id.btn_ok, R.id.tv_wheel_chancel, R.id.tv_wheel_sure, R.id.ll_assign, R.id.ll_choose_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the gallery for a single image with camera access, a fixed 4:3 crop and
            // compression at quality 70; the result comes back under CHOOSE_REQUEST.
            case R.id.iv_select_photo:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageSpanCount(3)   //每行显示个数
                        .selectionMode(PictureConfig.SINGLE)    //单选 or 多选
                        .previewImage(true)
                        .isCamera(true)     //显示拍摄按钮
                        .imageFormat(".JPEG")     //图片格式
                        .enableCrop(true)   //裁剪
                        .compress(true)
                        .withAspectRatio(4, 3)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)    //压缩图片70%
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Same picker as above, but it first swaps the empty placeholder for the preview area
            // where the chosen image is drawn.
            case R.id.ll_select_photo:
                mLlSelectPhoto.setVisibility(View.GONE);
                mRlSelectPhoto.setVisibility(View.VISIBLE);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageSpanCount(3)   //每行显示个数
                        .selectionMode(PictureConfig.SINGLE)    //单选 or 多选
                        .previewImage(true)
                        .isCamera(true)     //显示拍摄按钮
                        .imageFormat(".JPEG")     //图片格式
                        .enableCrop(true)   //裁剪
                        .compress(true)
                        .withAspectRatio(4, 3)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)    //压缩图片70%
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_category:  //选择分类
                startActivityForResult(CategoryActivity.class, INTENT_CATEGORY);
                break;
            case R.id.tv_combo_content:  //套餐内容
                // Passes the current combo list when there is one, so the combo screen can show
                // what is already selected.
                if (datas != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) datas);
                    startActivityForResult(ComboContentActivity.class, bundle, INTENT_COMBO);
                } else {
                    startActivityForResult(ComboContentActivity.class, INTENT_COMBO);
                }
                break;
            case R.id.ll_choose_end_date:
                // A fresh listener is set on each open; the picked date is shown as year-month-day
                // and copied into effective_time.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvTime.setText(year + "-" + month + "-" + day);
                        params.setEffective_time(tvTime.getText().toString());
                    }
                });
                picker.show();
                break;
            // Sends the current availability settings, and the type "group", to the assign-date
            // screen so it opens with them; its answer comes back under INTENT_DATE.
            case R.id.ll_assign:
                Bundle bundle = new Bundle();
                bundle.putString("is_available",params.getIs_available());
                bundle.putSerializable("available_time",(Serializable)params.getAvailable_time());
                // week_time is cast to ArrayList, so the bean's list must be an ArrayList or null
                // here.
                bundle.putStringArrayList("week_time",(ArrayList)params.getWeek_time());
                bundle.putString("is_holiday",params.getIs_holiday());
                bundle.putString("type","group");

                startActivityForResult(AssignDateActivity.class,bundle,INTENT_DATE);
                break;
            // Both buttons are unchecked by hand, so only one stays checked. Value "2" means a
            // fixed end date, and whatever date is currently shown is taken as effective_time.
            case R.id.rb_choose_time:
                llChooseTime.setVisibility(View.VISIBLE);
                rbLong.setChecked(false);
                params.setIs_effective("2");
                params.setEffective_time(tvTime.getText().toString());
                break;
            // Value "1" means long-term validity; the date row is hidden but keeps its space in
            // the layout.
            case R.id.rb_long_time:
                rbChoose.setChecked(false);
                params.setIs_effective("1");
                llChooseTime.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_time:
                Bundle b = new Bundle();
                // is_consume must already hold a number, as it is parsed into the type extra; it
                // is set by the server load or by a previous time result.
                b.putInt("type", Integer.parseInt(params.getIs_consume()));
                b.putSerializable("Time", (Serializable) params.getConsumeTime());
                startActivityForResult(TimeActivity.class, b, INTENT_TIME);
                break;
            case R.id.tv_money_account: //银行卡
                Bundle b1 = new Bundle();
                b1.putString("type", "3");
                // Opens the account screen with type "3"; the chosen account returns under
                // INTENT_BANK and only updates the labels.
                startActivityForResult(GatheringActivity.class, b1, INTENT_BANK);
                break;
            case R.id.tv_shop_notice:
                Bundle b2 = new Bundle();
                // The booking flag is passed under the key "yy", and the other rule values under
                // their own names, so the notice screen opens with the current choices.
                b2.putString("yy", params.getIs_bespeak());
                b2.putString("bespeak_other", params.getBespeak_other());
                b2.putString("description", params.getDescription());
                b2.putString("invoice", params.getIs_invoice());
                b2.putString("overlying", params.getIs_overlying());
                b2.putString("overlying_other", params.getOverlying_other());
                startActivityForResult(GroupNoticeActivity.class, b2, INTENT_NOTICE);
                break;
            case R.id.btn_ok:
                // Shop, token and user ids are read from the logged-in user on each submit rather
                // than kept from the load.
                params.setA_id(UserUtils.getBusId());
                params.setToken(UserUtils.getToken());
                params.setX_id(UserUtils.getXId());
                params.setG_id(group_id);
                params.setGroup_name(mTvComboName.getText().toString());
                // Only a newly picked image replaces the URL copied from the server.
                if (headPath != null) {
                    params.setImg_url(headPath);
                }
                params.setPrice(mEditMoney.getText().toString());
                params.setGroup_price(mTvDiscountPrice.getText().toString());
                // An empty or zero group price is refused before the 99 percent check. These checks
                // run after params already holds the typed prices.
                if (EmptyUtils.isEmpty(mTvDiscountPrice.getText().toString())) {
                    ToastUtils.showShort("请填写团购价");
                    return;
                }
                if (Double.parseDouble(mTvDiscountPrice.getText().toString()) == 0) {
                    ToastUtils.showShort("团购价不能为0");
                    return;
                }
                // The group price may be at most 99 percent of the original: with an original
                // price of 100, 99 passes but 99.5 is refused because 100 * 0.99 = 99 < 99.5.
                if (Double.parseDouble(mEditMoney.getText().toString()) * 0.99 < Double.parseDouble(mTvDiscountPrice.getText().toString())) {
                    ToastUtils.showShort("团购价格不能高于原价的99折");
                    return;
                }
                mPresenter.upGroup(params);
                break;
            // Both the cancel text and a tap on the picker overlay close the wheels without
            // changing the bean.
            case R.id.tv_wheel_chancel:
            case R.id.rl_picker:
                rlPicker.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_wheel_sure:
                // Commits the custom range shown on the wheels, whose indexes are zero-based.
                startNumber = (wheelOne.getCurrentItem() + 1) + "";
                endNumber = (wheelTwo.getCurrentItem() + 1) + "";
                // Example: wheels at indexes 1 and 4 give "2至5人", with use_min "2" and use_max
                // "5".
                tvUseNumber.setText(startNumber+"至"+endNumber+"人");
                params.setUse_min(startNumber);
                params.setUse_max(endNumber);
                rlPicker.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Shows the wheel overlay and gives both wheels the fixed non-cyclic values 1 to 10; the
     * wheels are filled again each time the custom option is selected.
     */
    private void showPicker() {
        rlPicker.setVisibility(View.VISIBLE);
        List data = new ArrayList();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        data.add("7");
        data.add("8");
        data.add("9");
        data.add("10");
        wheelOne.setCyclic(false);
        wheelTwo.setCyclic(false);
        wheelOne.setAdapter(new ArrayWheelAdapter(data));
        wheelTwo.setAdapter(new ArrayWheelAdapter(data));

    }

    @Override
    public void showLoadingView() {
        ShowLoadingView();
    }

    @Override
    public void showContent() {
        DismissLoadingView();
    }

    /**
     * Fills the form and the bean from the loaded deal; nothing happens for a null result. The
     * rule data, bank data and content lists are read without null checks, so the server must send
     * them.
     */
    @Override
    public void upGroupManage(GroupDetailBean data) {
        if (data != null) {
            mLlSelectPhoto.setVisibility(View.GONE);
            mRlSelectPhoto.setVisibility(View.VISIBLE);
            // The server image is shown at once, and its URL is kept in the bean so submitting
            // without a new image keeps it.
            Glide.with(this).load(data.getImg_url()).into(mIvStorePhoto);
            params.setImg_url(data.getImg_url());
            mTvCategory.setText(data.getSortName());
            params.setOne_sort(data.getOne_sort());
            params.setTwo_sort(data.getTwo_sort());
            mTvComboName.setText(data.getGroup_name());
            params.setGroup_name(data.getGroup_name());
            // The original price is set before the group price, so the price watcher already finds
            // a price when the group price triggers it.
            mEditMoney.setText(data.getPrice());
            mTvDiscountPrice.setText(data.getGroup_price());
            params.setPrice(data.getPrice());
            params.setGroup_price(data.getGroup_price());
            params.setIs_overlying(data.getRuleData().getIs_overlying());
            params.setOverlying_other(data.getRuleData().getOverlying_other());
            params.setIs_invoice(data.getRuleData().getIs_invoice());

            // A non-empty description is shown as HTML in the WebView; an empty one is stored as a
            // single space.
            if (EmptyUtils.isNotEmpty(data.getGroup_description())) {
                params.setGroup_description(data.getGroup_description());
                //图片宽度自适应
                final WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                // A script placed before the HTML sets every image to full width with automatic
                // height once the page loads.
                String text = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +
                        "for(var p in  $img){" +
                        "$img[p].style.width = '100%'; " +
                        "$img[p].style.height ='auto'" +
                        "}" +
                        "}" +
                        "</script>"+data.getGroup_description();

                webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
            } else {
                params.setGroup_description(" ");
            }
            // A zero original price clears the discount label. Otherwise the label is recomputed
            // with two decimals, replacing the one-decimal value the watcher wrote, so 68 against
            // 100 shows "6.80折".
            if (Double.parseDouble(data.getPrice()) == 0) {
                mTvDiscount.setText("");
            } else {
                double discount = (Double.parseDouble(data.getGroup_price()) / Double.parseDouble(data.getPrice()) * 10);
                mTvDiscount.setText(new BigDecimal(discount).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "折");
            }
            // Validity "2" selects a fixed end date and shows the date row; any other value
            // selects long-term.
            if (data.getRuleData().getIs_effective().equals("2")) {
                tvTime.setText(data.getRuleData().getEffective_time());
                rbChoose.setChecked(true);
                rbLong.setChecked(false);
                tvTime.setText(data.getRuleData().getEffective_time());
                llChooseTime.setVisibility(View.VISIBLE);
            } else {
                rbChoose.setChecked(false);
                rbLong.setChecked(true);
            }
            params.setIs_effective(data.getRuleData().getIs_effective());
            params.setEffective_time(data.getRuleData().getEffective_time());
            // Account name and number are joined with no separator here, while a newly chosen
            // account is shown with two spaces between them.
            mTvMoneyAccount.setText(data.getBankData().getBank_name() + data.getBankData().getBank_number());
            mRate.setText(data.getBankData().getRate());
            // Only use_max picks the preset: "1", "2" and "4" map to the three presets, and any
            // other value is treated as a custom range.
            if (data.getUse_max().equals("1")) {
                mSegmentTabLayout.check(R.id.rb_one);
                tvUseNumber.setText(evaluateTitles[0]);
            } else if (data.getUse_max().equals("2")) {
                mSegmentTabLayout.check(R.id.rb_two);
                tvUseNumber.setText(evaluateTitles[1]);
            } else if (data.getUse_max().equals("4")) {
                mSegmentTabLayout.check(R.id.rb_three);
                tvUseNumber.setText(evaluateTitles[2]);
            } else {
                // Checking the custom button runs the segment listener when the selection changes,
                // which calls showPicker. That fills the wheels, so they can be positioned below,
                // and also makes the overlay visible, so it is hidden again right after.
                mSegmentTabLayout.check(R.id.rb_five);
                rlPicker.setVisibility(View.INVISIBLE);
                startNumber = data.getUse_min();
                endNumber = data.getUse_max();
                // Server counts are one-based and the wheels zero-based: use_min "2" and use_max
                // "6" give indexes 1 and 5 and the label "2至6人". Counts above 10 lie past the
                // wheel data.
                wheelOne.setCurrentItem(Integer.parseInt(data.getUse_min()) - 1);
                wheelTwo.setCurrentItem(Integer.parseInt(data.getUse_max()) - 1);
                tvUseNumber.setText(data.getUse_min()+"至"+data.getUse_max()+"人");
            }
            // The server counts are written after the radio check, which overrides the preset pair
            // the listener stored, for example a server range of 4 to 4 instead of 3 to 4.
            params.setUse_min(data.getUse_min());
            params.setUse_max(data.getUse_max());
            params.setGroup_type(data.getGroup_type());
            // Consume type "2" lists each time slot as start-end, separated by spaces, and keeps
            // the slots in the bean; any other type is shown as available all day.
            if (data.getRuleData().getIs_consume().equals("2")) {
                StringBuffer sb = new StringBuffer();
                for (LimitTime b : data.getRuleData().getConsumeTime()) {
                    sb.append(b.getStart() + "-" + b.getEnd());
                    sb.append(" ");
                }
                mTvTime.setText(sb.toString());
                params.setConsumeTime(data.getRuleData().getConsumeTime());
            } else {
                mTvTime.setText("24小时可用");
            }
            params.setIs_consume(data.getRuleData().getIs_consume());
            params.setIs_holiday(data.getRuleData().getIs_holiday());
            // Each week entry is reduced to its number string, which is the form the assign-date
            // screen receives; without week data the bean's list is left as it was.
            if (data.getRuleData().getWeek_time()!=null && data.getRuleData().getWeek_time().size()>0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < data.getRuleData().getWeek_time().size(); i++) {
                    list.add(((GroupDetailBean.Week_time) data.getRuleData().getWeek_time().get(i)).getNumber());
                }
                params.setWeek_time(list);
            }

            params.setIs_available(data.getRuleData().getIs_available());
            params.setAvailable_time(data.getRuleData().getAvailable_time());
            params.setIs_bespeak(data.getRuleData().getIs_bespeak());
            // The booking note is kept only when booking is required, that is, a value of "2".
            if (data.getRuleData().getIs_bespeak().equals("2")) {
                params.setBespeak_other(data.getRuleData().getBespeak_other());
            }
            if (data.getDescription() != null) {
                params.setDescription(data.getDescription());
            }
            // Converts each server content group into the bean's combo form. select_type comes
            // from the group's first product, so every group must have at least one product.
            List<PackageDetailsBean.ProData> datas = new ArrayList<>();
            for (GroupDetailBean.Content content : data.getContent()) {
                PackageDetailsBean.ProData d = new PackageDetailsBean.ProData();
                d.setSort_id(content.getSort_id());
                d.setSelect_type(((GroupDetailBean.ProData) content.getProData().get(0)).getSelect_type());
                d.setSpec_name(content.getSort_name());
                List<PackageDetailsBean.ProList> proS = new ArrayList<>();
                for (GroupDetailBean.ProData da : content.getProData()) {
                    PackageDetailsBean.ProList pro = new PackageDetailsBean.ProList();
                    pro.setNumber(Integer.parseInt(da.getNumber()));
                    pro.setP_id(da.getP_id());
                    pro.setSpec_id(da.getSpec_id());
                    pro.setPrice(da.getPrice());
                    pro.setSpec_name(da.getDishes_name());
                    pro.setSpec_name_two(da.getSpec_title());
                    proS.add(pro);
                }
                d.setProList(proS);
                datas.add(d);
            }
            // Replaces the field with the local list of the same name, so opening the combo screen
            // afterwards passes the converted content.
            this.datas = datas;
            if (datas.size() > 0) {
                mTvComboContent.setText("套餐已选");
            }
            params.setProData(datas);

            // Rule lines are appended in a fixed order: refund, invoice, booking, then stacking,
            // with the booking line taken from the booking note when booking is needed.
            mList.add("随时退款");
            //设置发票
            if (data.getRuleData().getIs_invoice().equals("1")) {
                mList.add("提供发票");
            } else {
                mList.add("不提供发票");
            }
            //设置是否预约
            if (data.getRuleData().getIs_bespeak().equals("1")) {
                mList.add("不需要预约");
            } else {
                mList.add(data.getRuleData().getBespeak_other());
            }
            //设置是否可用叠加使用
            if (data.getRuleData().getIs_overlying().equals("2")) {
                mList.add("不可叠加使用");
            } else {
                mList.add("叠加使用限每人单次使用" + data.getRuleData().getOverlying_other() + "张");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);

    }

    @Override
    public void showUpError() {
        // Centres the toast, so the review warning about unapproved products stands out.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong("团购产品中有未通过审核的产品，请重新添加");
    }

    @Override
    public void upGroupSuccess() {
        ToastUtils.showShort("修改成功");
        // The activity itself is the event posted, so listeners can react to any successful group
        // edit before this screen closes.
        EventBus.getDefault().post(this);
        finishAct();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK; a cancelled child screen leaves the form and the
        // bean unchanged.
        switch (requestCode) {
            case INTENT_NOTICE:
                if (resultCode == RESULT_OK) {
                    Bundle b2 = data.getExtras();
                    if (b2 != null) {
                        ArrayList<String> list = new ArrayList<>();
                        String bespeak = b2.getString("bespeak");
                        String invoice = b2.getString("invoice");
                        String overlying = b2.getString("overlying");
                        String overlying_other = b2.getString("overlying_other");
                        String description = b2.getString("description");

                        //先回写当前需要的数据
                        params.setDescription(description);
                        params.setIs_bespeak(bespeak);
                        params.setIs_overlying(overlying);
                        params.setIs_invoice(invoice);
                        params.setOverlying_other(overlying_other);

                        // Rebuilds the rule lines in the same order as upGroupManage, but the
                        // stacking line uses a different wording and the description is added
                        // last.
                        list.add("随时退款");

                        if (invoice.equals("1")) {
                            list.add("提供发票");
                        } else {
                            list.add("不提供发票");
                        }

                        if (bespeak.equals("1")) {
                            list.add("不需要预约");
                        } else {
                            String bespeak_other = b2.getString("bespeak_other");
                            params.setBespeak_other(bespeak_other);
                            list.add(bespeak_other);
                        }

                        if (overlying.equals("2")) {
                            list.add("不可叠加使用");
                        } else {
                            list.add("限,每人单次最多可用" + overlying_other + "张");
                        }
                        // The adapter's data is replaced with this new list, so the rules shown
                        // after returning from the notice screen come from this result.
                        list.add(description);
                        if (!EmptyUtils.isEmpty(list)) {
                            mAdapter.setNewData(list);
                        }
                    }

                }
                break;
            case INTENT_TIME:
                if (resultCode == RESULT_OK) {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        // A missing type reads as -1 and only shows a toast.
                        int time_type = b.getInt("time_type", -1);
                        if (time_type == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        }
                        LimitTime l = new LimitTime();
                        List<LimitTime> list = new ArrayList<>();
                        // Type 1 shows all-day use, type 2 lists the returned slots as start-end
                        // text, and both store the type and the slot list in the bean; for type 1
                        // that list stays empty.
                        if (time_type == 1) {
                            mTvTime.setText("24小时可用");
                            l.setStart("00:00");
                            l.setEnd("23:59");
                        } else if (time_type == 2) {
                            StringBuffer sb = new StringBuffer();
                            list.addAll((List<LimitTime>) b.getSerializable("time"));
                            for (LimitTime l1 : list) {
                                sb.append(l1.getStart() + "-" + l1.getEnd() + " ");
                            }
                            mTvTime.setText(sb.toString());
                        }
                        params.setConsumeTime(list);
                        params.setIs_consume(time_type + "");
                    }
                }
                break;
            case INTENT_BANK:
                if (resultCode == RESULT_OK) {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        GatheringBean g = (GatheringBean) b.getSerializable("gathering");
                        // Only the labels change: the chosen account and its rate are displayed,
                        // and no account field is written to the bean.
                        mTvMoneyAccount.setText(g.getAccountData().getBank_name() + "  " + g.getAccountData().getBank_number());
                        mRate.setText(g.getRate());
                    }
                }
                break;
            case INTENT_CATEGORY:
                if (resultCode == RESULT_OK) {
                    Bundle b = data.getExtras();
                    if (b != null) {
                        String one = b.getString("one");
                        String two = b.getString("two");
                        String onename = b.getString("onename");
                        String twoname = b.getString("twoname");
                        // Both category ids go into the bean, and the two names are joined for the
                        // label.
                        mTvCategory.setText(onename+twoname);
                        params.setOne_sort(one);
                        params.setTwo_sort(two);
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // 图片/视频/音频选择结果回调
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is what gets
                    // submitted. An empty path leaves the old preview with a toast, but the field
                    // still holds that empty value.
                    headPath = selectList.get(0).getCompressPath();
                    if (EmptyUtils.isEmpty(headPath)) {
                        ToastUtils.showShort("图片选择错误");
                    } else {
                        Glide.with(this).load(headPath).into(mIvStorePhoto);
                    }
                }
                break;
            case INTENT_COMBO:
                if (resultCode == RESULT_OK) {
                    // The combo screen returns the new product list and its total. The total
                    // replaces the original price text without firing the price watcher, so the
                    // discount updates only when the group price changes.
                    datas = (List<PackageDetailsBean.ProData>) data.getSerializableExtra("proData");
                    params.setProData(datas);
                    mEditMoney.setText(data.getStringExtra("total"));
                }
                break;
            case INTENT_DATE:
                if (resultCode == RESULT_OK){
                    Bundle b = data.getExtras();
                    // Week days, the holiday flag and the availability type are always taken from
                    // the result. The assigned dates are stored only for type "2" with a non-empty
                    // list, so other types keep any previous dates.
                    List time = (List) b.getSerializable("assign");
                    String holiday = b.getString("holiday");
                    String available_type = b.getString("available_type");
                    List<String> weeks = b.getStringArrayList("weeks");
                    params.setWeek_time(weeks);
                    params.setIs_holiday(holiday);
                    params.setIs_available(available_type);
                    if (available_type.equals("2") && !EmptyUtils.isEmpty(time)){
                        params.setAvailable_time(time);
                    }
                }
                break;
        }

    }
}
