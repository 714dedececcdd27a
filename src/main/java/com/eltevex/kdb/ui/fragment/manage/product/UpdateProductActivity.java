/*
 * Loads one existing product by the id passed in the launching intent, fills an edit form from the
 * returned detail, and sends the edited product back through the presenter's update call. Field
 * state is shared between the presenter callbacks, the pickers and the submit step: showGoods
 * seeds the category id, discount id, image path, spec flag and spec lists; the category and
 * discount bottom sheets, the new-category dialog, the spec screen result and the image picker
 * result each overwrite part of it. submitCommodity validates that state in a fixed order, packs
 * it into a DishesDataBean and calls updateGoods. The addGood callback then shows a success toast
 * and closes the screen.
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
 * @description 修改商品
 */
public class UpdateProductActivity extends BaseActivity<AddGoodsPresenterImpl> implements AddGoodsContract.MvpView {
    @BindView(R.id.iv_store_photo)
    ImageView        mIvStorePhoto;
    @BindView(R.id.edit_com_name)
    EditText         mEditComName;
    @BindView(R.id.edit_com_original_price)
    EditText         mEditComOriginalPrice;
    /**
     * Shown as a TextView because the discounted price is computed from the original price and the
     * discount, not typed.
     */
    @BindView(R.id.edit_com_app_price)
    TextView         mEditComAppPrice;
    @BindView(R.id.tv_com_classify)
    TextView         mTvComClassify;
    /**
     * Holds the chosen discount's label; the price watcher parses this text, so its format drives
     * the computed price.
     */
    @BindView(R.id.edit_com_discount_price)
    TextView         mEditComDiscountPrice;
    @BindView(R.id.edit_com_describe)
    EditText         mEditComDescribe;
    @BindView(R.id.switch_compat)
    SwitchButton     mSwitchCompat;
    @BindView(R.id.switch_spec)
    SwitchButton     mSwitchspec;
    @BindView(R.id.tv_com_specification)
    TextView         tvSpec;
    @BindView(R.id.recycle_view)
    MRecycleView     recyclerView;
    /**
     * Either the image URL from the loaded detail or the compressed local path of a newly picked
     * image; submit refuses an empty value.
     */
    private String                       iconPath;
    /**
     * Product id read from the "d_id" extra; used for the detail request and sent back as d_id on
     * update.
     */
    private String                       id;
    private String                       mClassifyId;
    private String                       disCountId;
    @BindView(R.id.view_one)
    View                                 view;
    @BindView(R.id.ll_j_price)
    LinearLayout                         llJPrice;
    @BindView(R.id.ll_shop_price)
    LinearLayout                         llShopPrice;
    @BindView(R.id.ll_spec)
    LinearLayout                         llSpecMenu;
    @BindView(R.id.ll_commodity_specification)
    LinearLayout llSpec;
    private RecyclerView                 mSpecRecyclerView;
    private DropDownTypeMenuAdapter      mSpecAdapter;
    /**
     * Starts empty and is handed to the category adapter; showType replaces the adapter's data
     * when categories arrive.
     */
    private List<ClassifyManageBean>     mSpecs     = new ArrayList<>();
    private List<DiscountBean.Discount>  mDis       = new ArrayList<>();
    private DropDownDisMenuAdapter       mDisAdapter;
    private RecyclerView                 mDisRecyclerView;
    BottomSheetDialog                    mSpecSheetDialog;
    BottomSheetDialog                    mDisSheetDialog;
    private String     is_full_cut    = "0";//是否参与满减 0否 1是
    /**
     * 1 when the multi-spec switch is on, 2 when it is off, and 0 until the detail or the switch
     * sets it; submit treats any value but 1 as single-price.
     */
    private int       is_spec;
    /**
     * Spec groups from the detail or from the spec screen; handed to that screen so it opens with
     * the current selection.
     */
    private List<DishesDetailBean.SpecData>      intentData     = new ArrayList<>();
    /**
     * One entry per spec group, holding the group id as title and the child spec names; sent as
     * the spec data list and checked non-empty when multi-spec is on.
     */
    private List<SpecificationsBean> idAndPrice     = new ArrayList<>();
    /**
     * Spec combinations rebuilt only after the spec screen returns; stays empty otherwise, which
     * submit uses to tell whether specs were re-picked.
     */
    private List<SpecGroup>          specPriceData  = new ArrayList<>();
    /**
     * Created only in initRecycleView, which showGoods calls on both its normal and its error
     * path.
     */
    SpecListAdapter mAdapter;
    private View mSpecFootView;
    private String mNewClassifyName;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_product;
    }

    @Override
    protected AddGoodsPresenterImpl createPresenter() {
        return new AddGoodsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("修改产品", true);
        AndroidBug5497Workaround.assistActivity(this);
        // Shop types "3" and "4" hide the multi-spec row and its divider.
        if (UserUtils.getShopType().equals("3") || UserUtils.getShopType().equals("4")) {
            llSpecMenu.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        id = getIntent().getExtras().getString("d_id");
        // The form is filled later, when the presenter calls showGoods with the detail.
        mPresenter.getGoodsDetail(id);
        initEvent();
        //产品分类
        initSpecRecycleView();
        //折扣
        initDisRecycleView();
        //相应监听事件
        mEditComOriginalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // String.matches needs the whole text to match, so only a lone "0" is cleared;
                // "05" or "0.5" stay. Clearing fires the watcher again with empty text.
                if (mEditComOriginalPrice.getText().toString().matches("^0")) {
                    mEditComOriginalPrice.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing is recomputed while no discount is chosen, since the label is empty.
                String trim = mEditComDiscountPrice.getText().toString();
                double mDisNum = 0;
                //判断折扣
                if (trim.length() > 0) {
                    if (trim.equals("不打折")) {
                        mDisNum = 10;
                    } else {
                        // The label's last character is dropped and the rest read as a number out
                        // of 10; a label of 8 plus one trailing character gives 8.
                        mDisNum = Double.parseDouble(trim.substring(0, trim.length() - 1));
                    }
                    //判断原价
                    double mOriginalPrice = 0;
                    if (editable != null && editable.length() > 0) {
                        try {
                            // Unparseable input counts as 0, which leaves the discounted price
                            // unchanged below.
                            mOriginalPrice = Double.parseDouble(editable.toString());
                        } catch (NumberFormatException e) {
                            mOriginalPrice = 0;
                        }
                    }
                    //判断优惠后价格
                    if (mOriginalPrice > 0) {
                        // Price times discount over 10, rounded half-up to one decimal: discount 8
                        // and price 25 give 20.0.
                        mEditComAppPrice.setText(new BigDecimal(mDisNum * mOriginalPrice / 10).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    }
                }
            }
        });

    }


    private void initRecycleView(List<SpecGroup> listGroup, String disNum) {
        // The discount number is turned into a factor for the adapter: "8" becomes 0.8 and the
        // no-discount "10" becomes 1.0.
        mAdapter = new SpecListAdapter(R.layout.item_spec_list, listGroup, Double.parseDouble(disNum) / 10);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Lets the list scroll with the surrounding page instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    private void initEvent() {
        //是否参与满减的监听事件
        mSwitchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored as the strings "1" and "0" because submit sends it as is_activity.
                if (mSwitchCompat.isChecked()) {
                    is_full_cut = "1";
                } else {
                    is_full_cut = "0";
                }
            }
        });

        //是否多规格
        mSwitchspec.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Multi-spec hides both single-price rows and shows the spec picker row and the
                // combination list; turning it off reverses this.
                if (isChecked) {
                    llShopPrice.setVisibility(View.GONE);
                    llJPrice.setVisibility(View.GONE);
                    llSpec.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    is_spec = 1;
                } else {
                    llShopPrice.setVisibility(View.VISIBLE);
                    llJPrice.setVisibility(View.VISIBLE);
                    llSpec.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    is_spec = 2;
                }
            }
        });
    }

    /**
     * @description 初始化产品分类dialog
     */
    private void initSpecRecycleView() {
        mSpecSheetDialog = new BottomSheetDialog(UpdateProductActivity.this);
        mSpecRecyclerView = new RecyclerView(UpdateProductActivity.this);
        mSpecRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSpecRecyclerView.setBackgroundColor(getResources().getColor(R.color.black_));
        mSpecAdapter = new DropDownTypeMenuAdapter(R.layout.drop_item_view, mSpecs);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(UpdateProductActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSpecRecyclerView.setLayoutManager(mLayoutManager);
        mSpecRecyclerView.addItemDecoration(new DividerItemDecoration(UpdateProductActivity.this, DividerItemDecoration.VERTICAL));
        mSpecRecyclerView.setAdapter(mSpecAdapter);
        // The footer row is the entry point for creating a new category from inside the sheet.
        mSpecFootView = LayoutInflater.from(UpdateProductActivity.this).inflate(R.layout.view_spec_add_foot, null);
        mSpecAdapter.setFooterView(mSpecFootView);
        mSpecFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("添加");
                // The sheet closes first so the name dialog is not stacked under it.
                mSpecSheetDialog.dismiss();
                showDialog();
            }
        });
        mSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the row so reopening the sheet shows the current choice.
                mSpecAdapter.setSelectPosition(position);
                mTvComClassify.setText(((ClassifyManageBean) mSpecAdapter.getItem(position)).getSort_name());
                // Only the id is submitted; the label is for display.
                mClassifyId = ((ClassifyManageBean) mSpecAdapter.getItem(position)).getId();
                mSpecSheetDialog.dismiss();
            }
        });
        mSpecSheetDialog.setContentView(mSpecRecyclerView);
    }

    private void showDialog() {
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.add_class_dialog, null);
        TextView sureView = view.findViewById(R.id.tv_sure);
        EditText etTitle = view.findViewById(R.id.et_title);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open and only shows a toast.
                if (!EmptyUtils.isEmpty(etTitle.getText().toString())) {
                    //创建
                    mNewClassifyName = etTitle.getText().toString();
                    mPresenter.addClassify(etTitle.getText().toString());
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
     * @description 初始化折扣dialog
     */
    private void initDisRecycleView() {
        mDisSheetDialog = new BottomSheetDialog(UpdateProductActivity.this);
        mDisRecyclerView = new RecyclerView(UpdateProductActivity.this);
        mDisRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts with an empty list; showDiscount fills it after the presenter returns the
        // discounts.
        mDisAdapter = new DropDownDisMenuAdapter(R.layout.drop_item_view, mDis);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(UpdateProductActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDisRecyclerView.setLayoutManager(mLayoutManager);
        mDisRecyclerView.addItemDecoration(new DividerItemDecoration(UpdateProductActivity.this, DividerItemDecoration.VERTICAL));
        mDisRecyclerView.setAdapter(mDisAdapter);
        mDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //修改折扣
                mDisAdapter.setSelectPosition(position);
                // Sets the label that the original-price watcher later parses.
                mEditComDiscountPrice.setText(((DiscountBean.Discount) mDisAdapter.getItem(position)).getName());
                disCountId = ((DiscountBean.Discount) mDisAdapter.getItem(position)).getId();
                //获取原价
                String oldPrice = mEditComOriginalPrice.getText().toString();
                //获取要改的新折扣
                double mNewDiscount = Double.parseDouble(((DiscountBean.Discount) mDisAdapter.getItem(position)).getDis_num()) / 100;
                if (oldPrice != null && !oldPrice.equals("")) {
                    // Rounded half-up to one decimal, as in the text watcher, so 20 × 0.85 shows
                    // as 17.0.
                    mEditComAppPrice.setText(new BigDecimal(Double.parseDouble(oldPrice) * mNewDiscount).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                }
                //修改规格折扣的价格
                if (mAdapter != null) {
                    List<SpecGroup> data = mAdapter.getData();
                    for (SpecGroup g : data
                            ) {
                        // Each combination's discount price is its own price times the new factor:
                        // price 12 at 0.85 becomes 10.2.
                        g.setDiscount_price(new BigDecimal(Double.parseDouble(g.getPrice()) * mNewDiscount).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    }
                    // Resetting the same list makes the adapter redraw the new discount prices.
                    mAdapter.setNewData(data);
                }
                mDisSheetDialog.dismiss();
            }
        });
        mDisSheetDialog.setContentView(mDisRecyclerView);
    }

    @OnClick({R.id.ll_compile_type, R.id.edit_com_discount_price, R.id.ll_commodity_specification, R.id.btn_ok, R.id.iv_select_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_photo:
                // Single image, square-grid gallery with camera, fixed 4:3 crop and compression;
                // the result returns to onActivityResult under CHOOSE_REQUEST.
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
            case R.id.ll_compile_type:
                // The sheet opens at once with whatever the adapter holds; showType refreshes it
                // when the categories arrive.
                mPresenter.getType();
                mSpecSheetDialog.show();
                break;
            case R.id.edit_com_discount_price:
                mPresenter.getDiscount();
                mDisSheetDialog.show();
                break;
            case R.id.ll_commodity_specification:
                Bundle bundle = new Bundle();
                // Specs are passed only when some exist, so an empty selection opens the spec
                // screen without extras.
                if (intentData != null && intentData.size() > 0) {
                    bundle.putSerializable("specs", (Serializable) intentData);
                }
                // Request code 1001 is the one onActivityResult matches for the spec screen's
                // result.
                startActivityForResult(DishesSpecificationsActivity.class, bundle, 1001);
                break;
            case R.id.btn_ok:
                submitCommodity();
                break;

        }
    }

    /**
     * @description 提交商品
     *              相关判断
     */
    private void submitCommodity() {
        String proName = mEditComName.getText().toString();
        String originalPrice = mEditComOriginalPrice.getText().toString();
        String appPrice = mEditComAppPrice.getText().toString();
        String describe = mEditComDescribe.getText().toString();
        // Checks run in this order and the first failure stops the submit: image, name, specs or
        // original price, discount, category, description.
        if (EmptyUtils.isEmpty(iconPath)) {
            ToastUtils.showShort("图片为空");
            return;
        }
        if (EmptyUtils.isEmpty(proName)) {
            ToastUtils.showShort("商品名为空");
            return;
        }
        if (is_spec == 1) {
            if (idAndPrice.size() == 0) {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("请添加规格或关闭规格开关");
                return;
            }
            // With multi-spec on, the product-level prices are sent as "0" and the prices come
            // from the combinations instead.
            originalPrice = "0";
            appPrice = "0";

        } else {
            if (EmptyUtils.isEmpty(originalPrice)) {
                ToastUtils.showShort("商品原价为空");
                return;
            }
        }
        // Discount and category ids come from the detail or from the sheets, so a loaded product
        // usually passes these checks untouched.
        if (EmptyUtils.isEmpty(disCountId)) {
            ToastUtils.showShort("请选择折扣");
            return;
        }
        if (EmptyUtils.isEmpty(mClassifyId)) {
            ToastUtils.showShort("请选择产品分类");
            return;
        }
        if (EmptyUtils.isEmpty(describe)) {
            ToastUtils.showShort("产品描述为空");
            return;
        }
        DishesDataBean mAddBean = new DishesDataBean();
        mAddBean.setBus_id(UserUtils.getBusId());
        mAddBean.setToken(UserUtils.getToken());
        mAddBean.setX_id(UserUtils.getXId());
        mAddBean.setD_id(id);
        mAddBean.setPro_name(proName);
        mAddBean.setLib_id(mClassifyId);
        mAddBean.setPrice(originalPrice);
        mAddBean.setDis_id(disCountId);
        mAddBean.setDis_price(appPrice);
        mAddBean.setIs_activity(is_full_cut);
        mAddBean.setDescription(describe);
        mAddBean.setIs_spec(is_spec);
        // The mutable lists themselves are handed to the bean, so their current contents at this
        // point are what gets sent.
        mAddBean.setSpecDataList(idAndPrice);
        // Empty means the spec screen was not used in this session; the adapter then still holds
        // the loaded combinations, including any discount prices recalculated by the discount
        // sheet.
        if (specPriceData.size() == 0) {
            //不修改
            mAddBean.setSpecNexusData(mAdapter != null ? mAdapter.getData() : specPriceData);
        } else {
            mAddBean.setSpecNexusData(specPriceData);
        }

        // The image argument may be the server URL from the detail or a local compressed file
        // path.
        mPresenter.updateGoods(iconPath, mAddBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The spec screen returns its selection as a serializable list under "data".
            List<DishesDetailBean.SpecData> mSpecs = (ArrayList<DishesDetailBean.SpecData>) data.getSerializableExtra("data");
            // All three spec lists are rebuilt from scratch, so combination prices set earlier are
            // lost.
            idAndPrice.clear();
            specPriceData.clear();
            intentData.clear();
            intentData.addAll(mSpecs);
            for (DishesDetailBean.SpecData m : mSpecs
                    ) {
                SpecificationsBean mBean = new SpecificationsBean();
                // The group id, not a display name, becomes the title.
                mBean.setTitle(m.getId());
                List<String> child = new ArrayList<>();
                for (DishesDetailBean.Child c : m.getChild()
                        ) {
                    child.add(c.getSpec_name());
                }
                mBean.setData(child);
                idAndPrice.add(mBean);
            }
            // Only the first two groups are combined, each pair priced "0": sizes S and L with
            // temperatures hot and cold give S/hot, S/cold, L/hot and L/cold.
            if (idAndPrice.size() > 1) {
                for (String firstSpec : idAndPrice.get(0).getData()
                        ) {
                    for (String secondSpec : idAndPrice.get(1).getData()) {
                        SpecGroup group = new SpecGroup(firstSpec, secondSpec, "0");
                        specPriceData.add(group);
                    }

                }
            } else if (idAndPrice.size() == 1) {
                // With one group, each name becomes its own combination with an empty second spec.
                for (String firstSpec : idAndPrice.get(0).getData()
                        ) {

                    SpecGroup group = new SpecGroup(firstSpec, "", "0");
                    specPriceData.add(group);
                }
            }
            // An empty selection clears the combination list as well.
            mAdapter.setNewData(specPriceData);
            if (mSpecs.size() > 0) {
                tvSpec.setText("规格已选");
            } else {
                tvSpec.setText("没有规格");
            }
        }
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Single selection mode means only the first result is used.
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            // 图片的路径
            iconPath = localMedia.getCompressPath();
            if (EmptyUtils.isEmpty(iconPath)) {
                ToastUtils.showShort("图片选择错误");
                return;
            }

            Glide.with(this)
                    .load(iconPath)
                    .into(mIvStorePhoto);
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

    @Override
    public void addGood() {
        ToastUtils.showShort("修改成功");
        // Closes the screen only after the presenter reports success; errors come through
        // showError and keep the form open.
        finishAct();
    }


    @Override
    public void showError(ResponseThrowable e) {
        // The server or network message is shown as-is.
        ToastUtils.showShort(e.message);
    }

    /**
     * @description 创建分类
     */

    @Override
    public void AddClassify(AddClassifyBean mBean) {
        // A null result leaves the previous category id and label in place.
        if (mBean != null) {
            // The new category is selected straight away, so the user does not need to reopen the
            // sheet.
            mClassifyId = mBean.getSort_id();
            mTvComClassify.setText(mNewClassifyName);
        }
    }


    /**
     * @description 产品分类
     */

    @Override
    public void showType(List<ClassifyManageBean> mTypeBeans) {
        // A non-null list replaces the sheet's rows; the loop then highlights the row whose id
        // matches the current category id.
        if (mTypeBeans != null)
            mSpecAdapter.setNewData(mTypeBeans);
        for (int i = 0; i < mTypeBeans.size(); i++) {
            // A category id that matches no row leaves the adapter's earlier selection as it was.
            if (mTypeBeans.get(i).getId().equals(mClassifyId)) {
                mSpecAdapter.setSelectPosition(i);
            }
        }
    }

    /**
     * @description 折扣
     */

    @Override
    public void showDiscount(DiscountBean mBeans) {
        // Same pattern as showType: replace the rows, then highlight the one matching the current
        // discount id.
        if (mBeans != null)
            mDisAdapter.setNewData(mBeans.getDiscount());
        for (int i = 0; i < mBeans.getDiscount().size(); i++) {

            if (mBeans.getDiscount().get(i).getId().equals(disCountId)) {
                mDisAdapter.setSelectPosition(i);
            }
        }
    }

    /**
     * @description 详情
     */

    @Override
    public void showGoods(DishesDetailBean bean) {
        // Any exception stops filling at that point and leaves the later fields unset; the error is
        // shown and mAdapter starts empty, with no discount.
        try {
            // Prices and text come straight from the detail; setting the original price also fires
            // its text watcher.
            mEditComName.setText(bean.getDishes_name());
            mEditComOriginalPrice.setText(bean.getPrice());
            mEditComAppPrice.setText(bean.getDis_price());
            mEditComDescribe.setText(bean.getDescription());
            Glide.with(this)
                    .load(bean.getImg_url())
                    .into(mIvStorePhoto);
            mTvComClassify.setText(bean.getSort_name());
            mClassifyId = bean.getLib_id();
            mEditComDiscountPrice.setText(bean.getDiscount());
            disCountId = bean.getDis_id();
            // Only "1" turns the full-reduction switch on; any other value leaves it off.
            if (bean.getIs_activity().equals("1")) {
                mSwitchCompat.setChecked(true);
            } else {
                mSwitchCompat.setChecked(false);
            }
            // whether_spec must be numeric, or the catch below handles the failure.
            is_spec = Integer.parseInt(bean.getWhether_spec());
            // The remote image URL counts as a valid image, so editing without picking a new photo
            // passes the image check.
            iconPath = bean.getImg_url();
            if (bean.getSpecData() != null) {
                // Copied so the spec screen opens prefilled and submit has spec data without a new
                // pick.
                intentData.addAll(bean.getSpecData());
                for (DishesDetailBean.SpecData m : bean.getSpecData()
                        ) {
                    SpecificationsBean mBean = new SpecificationsBean();
                    List<String> child = new ArrayList<>();
                    mBean.setTitle(m.getId());
                    for (DishesDetailBean.Child c : m.getChild()
                            ) {
                        child.add(c.getSpec_name());
                    }
                    mBean.setData(child);
                    idAndPrice.add(mBean);

                }
            } else {
                // With no spec data, the spec picker row is hidden.
                llSpec.setVisibility(View.GONE);
            }
            // The no-discount label counts as 10, as in the text watcher.
            String disNum = bean.getDiscount().equals("不打折") ? "10" : bean.getDiscount().substring(0, bean.getDiscount().length() - 1);
            // The spec list is shown only when whether_spec is "1"; other values give an empty
            // list and the "没有规格" label.
            if (bean.getWhether_spec().equals("1")) {
                for (SpecGroup group : bean.getSpecGroup()
                        ) {
                    // The adapter and the submit payload use specOne and specTwo, so they are
                    // filled from the server's name fields.
                    group.setSpecOne(group.getSpec_one_name());
                    group.setSpecTwo(group.getSpec_two_name());
                }
                mSwitchspec.setChecked(true);
                // disNum, read from the label as above, becomes the adapter's factor after
                // dividing by 10.
                initRecycleView(bean.getSpecGroup(), disNum);
            } else {
                mSwitchspec.setChecked(false);
                // An empty adapter is still created so later code that reads or updates it has an
                // adapter.
                initRecycleView(new ArrayList<SpecGroup>(), disNum);
                tvSpec.setText("没有规格");

            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误");
            initRecycleView(new ArrayList<SpecGroup>(), "10");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the picture library's cached crop and compression files when the screen is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }


}
