/*
 * Screen for publishing or editing a shop activity. It collects an image, category, stock, prices,
 * deadline, consume hours, purchase notes and blocked dates into one UpdateActivityNew request
 * object. Several of these come back from child screens through onActivityResult, keyed by the
 * request codes below. When opened with an id, it first loads the saved activity and fills both
 * the widgets and the request from it. On submit it checks the fields in a fixed order. It then
 * either posts the request directly or uploads the image first, and posts from postPicSuccess once
 * the image has been stored.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityClassBean;
import com.eltevex.kdb.bean.ActivityDetailBean;
import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.bean.params.UpdateActivityNew;
import com.eltevex.kdb.contract.AddContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownClassMenuAdapter;
import com.eltevex.kdb.ui.adapter.VoucherNoticeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.group.GatheringActivity;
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
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * View side of the add contract. Every server call goes through mPresenter. Results return through
 * the MvpView callbacks below and are merged into the shared params object.
 */
public class AddActivity extends BaseActivity<AddPresenterImpl> implements AddContract.MvpView {
    /**
     * Request codes for startActivityForResult. Each one picks a branch in onActivityResult, so
     * they must stay distinct from each other and from PictureConfig.CHOOSE_REQUEST.
     */
    private static final int INTENT_NOTICE = 0x01;
    private static final int INTENT_TIME = 0x02;
    private static final int INTENT_BANK = 0x03;
    private static final int INTENT_COMBO = 0x05;
    private static final int INTENT_DATE = 0x06;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_photo_text)
    TextView tv;
    @BindView(R.id.tv_combo_name)
    TextView tvName;

    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_class)
    TextView tvActivityClass;
    @BindView(R.id.ll_good)
    LinearLayout llGood;

    @BindView(R.id.tv_combo_content)
    TextView tvGoodName;

    @BindView(R.id.iv_big)
    ImageView ivBig;
    @BindView(R.id.iv_good_add)
    ImageView ivGoodAdd;
    @BindView(R.id.tv_pro_name)
    TextView tvNamePro;
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_ok)
    TextView tvOk;
    @BindView(R.id.tv_num)
    TextView tvNumber;

    @BindView(R.id.tv_end_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_min_price)
    EditText tvMinPrice;
    @BindView(R.id.tv_discount_price)
    EditText tvDisPrice;

    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.edit_number)
    EditText etNumber;

    @BindView(R.id.tv_rate)
    TextView tvRate;

    /**
     * Shows the purchase-note summary lines, which are rebuilt either from NoticeActivity results
     * or from a loaded detail.
     */
    private VoucherNoticeAdapter mAdapter;

    /**
     * Request body that is built up across clicks, child-screen results and the detail callback,
     * then sent by postActivity.
     */
    private UpdateActivityNew params;

    /**
     * Consume-time mode. 1 means all-day and 2 means custom time slots. It is sent back to
     * TimeActivity so that screen can reopen in the same mode.
     */
    private int type;

    /**
     * Notice choices keyed by label with "1"/"2" values. While it is null, NoticeActivity opens
     * with no preset values.
     */
    private HashMap<String, String> mList;

    /**
     * num and other hold the stacking limit and the excluded-scope note from the notice screen.
     * iconPath is either a local compressed image path or a server image URL.
     */
    private String num, other, iconPath;

    private DatePicker picker;

    private RecyclerView mClassRecyclerView;

    private DropDownClassMenuAdapter mClassAdapter;

    private BottomSheetDialog mClassSheetDialog;

    /**
     * Category list handed to the drop-down adapter. getActivityClassSuccess refills it in place.
     */
    private List<ActivityClassBean> mClass = new ArrayList<>();

    /**
     * Category id chosen in the bottom sheet or loaded from the detail. Submit is refused while it
     * is empty.
     */
    private String classId;

    /**
     * Item count per activity. It starts at 1, the minus button will not take it below 1, and
     * choosing a new product resets it to 1.
     */
    private int count = 1;

    /**
     * Booking note. It is shown in the summary when booking is required, and it is passed back to
     * NoticeActivity when that screen is reopened.
     */
    private String bespeak_other = "";

    @Override
    protected AddPresenterImpl createPresenter() {
        return new AddPresenterImpl();
    }

    @Override
    public void getUnitSuccess(List<UnitBean> mList) {

    }

    /**
     * When extras are present, the activity is in edit or view mode. Its detail is requested by
     * id, and the submit button is hidden unless a "change" extra is given. The three watchers
     * keep the price and stock fields numeric-looking as the user types.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("发布活动", true);
        AndroidBug5497Workaround.assistActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (EmptyUtils.isNotEmpty(bundle)) {
            String id = bundle.getString("id");
            String change = bundle.getString("change");
            // A missing or empty "change" value means view-only, so there is no way to submit.
            if (EmptyUtils.isEmpty(change)) {
                tvOk.setVisibility(View.GONE);
            }
            mPresenter.getDetail(id);
        }

        params = new UpdateActivityNew();

        initDataPicker();

        initClassRecycleView();
        initRecycle();

        // These requests are independent of one another. Each answer arrives in its own success
        // callback.
        mPresenter.getUnit(UserUtils.getShopType());//获取计量单位
        mPresenter.getActivityClass();//获取活动分类
        mPresenter.getRate();//获取抽成比例

        tvMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty field is refilled with "0" so it is never blank. Typing after that zero
            // drops the zero, so "05" becomes "5", while "0.5" is kept. A leading dot is removed,
            // so ".5" becomes "5".
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    tvMinPrice.setText("0");
                    tvMinPrice.setSelection(1);
                }
                if (s.toString().length() >= 2) {
                    if (s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                        tvMinPrice.setText(s.toString().substring(1));
                        tvMinPrice.setSelection(s.toString().length() - 1);
                    }
                }
                if (s.toString().startsWith(".")) {
                    s.replace(0, 1, "");
                }
            }
        });
        tvDisPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same normalisation as the minimum-spend field, applied to the booking price. For
            // example, clearing the field gives "0", and then typing 8 gives "08", which becomes
            // "8".
            @Override
            public void afterTextChanged(Editable s) {
                if (EmptyUtils.isEmpty(s.toString())) {
                    tvDisPrice.setText("0");
                    tvDisPrice.setSelection(1);
                }
                if (s.toString().length() >= 2) {
                    if (s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                        tvDisPrice.setText(s.toString().substring(1));
                        tvDisPrice.setSelection(s.toString().length() - 1);
                    }
                }
                if (s.toString().startsWith(".")) {
                    s.replace(0, 1, "");
                }
            }
        });
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A leading zero is removed on each change. Editing the Editable triggers the watcher
            // again, so "007" becomes "07" and then "7", and a lone "0" becomes empty.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
    }



    /**
     * Sets up the deadline picker with today as both the earliest and the initially selected date.
     */
    private void initDataPicker() {
        String today = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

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
        // The latest date comes from the stored "open_time" value. It must have at least three
        // numeric parts joined by "-", or parseInt and the array access will throw.
        String[] s = SPUtils.getInstance().getString("open_time").split("-");
        picker.setRangeEnd(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
        // Today comes from the yyyy-MM-dd format above. For example, "2024-03-09" splits into year
        // 2024, month 3 and day 9.
        String[] s2 = today.split("-");
        picker.setRangeStart(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]), Integer.parseInt(s2[2]));
        picker.setSelectedItem(Integer.parseInt(s2[0]), Integer.parseInt(s2[1]), Integer.parseInt(s2[2]));
        picker.setResetWhileWheel(false);
    }

    /**
     * Builds the category chooser as a vertical list inside a bottom sheet. The sheet is only
     * shown from the category click.
     */
    private void initClassRecycleView() {
        mClassSheetDialog = new BottomSheetDialog(this);
        mClassRecyclerView = new RecyclerView(this);
        mClassRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        mClassAdapter = new DropDownClassMenuAdapter(R.layout.drop_item_view,mClass);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mClassRecyclerView.setLayoutManager(manager);
        mClassRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        mClassRecyclerView.setAdapter(mClassAdapter);
        // A tap marks the row, shows its name, keeps its id for submit and closes the sheet.
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mClassAdapter.setSelectPosition(position);
                tvActivityClass.setText(mClassAdapter.getItem(position).getGc_name());
                classId = mClassAdapter.getItem(position).getGcid();
                mClassSheetDialog.dismiss();
            }
        });
        mClassSheetDialog.setContentView(mClassRecyclerView);
    }

    /**
     * Summary list for the purchase notes. Nested scrolling is disabled so the list scrolls
     * together with the enclosing page instead of on its own.
     */
    private void initRecycle() {
        List<String> list = new ArrayList<>();
        mAdapter = new VoucherNoticeAdapter(R.layout.item_voucher_notice, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setNestedScrollingEnabled(false);
    }

    /**
     * A single click handler for every tappable view. Most branches launch a child screen whose
     * result is handled in onActivityResult. The submit branch validates the fields and sends the
     * request.
     */
    @OnClick({R.id.ll_assign, R.id.tv_end_time
            , R.id.tv_shop_notice, R.id.iv
            , R.id.iv_big, R.id.tv_time,
            R.id.tv_combo_content, R.id.iv_add, R.id.iv_del, R.id.btn_ok,
            R.id.tv_class, R.id.tv_money_account, 2131296902})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_combo_content:
                startActivityForResult(ChooseGoodActivity.class, INTENT_COMBO);
                break;
            case R.id.ll_assign:
                Bundle bundle = new Bundle();
                // Once blocked dates have been chosen, the previous choices are sent back so the
                // date screen can show them. Otherwise it opens empty.
                if (params.getIs_available() != null) {
                    bundle.putString("is_available", params.getIs_available());
                    bundle.putSerializable("available_time", (Serializable) params.getAvailable_time());
                    List<String> array = new ArrayList<>();
                    // Is_week "2" means some weekdays are blocked. week_range holds them
                    // comma-separated, so "1,3" becomes the list [1, 3].
                    if (params.getIs_week().equals("2")) {
                        String[] s = params.getWeek_range().split(",");
                        for (String aS : s) {
                            array.add(aS);
                        }
                    }
                    bundle.putStringArrayList("week_time", (ArrayList<String>) array);
                    startActivityForResult(AssignDateActivity.class, bundle, INTENT_DATE);
                } else {
                    startActivityForResult(AssignDateActivity.class, INTENT_DATE);
                }
                break;
            case R.id.tv_time:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("Time", (Serializable) params.getConsume_time());
                bundle1.putInt("type", type);
                startActivityForResult(TimeActivity.class, bundle1, INTENT_TIME);
                break;
            case R.id.tv_end_time:
                // The listener is replaced on every click. The chosen date goes into both the
                // label and params as year-month-day.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvTime.setText(year + "-" + month + "-" + day);
                        params.setEffective_time(tvTime.getText().toString());
                    }
                });
                picker.show();
                break;
            case R.id.tv_money_account:
                Bundle mBundle = new Bundle();
                mBundle.putString("type", "3");
                startActivityForResult(GatheringActivity.class, mBundle, INTENT_BANK);
                break;
            case R.id.tv_shop_notice:
                Bundle bundle2 = new Bundle();
                // Earlier notice choices are passed back once they exist, so reopening the screen
                // keeps them.
                if (mList != null) {
                    bundle2.putSerializable("mList", mList);
                    bundle2.putSerializable("num", num);
                    bundle2.putSerializable("other", other);
                    bundle2.putSerializable("bespeak_other",bespeak_other);
                    startActivityForResult(NoticeActivity.class, bundle2, INTENT_NOTICE);
                } else {
                    startActivityForResult(NoticeActivity.class, INTENT_NOTICE);
                }
                break;
            case R.id.iv:
            case R.id.iv_big:
                // Single image, cropped to a fixed 15:8 ratio and compressed at quality 70.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(15, 8)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_add:
                // Increase the count with no upper bound; the minus branch below enforces the
                // lower bound of 1.
                count++;
                tvNumber.setText(count + "");
                break;
            case R.id.iv_del:
                // At 1, the count stays put and a toast explains the minimum.
                if (count == 1) {
                    ToastUtils.showShort("至少1件");
                } else {
                    count--;
                    tvNumber.setText(count + "");
                }
                break;
            // Checks run in a fixed order, and the first one that fails shows a toast and stops.
            // Values set before a failure stay in params, and a later submit overwrites them.
            case R.id.btn_ok:
                params.setX_id(UserUtils.getXId());
                params.setNum(count + "");
                // The image check comes first. After it, iconPath is known to be non-empty for the
                // upload decision at the end.
                if (EmptyUtils.isEmpty(iconPath)) {
                    ToastUtils.showShort("请选择活动图片");
                    return;
                } else {
                    params.setImg(iconPath);
                }
                if (EmptyUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择活动分类");
                    return;
                } else {
                    params.setGive_category(classId);
                }
                if (EmptyUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showShort("请填写库存数量");
                    return;
                } else {
                    params.setLibrary_num(etNumber.getText().toString());
                }
                if (EmptyUtils.isEmpty(tvDisPrice.getText().toString())) {
                    ToastUtils.showShort("请填写预订价");
                    return;
                } else {
                    // The price must parse as a number other than zero. With the watcher, a
                    // cleared field holds "0" and is rejected here.
                    if(Double.parseDouble(tvDisPrice.getText().toString()) == 0){
                        ToastUtils.showShort("价格需大于0");
                        return;
                    }
                    params.setSale_price(tvDisPrice.getText().toString());
                }
                if (EmptyUtils.isEmpty(tvMinPrice.getText().toString())) {
                    ToastUtils.showShort("请填写最低消费");
                    return;
                } else {
                    params.setMin_consume(tvMinPrice.getText().toString());
                }
                // These fields are filled only by the picker, the time screen, the notice screen
                // and the date screen, or by a loaded detail.
                if (EmptyUtils.isEmpty(params.getEffective_time())) {
                    ToastUtils.showShort("请选择截止日期");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_consume())) {
                    ToastUtils.showShort("请选择消费时间");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_bespeak())) {
                    ToastUtils.showShort("请填写购买须知");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_overlying())) {
                    ToastUtils.showShort("请选择是否可叠加");
                    return;
                }
                if (EmptyUtils.isEmpty(params.getIs_invoice())){
                    ToastUtils.showShort("请选择是否提供发票");
                    return;
                }
                if(EmptyUtils.isEmpty(params.getIs_available())){
                    ToastUtils.showShort("请选择不可用日期");
                    return;
                }
                if (EmptyUtils.isEmpty(etDescription.getText().toString())) {
                    ToastUtils.showShort("请选填写活动简介");
                    return;
                } else {
                    params.setSynopsis(etDescription.getText().toString());
                }
                // images already on the server need no upload
                if(iconPath.contains("https://img1.imagehost.example")){
                    mPresenter.postActivity(params);
                }else {
                    // A local file is uploaded first. postPicSuccess then sets the returned name
                    // and sends the request.
                    mPresenter.postPic(iconPath);
                }
                break;
            case R.id.tv_class:
                mClassSheetDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Cancelled or failed child screens are ignored. Each request code copies its result into the
     * labels and into params.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A newly chosen product shows its card, stores its id and library type, and resets
            // the count to 1.
            case INTENT_COMBO:
                Bundle bundle = data.getExtras();
                ActivityProBean item = (ActivityProBean) bundle.get("activity");
                if (EmptyUtils.isNotEmpty(item)) {
                    llGood.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    Glide.with(this).load(item.getImg()).into(ivGoodAdd);
                    tvNamePro.setText(item.getProduct_name());
                    tvProPrice.setText(item.getBuyer());
                    params.setPro(item.getId());
                    params.setLibrary(item.getType());
                    tvGoodName.setText(item.getProduct_name());
                    count = 1;
                    tvNumber.setText(count + "");
                }
                break;
            // A time_type of -1 means the extra was missing, so nothing is stored.
            case INTENT_TIME:
                Bundle bundle2 = data.getExtras();
                if (bundle2 != null) {
                    type = bundle2.getInt("time_type", -1);
                    if (type == -1) {
                        ToastUtils.showShort("选择错误");
                        return;
                    }
                    LimitTime time = new LimitTime();
                    List<LimitTime> timeList = new ArrayList<>();
                    // Type 1 only shows the all-day label. Type 2 stores the returned slots and
                    // lists them; for example, 08:00-12:00 and 14:00-18:00 become "08:00-12:00
                    // 14:00-18:00 ".
                    if (type == 1) {
                        mTvTime.setText("24小时可用");
                        time.setStart("00:00");
                        time.setEnd("23:59");
                    } else if (type == 2) {
                        StringBuffer buffer = new StringBuffer();
                        timeList.addAll((List<LimitTime>) bundle2.getSerializable("time"));
                        for (LimitTime result : timeList) {
                            buffer.append(result.getStart() + "-" + result.getEnd() + " ");
                        }
                        mTvTime.setText(buffer.toString());
                    }
                    params.setConsume_time(timeList);
                    params.setIs_consume("" + type);
                }
                break;
            // The returned map is turned into readable summary lines. Each key sets its matching
            // flag in params. Map order decides the line order.
            case INTENT_NOTICE:
                if (data != null) {
                    mList = (HashMap<String, String>) data.getSerializableExtra("group_notice");
                    num = data.getStringExtra("overlying_other");
                    other = data.getStringExtra("currency_other");
                    bespeak_other = data.getStringExtra("bespeak_other");
                    if (!EmptyUtils.isEmpty(mList)) {
                        List<String> datas = new ArrayList<>();
                        Set<Map.Entry<String, String>> entries = mList.entrySet();
                        for (Map.Entry<String, String> entry : entries) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            // For the invoice key, "1" means an invoice is provided. Any other
                            // value shows the negated label.
                            if (key.equals("提供发票")) {
                                params.setIs_invoice(value.toString());
                                if (value.equals("1")) {
                                    datas.add(key.toString());
                                } else {
                                    datas.add("不" + key.toString());
                                }
                            } else if (key.equals("叠加使用")) {
                                params.setIs_overlying(value.toString());
                                if (value.equals("2")) {
                                    if(num!= null && !num.equals("0")){
                                        datas.add(key.toString() + "最多" + num + "张");
                                    }else {
                                        datas.add(key.toString() + "不限张数");
                                    }
                                } else {
                                    datas.add("不可" + key.toString());
                                }
                            } else if (key.equals("全场通用")) {
                                params.setIs_currency(value.toString());
                                if (value.equals("1")) {
                                    datas.add(key.toString());
                                } else {
                                    datas.add("除" + other + "外" + key.toString());
                                }
                            } else if (key.equals("提前预约")) {
                                params.setIs_bespeak(value.toString());
                                if (value.equals("1")) {
                                    datas.add("无需预约");
                                } else {
                                    datas.add(bespeak_other);
                                    params.setIs_bespeak_note(bespeak_other);
                                }
                            }
                        }
                        // The notes are stored whenever they are present, even if the matching
                        // flag says they are unused.
                        if(num != null){
                            params.setIs_overlying_note(num);
                        }
                        if(other != null){
                            params.setIs_currency_note(other);
                        }
                        mAdapter.setNewData(datas);
                    }
                }
                break;
            // Chosen weekdays set is_week to "2" and join them with commas. With no weekdays
            // chosen it is "1". Specific blocked dates are stored only when available_type is "2".
            case INTENT_DATE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle3 = data.getExtras();
                    tvDate.setText("日期已选");
                    List<LimitTime> disabled_time = (List<LimitTime>) bundle3.getSerializable("assign");
                    String available_type = bundle3.getString("available_type");
                    ArrayList<String> weeks = bundle3.getStringArrayList("weeks");
                    StringBuffer stringBuffer = new StringBuffer();
                    if (weeks.size() > 0) {
                        params.setIs_week("2");
                        for (String week : weeks) {
                            stringBuffer.append(week).append(",");
                        }
                        // The trailing comma is cut off. For example, weeks [1, 3] build "1,3,"
                        // and become "1,3". This runs only when at least one week exists, so the
                        // length is at least 2.
                        params.setWeek_range(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                    } else {
                        params.setIs_week("1");
                    }
                    params.setIs_available(available_type);
                    if (available_type.equals("2")) {
                        params.setAvailable_time(disabled_time);
                    }
                    tvDate.setText("日期已选");
                }
                break;
            // Single-selection mode is used, so only the first result is read. Its compressed path
            // becomes the image to upload.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty path keeps the placeholder visible and blocks submit at the image
                // check.
                iconPath = selectList.get(0).getCompressPath();
                if (EmptyUtils.isEmpty(iconPath)){
                    ToastUtils.showShort("图片选择错误");
                }else {
                    Glide.with(this).load(iconPath).into(ivBig);
                    iv.setVisibility(View.GONE);
                    tv.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void postSuccess() {
        ToastUtils.showShort("添加成功");
        finishAct();
    }

    /**
     * Second step of submit for a local image. The server-side name replaces the local path before
     * the request is posted.
     */
    @Override
    public void postPicSuccess(String picName) {
        params.setImg(picName);
        mPresenter.postActivity(params);
    }

    /**
     * The category list is refreshed in place and the adapter built over mClass is notified.
     */
    @Override
    public void getActivityClassSuccess(List<ActivityClassBean> activityClassList) {
        mClass.clear();
        mClass.addAll(activityClassList);
        mClassAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the form and params from a saved activity. iconPath, type, count and the notes are all
     * restored, so submitting without changes resends the same values. The summary and time labels
     * are rebuilt from the rule flags.
     */
    @Override
    public void getDetailSuccess(ActivityDetailBean mBean) {
        ActivityDetailBean.Info info = mBean.getInfo();//商品相关
        ActivityDetailBean.Ruler ruler = mBean.getRuler();//规则相关
        Glide.with(this).load(info.getImg()).into(ivBig);
        iv.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        etNumber.setText(info.getLibrary());
        tvMinPrice.setText(info.getMin_consume());
        tvDisPrice.setText(info.getSale_price());
        tvTime.setText(ruler.getEffective_time());
        tvGoodName.setText(info.getProduct_name());
        tvActivityClass.setText(info.getGc_name());
        // The server image URL becomes iconPath. If it starts with the known host prefix, submit
        // skips the upload.
        iconPath = info.getImg();
        // is_consume and number must be integer strings here, or parseInt throws.
        type = Integer.parseInt(ruler.getIs_consume());
        count = Integer.parseInt(info.getNumber());
        tvNumber.setText(count + "");
        num = ruler.getOverlying_other();
        other = ruler.getCurrency_other();
        bespeak_other = ruler.getBespeak_other();
        classId = info.getGive_category();


        params.setGid(info.getGid());
        params.setLibrary(info.getLibrary_sign());
        params.setPro(info.getPro_id());
        params.setNum(info.getNumber());
        params.setLibrary_num(info.getLibrary());
        params.setImg(info.getImg());
        params.setMin_consume(info.getMin_consume());
        params.setSale_price(info.getSale_price());
        params.setGive_category(info.getGive_category());

        params.setEffective_time(ruler.getEffective_time());//截止日
        params.setIs_week(ruler.getIs_week());//不可用日期，周是否可用
        params.setWeek_range(ruler.getWeek_range());

        // The synopsis is copied only when present, so submit still requires the user to fill an
        // empty description.
        if (EmptyUtils.isNotEmpty(info.getSynopsis())) {
            etDescription.setText(info.getSynopsis());
            params.setSynopsis(info.getSynopsis());
        }

        params.setIs_available(ruler.getIs_disabled());//不可用日期  1：不限  2：指定
        params.setIs_consume(ruler.getIs_consume());//使用时间类型 1：24小时 2：时间段
        params.setIs_bespeak(ruler.getIs_bespeak());//是否需要预约 1：无 2：是
        params.setIs_bespeak_note(ruler.getBespeak_other());//是需要预约，需要填写预约备注
        params.setIs_currency(ruler.getIs_currency());//是否通用 1：通用  2：除外
        params.setIs_currency_note(ruler.getCurrency_other());//2是除外，需填写除外说明
        params.setIs_overlying(ruler.getIs_overlying());//是否可叠加 1：不可叠加 2：可叠加
        params.setIs_overlying_note(ruler.getOverlying_other());//  2可叠加，需要填写叠加数量
        params.setIs_invoice(ruler.getIs_invoice());
        // The description HTML is shown with a script that stretches each image to full width. An
        // empty description is stored as a single space.
        if (EmptyUtils.isNotEmpty(mBean.getInfo().getGive_description())) {
            params.setGive_description(mBean.getInfo().getGive_description());
            webView.getSettings().setJavaScriptEnabled(true);
            String style = "<script type='text/javascript'> \nwindow.onload = function()\n" +
                    "{var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                    "}" +
                    "}" +
                    "</script>";
            String html = style + mBean.getInfo().getGive_description();
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            params.setGive_description(" ");
        }

        Gson gson = new Gson();
        String mTime = "";
        Type type = new TypeToken<List<LimitTime>>() {}.getType();

        // For is_consume "2", consume_time is a JSON array of start/end pairs. It is parsed with
        // Gson into LimitTime objects and listed like the time-screen result.
        if (EmptyUtils.isNotEmpty(ruler.getIs_consume()) && ruler.getIs_consume().equals("2")) {
            List<LimitTime> timeList = gson.fromJson(ruler.getConsume_time(), type);
            for (LimitTime mTime2 : timeList) {
                mTime = mTime + mTime2.getStart() + "-" + mTime2.getEnd() + " ";
            }
            mTvTime.setText(mTime);
            params.setConsume_time(timeList);
        } else {
            mTvTime.setText("24小时可用");
        }

        // For is_disabled "2", the blocked dates are parsed from JSON the same way. Any other
        // value shows the unrestricted label.
        if(ruler.getIs_disabled().equals("2")){
            List<LimitTime> disabled_time = gson.fromJson(ruler.getDisabled_time(), type);
            if(ruler.getDisabled_time() !=null){
                params.setAvailable_time(disabled_time);
            }
            tvDate.setText("日期已选");
        }else {
            tvDate.setText("不限");
        }

        // These four summary lines are built with the same flag meanings as the notice branch, but
        // in a fixed order: invoice, booking, stacking, scope.
        List<String> datas = new ArrayList<>();
        if (ruler.getIs_invoice().equals("1")) {
            datas.add("提供发票");
        } else {
            datas.add("不提供发票");
        }

        if (ruler.getIs_bespeak().equals("2")) {
            datas.add("需要提前预约"+ruler.getBespeak_other());
        } else {
            datas.add("无需预约");
        }

        // For stacking, "1" means not stackable. Otherwise a non-empty, non-"0" note gives a
        // limit; for example "2" gives a limit of 2 items, and anything else means no limit.
        if (ruler.getIs_overlying().equals("1")) {
            datas.add("不可叠加使用");
        } else if (EmptyUtils.isNotEmpty(ruler.getOverlying_other()) && !ruler.getOverlying_other().equals("0")) {
            datas.add("可以叠加使用,限" + ruler.getOverlying_other() + "张");
        } else {
            datas.add("可以叠加使用,不限张数");
        }

        if (ruler.getIs_currency().equals("1")) {
            datas.add("全场通用");
        } else {
            datas.add("除" + ruler.getCurrency_other() + "全场通用");
        }
        mAdapter.setNewData(datas);
    }

    @Override
    public void getRateSuccess(String rate) {
        // The last three characters are dropped before "%" is added. For example, "12.00" becomes
        // "12%". The string must have at least three characters.
        tvRate.setText(rate.substring(0,rate.length()-3)+"%");
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showShort("更新成功");
        finishAct();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable throwable) {

    }

    @Override
    public void showLoading() {

    }
}
