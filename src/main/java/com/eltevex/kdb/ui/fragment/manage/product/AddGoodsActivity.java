/*
 * Builds the form for adding a new product and collects its photo, name, price, discount,
 * category, full-cut flag, description and optional specs, then hands them to the presenter for
 * upload. The category and discount pickers are bottom sheets that open at once; their lists fill
 * in when the presenter calls back through showType and showDiscount. The field discount is a
 * multiplier shared by three places: the price watcher, the discount picker and the spec price
 * rows. Spec choices come back from a separate screen in onActivityResult and become price rows.
 * submitCommodity checks the fields in a fixed order and sends them only when every check passes.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.bean.ProductUnitBean;
import com.eltevex.kdb.bean.SpecGroup;
import com.eltevex.kdb.bean.SpecificationsBean;
import com.eltevex.kdb.contract.AddGoodsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddGoodsPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownDisMenuAdapter;
import com.eltevex.kdb.ui.adapter.DropDownTypeMenuAdapter;
import com.eltevex.kdb.ui.adapter.SpecListAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.MRecycleView;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：新增商品
 */
public class AddGoodsActivity extends BaseActivity<AddGoodsPresenterImpl> implements AddGoodsContract.MvpView {

    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;
    @BindView(R.id.rl_select_photo)
    RelativeLayout mRlSelectPhoto;
    @BindView(R.id.ll_select_photo)
    LinearLayout mLlSelectPhoto;
    @BindView(R.id.edit_com_name)
    EditText mEditComName;
    @BindView(R.id.edit_com_original_price)
    EditText mEditComOriginalPrice;
    /**
     * Shows the chosen discount's name rather than a price, and tapping it opens the discount
     * sheet.
     */
    @BindView(R.id.edit_com_discount_price)
    TextView mEditComDiscountPrice;
    /**
     * Holds the computed discounted price, which is the original price times discount, rounded to
     * two places.
     */
    @BindView(R.id.edit_com_app_price)
    TextView mEditComAppPrice;
    @BindView(R.id.tv_com_classify)
    TextView mTvComClassify;
    @BindView(R.id.switch_compat)
    SwitchButton mSwitchCompat;
    @BindView(R.id.edit_com_describe)
    EditText mEditComDescribe;
    @BindView(R.id.switch_specification)
    SwitchButton mSwitchSpec;
    /**
     * Lists the SpecGroup price rows; its adapter is created only after the spec screen returns a
     * result.
     */
    @BindView(R.id.recycle_view)
    MRecycleView recyclerView;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.ll_j_price)
    LinearLayout llJPrice;
    @BindView(R.id.ll_shop_price)
    LinearLayout llShopPrice;
    @BindView(R.id.ll_spec)
    LinearLayout llSpecMenu;
    @BindView(R.id.ll_commodity_specification)
    LinearLayout llSpec;

    /**
     * Stays null until the first spec result arrives, which is why the discount picker and
     * submitCommodity both check it before use.
     */
    SpecListAdapter mAdapter;

    private List<ProductUnitBean> mUnits = new ArrayList<>();
    private RecyclerView mUnitRecyclerView;
    BottomSheetDialog mDisSheetDialog;
    BottomSheetDialog mSpecSheetDialog;
    private DropDownDisMenuAdapter mDisAdapter;
    private DropDownTypeMenuAdapter mSpecAdapter;
    private RecyclerView mDisRecyclerView;
    private RecyclerView mSpecRecyclerView;
    /**
     * Backing list for the category sheet; showType replaces its contents through setNewData.
     */
    private List<ClassifyManageBean> mSpecs = new ArrayList<>();
    private List<DiscountBean.Discount> mDis = new ArrayList<>();
    /**
     * Set to "1" when the full-cut switch is on and "2" when it is off, and sent as is_activity.
     */
    private String is_full_cut = "2";//满减
    /**
     * Holds one entry per spec dimension from the spec screen, titled by the spec id and holding
     * its child names; spec mode refuses to submit while it is empty.
     */
    private List<SpecificationsBean> idAndPrice = new ArrayList<>();
    /**
     * 1 means spec mode, where prices come from the spec rows, and 2 means single-price mode.
     */
    private int is_spec = 2;//是否使用规格
    /**
     * The rows built from combining spec names, each starting at price "0"; it is passed to the
     * list adapter.
     */
    private List<SpecGroup> specPriceData = new ArrayList<>();
    /**
     * The raw spec data last returned, sent back to the spec screen when it reopens so that
     * earlier choices are kept.
     */
    private List<DishesDetailBean.SpecData> intentData = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected AddGoodsPresenterImpl createPresenter() {
        return new AddGoodsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("新增产品", true);
        AndroidBug5497Workaround.assistActivity(this);

        // Shop types "3" and "4" hide the spec row and both dividers, so the spec section cannot
        // be reached on this screen.
        if (UserUtils.getShopType().equals("3") || UserUtils.getShopType().equals("4")) {
            llSpecMenu.setVisibility(View.GONE);
            viewOne.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
        }


        initEvent();
        initSpecRecycleView();//分类菜单
        initDisRecycleView();//折扣菜单

        // Keeps the original price text tidy and recomputes the discounted price on every edit.
        mEditComOriginalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is reset to "0" with the cursor placed after it.
                if (EmptyUtils.isEmpty(s.toString())) {
                    mEditComOriginalPrice.setText("0");
                    mEditComOriginalPrice.setSelection(1);
                }
                //去掉开头多余的0
                if (s.toString().length() >= 2 && s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                    mEditComOriginalPrice.setText(s.toString().substring(1));
                    mEditComOriginalPrice.setSelection(s.toString().length() - 1);
                }
                // Removes a leading dot in place, so ".5" becomes "5".
                if (s.toString().startsWith(".")) {
                    s.replace(0, 1, "");
                }
                //商品折扣价计算
                if (discount > 0) {
                    double textNum = 0;
                    // An empty field is treated as 0.
                    if (s.length() > 0) {
                        textNum = Double.parseDouble(s.toString());
                    }
                    String goodsPrice = new BigDecimal(
                            textNum * discount).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    mEditComAppPrice.setText(goodsPrice);
                }

            }
        });

        mEditComDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 200 characters or more a toast is shown, but the text itself is not cut here.
                if (s.toString().length() >= 200) {
                    ToastUtils.showShort("描述信息最多200字");
                }
            }
        });
    }

    private void initEvent() {
        mSwitchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mSwitchCompat.isChecked()) {
                    is_full_cut = "1";
                } else {
                    is_full_cut = "2";
                }
            }
        });

        mSwitchSpec.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Spec mode hides both single-price rows and shows the spec entry and its list;
                // turning the switch off reverses this and sets is_spec back to 2.
                if (isChecked) {
                    llShopPrice.setVisibility(View.GONE);
                    llJPrice.setVisibility(View.GONE);
                    llSpec.setVisibility(View.VISIBLE);
                    viewTwo.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    is_spec = 1;
                } else {
                    llShopPrice.setVisibility(View.VISIBLE);
                    llJPrice.setVisibility(View.VISIBLE);
                    llSpec.setVisibility(View.GONE);
                    viewTwo.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    is_spec = 2;
                }
            }
        });
    }

    /**
     * Creates a new adapter on each spec result, which replaces any earlier rows; the discount
     * arrives as a string and is parsed back into a double.
     */
    private void initRecycleView(List<SpecGroup> specList, String discount) {
        mAdapter = new SpecListAdapter(R.layout.item_spec_list, specList, Double.parseDouble(discount));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 分类
     */
    private void initSpecRecycleView() {
        // The category sheet is built once; its data is filled in later by showType.
        mSpecSheetDialog = new BottomSheetDialog(this);
        mSpecRecyclerView = new RecyclerView(this);
        mSpecRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSpecRecyclerView.setBackgroundColor(getResources().getColor(R.color.black_));

        mSpecAdapter = new DropDownTypeMenuAdapter(R.layout.drop_item_view, mSpecs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mSpecRecyclerView.setLayoutManager(layoutManager);
        mSpecRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mSpecRecyclerView.setAdapter(mSpecAdapter);

        // The footer closes the sheet and opens the dialog for adding a new category.
        View footView = LayoutInflater.from(this).inflate(R.layout.view_spec_add_foot, null);
        mSpecAdapter.setFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("添加");
                mSpecSheetDialog.dismiss();
                showDialog();
            }
        });

        mSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the selected row, shows the category's name, and stores its id in
                // mClassifyId, which submitCommodity requires.
                mSpecAdapter.setSelectPosition(position);
                mTvComClassify.setText(mSpecAdapter.getItem(position).getSort_name());
                mClassifyId = mSpecAdapter.getItem(position).getId();
                mSpecSheetDialog.dismiss();
            }
        });
        mSpecSheetDialog.setContentView(mSpecRecyclerView);
    }


    /**
     * Sends the typed name to the presenter and shows it in the category label at once.
     * mClassifyId is only updated later, when AddClassify receives the new id; until then it keeps
     * its previous value.
     */
    private void showDialog() {
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.add_class_dialog, null);
        TextView sureView = view.findViewById(R.id.tv_sure);
        EditText etTitle = view.findViewById(R.id.et_title);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(etTitle.getText().toString())) {
                    ((AddGoodsPresenterImpl) mPresenter).addClassify(etTitle.getText().toString());

                    mTvComClassify.setText(etTitle.getText().toString());

                    mDialog.dismiss();
                } else {
                    ToastUtils.showShort("请填写分类名称");
                }
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * 折扣
     */
    private void initDisRecycleView() {
        // The discount sheet is built once and filled by showDiscount.
        mDisSheetDialog = new BottomSheetDialog(this);
        mDisRecyclerView = new RecyclerView(this);
        mDisRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDisAdapter = new DropDownDisMenuAdapter(R.layout.drop_item_view, mDis);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDisRecyclerView.setLayoutManager(layoutManager);
        mDisRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mDisRecyclerView.setAdapter(mDisAdapter);

        mDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mDisAdapter.setSelectPosition(position);
                mEditComDiscountPrice.setText(mDisAdapter.getItem(position).getName());

                disCountId = mDisAdapter.getItem(position).getId();

                String goodsPriceText = mEditComOriginalPrice.getText().toString();//商品原价
                // dis_num is read as a percentage: "80" becomes 0.8, and an original price of "20"
                // then shows "16.00".
                discount = Double.parseDouble(mDisAdapter.getItem(position).getDis_num()) / 100;
                String price;
                if (!(goodsPriceText == null || goodsPriceText.equals(""))) {
                    price = new BigDecimal(Double.parseDouble(goodsPriceText) * discount)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    mEditComAppPrice.setText(price);//计算后的折扣价
                }

                //点击折扣-更新规格折扣价
                if (mAdapter != null) {
                    if (mAdapter.getData().size() > 0) {
                        List<SpecGroup> data = mAdapter.getData();
                        for (SpecGroup bean : data) {
                            bean.setDiscount_price(new BigDecimal(Double.parseDouble(bean.getPrice()) * discount).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        }

                        // Passes the same list back to the adapter so that the new discount prices
                        // are redrawn.
                        mAdapter.setNewData(data);
                    }
                }

                mDisSheetDialog.dismiss();
            }
        });
        mDisSheetDialog.setContentView(mDisRecyclerView);
    }

    /**
     * Stays null until a discount is picked, which makes submitCommodity stop with a toast.
     */
    private String disCountId;
    /**
     * The multiplier applied to prices; 1 means no discount until one is chosen.
     */
    private double discount = 1;

    /**
     * The category and discount sheets are shown at once while the presenter request runs, and
     * their lists update when the matching callback arrives.
     */
    @OnClick({R.id.ll_compile_type, R.id.ll_select_photo, R.id.ll_commodity_specification
            , R.id.edit_com_discount_price, R.id.iv_select_photo, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_compile_type:
                mPresenter.getType();
                mSpecSheetDialog.show();
                break;
            case R.id.ll_commodity_specification:
                // Sends the previous spec data under "specs" when there is some; request code 1001
                // is the one matched in onActivityResult.
                Bundle mBundle = new Bundle();
                if (intentData != null && intentData.size() > 0) {
                    mBundle.putSerializable("specs", (Serializable) intentData);
                }
                startActivityForResult(DishesSpecificationsActivity.class, mBundle, 1001);
                break;
            case R.id.edit_com_discount_price:
                mPresenter.getDiscount();
                mDisSheetDialog.show();
                break;
            // Opens the single-image picker with camera, crop and compression enabled; unlike the
            // other photo entry point, this one also sets a minimum compress size of 100.
            case R.id.iv_select_photo:
                // The crop is fixed at 4:3.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .enableCrop(true)
                        .withAspectRatio(4, 3)
                        .compress(true)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_select_photo:
                // Swaps the empty placeholder for the photo preview before opening the same
                // picker.
                mLlSelectPhoto.setVisibility(View.GONE);
                mRlSelectPhoto.setVisibility(View.VISIBLE);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .enableCrop(true)
                        .compress(true)
                        .withAspectRatio(4, 3)
                        .freeStyleCropEnabled(false)
                        .previewEggs(true)
                        .cropCompressQuality(70)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            case R.id.btn_ok:
                submitCommodity();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in this order: image, name, then the mode-specific price or spec list,
     * then discount, category and description. The first failure shows a toast and stops. In spec
     * mode the price and discount price are sent as "0", and the real prices travel as
     * SpecNexusData.
     */
    private void submitCommodity() {
        String name = mEditComName.getText().toString();
        String original = mEditComOriginalPrice.getText().toString();
        String discount = mEditComDiscountPrice.getText().toString();
        String discountPrice = mEditComAppPrice.getText().toString();
        String content = mEditComDescribe.getText().toString();
        if (EmptyUtils.isEmpty(iconPath)) {
            ToastUtils.showShort("图片为空");
        } else if (EmptyUtils.isEmpty(name)) {
            ToastUtils.showShort("商品名为空");
        } else {

            if (is_spec == 2) {
                // Only emptiness is checked here; the price watcher normally keeps the field at
                // least "0".
                if (EmptyUtils.isEmpty(original)) {
                    ToastUtils.showShort("商品原价为空");
                    return;
                }

            } else {
                if (idAndPrice.size() == 0) {
                    // Centres this toast so the spec warning stands out.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("请添加规格或关闭规格开关");
                    return;
                } else {
                    original = "0";
                    discountPrice = "0";
                }
            }
            if (EmptyUtils.isEmpty(disCountId)) {
                ToastUtils.showShort("请选择折扣");
            } else if (EmptyUtils.isEmpty(mClassifyId)) {
                ToastUtils.showShort("请选择产品分类");
            } else if (EmptyUtils.isEmpty(content)) {
                ToastUtils.showShort("产品描述为空");
            } else {

                //添加商品
                DishesDataBean bean = new DishesDataBean();
                bean.setBus_id(UserUtils.getBusId());
                bean.setToken(UserUtils.getToken());
                bean.setX_id(UserUtils.getXId());
                bean.setPro_name(name);//商品名
                bean.setLib_id(mClassifyId);//所属分类
                bean.setPrice(original);//原价
                bean.setDis_id(disCountId);//折扣id
                bean.setDis_price(discountPrice);//折扣价
                bean.setIs_activity(is_full_cut);//是否满减
                bean.setDescription(content);//描述
                bean.setIs_spec(is_spec);
                bean.setSpecDataList(idAndPrice);

                // If no spec result ever came back, no spec rows are attached.
                if (mAdapter != null) {
                    bean.setSpecNexusData(mAdapter.getData());
                }

                // The image path goes to the presenter separately from the bean.
                mPresenter.addGoods(iconPath, bean);

            }
        }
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
     * On success, returns RESULT_OK with an empty Intent to the calling screen and closes this
     * one.
     */
    @Override
    public void addGood() {
        ToastUtils.showShort("添加成功");
        setResult(RESULT_OK, new Intent());
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // The generic unknown-error message is shown to the user as a hint that the image is too
        // large; any other message is shown as it is.
        if (responseThrowable.message.equals("未知错误")) {
            ToastUtils.showShort("图片过大，请裁剪后提交");
        } else {
            ToastUtils.showShort(responseThrowable.message);
        }
    }

    /**
     * A null result leaves the current category list unchanged.
     */
    @Override
    public void showType(List<ClassifyManageBean> info) {
        if (info != null) {
            mSpecAdapter.setNewData(info);
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showGoods(DishesDetailBean info) {

    }

    @Override
    public void showDiscount(DiscountBean info) {
        if (info != null) {
            mDisAdapter.setNewData(info.getDiscount());
        }

    }

    /**
     * Completes the add-category flow in showDialog by storing the new category's s_id as the
     * selected category.
     */
    @Override
    public void AddClassify(AddClassifyBean info) {
        if (info != null) {
            mClassifyId = info.getS_id();
        }
    }

    /**
     * The compressed path of the chosen photo; submitCommodity refuses to continue while it is
     * empty.
     */
    private String iconPath;
    private String mClassifyId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rebuilds all three spec lists from scratch each time. Each returned spec becomes one
        // dimension, titled by its id and holding its child names.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            List<DishesDetailBean.SpecData> dataList = (ArrayList<DishesDetailBean.SpecData>) data.getSerializableExtra("data");
            idAndPrice.clear();
            specPriceData.clear();
            intentData.clear();

            intentData.addAll(dataList);

            for (DishesDetailBean.SpecData sp : dataList) {
                SpecificationsBean bean = new SpecificationsBean();
                bean.setTitle(sp.getId());
                List<String> mm = new ArrayList<>();
                for (DishesDetailBean.Child cd : sp.getChild()) {
                    mm.add(cd.getSpec_name());
                }
                bean.setData(mm);
                idAndPrice.add(bean);
            }


            // Only the first two dimensions are combined: sizes [S, M] with temperatures [Hot,
            // Cold] give four rows (S/Hot, S/Cold, M/Hot and M/Cold), each at price "0". A single
            // dimension gives one row per name with an empty second part, and none gives an empty
            // list.
            if (idAndPrice.size() > 1) {
                for (String outName : idAndPrice.get(0).getData()) {
                    for (String inName : idAndPrice.get(1).getData()) {
                        SpecGroup group = new SpecGroup(outName, inName, "0");
                        specPriceData.add(group);
                    }
                }
            } else if (idAndPrice.size() == 1) {
                for (String name : idAndPrice.get(0).getData()) {
                    SpecGroup group = new SpecGroup(name, "", "0");
                    specPriceData.add(group);
                }
            }

            // Uses the current discount so that the new rows are priced with it.
            initRecycleView(specPriceData, "" + discount);
        }

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // Takes the first selected item, since the picker runs in single mode; an empty
            // compressed path leaves iconPath empty, which then blocks submission.
            iconPath = images.get(0).getCompressPath();
            if (EmptyUtils.isEmpty(iconPath)) {
                ToastUtils.showShort("图片选择错误");
            } else {
                Glide.with(this).load(iconPath).into(mIvStorePhoto);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picture library's cache files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
