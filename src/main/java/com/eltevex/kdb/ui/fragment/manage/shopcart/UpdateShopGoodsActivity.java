/*
 * Screen for editing one shopping-cart goods item. On startup it reads the goods id and a type
 * label from the intent extras, wires the two switches and a bottom-sheet discount picker, and
 * asks the presenter for the item's detail. The presenter answers through the MvpView callbacks:
 * getSuccess fills the form and seeds the discount id and the two flag strings, and showDiscount
 * refills the picker's list. Pressing OK gathers the edited prices, flags and discount id,
 * together with the user's credentials, into one parameter map and passes it to changeGoods.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.contract.ShopGoodsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GetGoodsPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownDisMenuAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.ShopGoodsSpecificationDialog;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:修改购物车--编辑商品
 */

public class UpdateShopGoodsActivity extends BaseActivity<GetGoodsPresenterImpl> implements ShopGoodsContract.MvpView {

    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;
    @BindView(R.id.edit_com_name)
    TextView mEditComName;
    @BindView(R.id.tv_com_classify)
    TextView mTvComClassify;
    @BindView(R.id.edit_com_original_price)
    EditText mEditComOriginalPrice;
    @BindView(R.id.edit_com_discount_price)
    TextView mEditComDiscountPrice;
    @BindView(R.id.edit_com_app_price)
    TextView mEditComAppPrice;
    @BindView(R.id.switch_compat)
    SwitchButton mSwitchCompat;
    @BindView(R.id.switch_compat_hot)
    SwitchButton mSwitchCompatHot;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_com_time)
    TextView mTvComTime;
    @BindView(R.id.tv_com_specification)
    TextView mTvComSpecification;
    @BindView(R.id.tv_sort)
    TextView mTvLevel;
    @BindView(R.id.edit_com_describe)
    TextView mEditComDescribe;
    /**
     * Specification rows from the last loaded detail. Until getSuccess runs, or when the detail
     * has none, the specification click shows a toast instead of the dialog.
     */
    private List<DishesDetailBean.SpecData> dataSource;
    private String id;
    private String type;
    /**
     * Sent as dis_id. It is seeded from the loaded detail and replaced when a row in the discount
     * sheet is picked.
     */
    private String disId;
    /**
     * Holds "1" when the activity switch is on and "2" when it is off. It stays null until the
     * detail arrives or the switch is toggled.
     */
    private String isActivity;
    private String isHot;
    /**
     * Backing list given to the discount adapter at construction; later lists arrive through
     * setNewData in showDiscount.
     */
    private List<DiscountBean.Discount> mDis = new ArrayList<>();
    /**
     * Reused across OK presses; each press overwrites the same nine keys, so no stale keys carry
     * over.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();
    BottomSheetDialog mDisSheetDialog;
    private DropDownDisMenuAdapter mDisAdapter;
    private RecyclerView mDisRecyclerView;

    @Override
    protected GetGoodsPresenterImpl createPresenter() {
        return new GetGoodsPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_shop_goods;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("购物车商品修改", true);
        // The d_id extra identifies the goods for both the detail request and the later submit;
        // type is only displayed in mTvComTime.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("d_id");
        type = bundle.getString("type");

        // The sheet and its adapter are built before the detail request, so showDiscount and the
        // click handler always find them in place.
        initEvent();
        initDisRecycleView();
        mPresenter.getdetail(id);
    }

    private void initEvent() {
        mSwitchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Maps checked to "1" and unchecked to "2", the same encoding that submitCommodity
                // reads from the detail.
                if (mSwitchCompat.isChecked()) {
                    isActivity = "1";
                } else {
                    isActivity = "2";
                }
            }
        });
        mSwitchCompatHot.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mSwitchCompatHot.isChecked()) {
                    isHot = "1";
                } else {
                    isHot = "2";
                }
            }
        });
    }

    /**
     * Builds the discount picker once: a vertical list with dividers inside a bottom sheet, backed
     * by mDis. The sheet is shown only from the discount-price click.
     */
    private void initDisRecycleView() {
        mDisSheetDialog = new BottomSheetDialog(this);
        mDisRecyclerView = new RecyclerView(this);
        mDisRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDisAdapter = new DropDownDisMenuAdapter(R.layout.drop_item_view, mDis);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDisRecyclerView.setLayoutManager(linearLayoutManager);
        mDisRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDisRecyclerView.setAdapter(mDisAdapter);
        mDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shown text and disId both come from the same adapter item, so the displayed
                // discount and the submitted dis_id stay in step.
                mDisAdapter.setSelectPosition(position);
                mEditComDiscountPrice.setText(mDisAdapter.getItem(position).getDis_num());
                disId = mDisAdapter.getItem(position).getId();
                mDisSheetDialog.dismiss();
            }
        });

        mDisSheetDialog.setContentView(mDisRecyclerView);
    }

    @OnClick({R.id.ll_commodity_specification, R.id.btn_ok, R.id.edit_com_discount_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_commodity_specification:
                // An empty or not-yet-loaded specification list shows a toast instead of the
                // dialog.
                if (dataSource != null && dataSource.size() > 0) {
                    ShopGoodsSpecificationDialog shopGoodsSpecificationDialog = new ShopGoodsSpecificationDialog();
                    // The dialog receives the goods name exactly as it is displayed in
                    // mEditComName.
                    shopGoodsSpecificationDialog.setRecyclerViewData(dataSource, mEditComName.getText().toString());
                    shopGoodsSpecificationDialog.show(getSupportFragmentManager(), "ProductSpecification");
                } else {
                    ToastUtils.showShort("该商品没有规格");
                }
                break;

            case R.id.btn_ok:
                String price = mEditComOriginalPrice.getText().toString();
                // The submitted dis_price comes from mEditComAppPrice, not from the discount
                // field, which only displays the picked discount's dis_num.
                String discountPrice = mEditComAppPrice.getText().toString();
                paramsMap.put("a_id", UserUtils.getBusId());
                paramsMap.put("token", UserUtils.getToken());
                paramsMap.put("x_id", UserUtils.getXId());
                paramsMap.put("d_id", id);
                paramsMap.put("is_activity", isActivity);
                paramsMap.put("price", price);
                paramsMap.put("dis_id", disId);
                paramsMap.put("dis_price", discountPrice);
                paramsMap.put("is_hot", isHot);

                mPresenter.changeGoods(paramsMap);
                break;

            case R.id.edit_com_discount_price:
                // The list is requested on every tap and the sheet opens at once. It shows the
                // previous list, or an empty one on the first tap, until showDiscount replaces it.
                mPresenter.getDis();
                mDisSheetDialog.show();
                break;
        }
    }

    /**
     * Fills the form from the loaded detail and seeds the state that OK later submits.
     */
    private void submitCommodity(DishesDetailBean dishesDetailBean) {
        dataSource = dishesDetailBean.getSpecData();
        // Hides the specification label when the detail has no specifications; nothing in this
        // class makes it visible again.
        if (dataSource == null || dataSource.size() <= 0) {
            mTvComSpecification.setVisibility(View.INVISIBLE);
        }
        // A NullPointerException here stops filling the remaining fields and shows a toast. The
        // discount id and the switches below are still set.
        try {
            mEditComName.setText(dishesDetailBean.getDishes_name());
            mEditComOriginalPrice.setText(dishesDetailBean.getPrice());
            mEditComAppPrice.setText(dishesDetailBean.getDis_price());
            mEditComDiscountPrice.setText(dishesDetailBean.getDiscount());
            mTvComClassify.setText(dishesDetailBean.getSort_name());
            mEditComDescribe.setText(dishesDetailBean.getDescription());
            Glide.with(this).load(dishesDetailBean.getImg_url()).into(mIvStorePhoto);
        } catch (NullPointerException e) {
            ToastUtils.showShort("数据错误");
        }
        disId = dishesDetailBean.getDis_id();
        // isActivity and isHot are assigned directly as well, so they hold the loaded values
        // without depending on the switch listeners.
        if (dishesDetailBean.getIs_activity().equals("1")){
            mSwitchCompat.setChecked(true);
            isActivity="1";
        }else{
            mSwitchCompat.setChecked(false);
            isActivity="2";
        }
        if ("1".equals(dishesDetailBean.getIs_hot())){
            mSwitchCompatHot.setChecked(true);
            isHot="1";
        }else{
            mSwitchCompatHot.setChecked(false);
            isHot="2";
        }
        // The type extra from the intent is shown unchanged in the time field.
        mTvComTime.setText(type);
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
    public void getSuccess(DishesDetailBean bean) {
        submitCommodity(bean);
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    @Override
    public void changeSuccess() {
        // Only a toast is shown; the screen stays open and the form keeps the edited values.
        ToastUtils.showShort("修改成功");
    }

    @Override
    public void showDiscount(DiscountBean bean) {
        // A null bean leaves the picker's current list in place.
        if (bean != null) {
            mDisAdapter.setNewData(bean.getDiscount());
        }
    }
}
