/*
 * Shows a read-only preview of one dish for the shopping cart. beforeInit reads the "d_id" extra
 * and asks the presenter for the dish's details, and getSuccess passes the result to
 * submitCommodity. submitCommodity fills in the name, prices, discount, category, description,
 * image and activity label. The spec list is kept in dataSource, so tapping the spec row opens
 * ShopGoodsSpecificationDialog with it, or shows a toast when the dish has none. showDiscount and
 * changeSuccess are empty, so only the detail load changes the screen.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.contract.ShopGoodsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GetGoodsPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.ShopGoodsSpecificationDialog;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

public class ShopGoodsDetailActivity extends BaseActivity<GetGoodsPresenterImpl> implements
    ShopGoodsContract.MvpView {

  @BindView(R.id.iv_store_photo)
  ImageView mIvStorePhoto;
  @BindView(R.id.edit_com_name)
  TextView mEditComName;
  @BindView(R.id.edit_com_original_price)
  TextView mEditComOriginalPrice;
  @BindView(R.id.edit_com_app_price)
  TextView mEditComAppPrice;
  @BindView(R.id.ll_commodity_unit)
  LinearLayout mLlCommodityUnit;
  @BindView(R.id.edit_com_discount_price)
  TextView mEditComDiscountPrice;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.tv_com_specification)
  TextView mTvComSpecification;
  @BindView(R.id.tv_sort)
  TextView mTvLevel;
  @BindView(R.id.tv_com_classify)
  TextView mTvComClassify;
  @BindView(R.id.edit_com_describe)
  TextView mEditComDescribe;
  @BindView(R.id.tv_com_time)
  TextView mTvComTime;
  @BindView(R.id.switch_compat)
  TextView mSwitchCompat;
  @BindView(R.id.switch_compat_hot)
  TextView mSwitchCompatHot;
  private List<DishesDetailBean.SpecData> dataSource;
  private String type;

  @Override
  protected GetGoodsPresenterImpl createPresenter() {
    return new GetGoodsPresenterImpl();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_shop_goods_detail;
  }

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("购物车商品预览", true);
    Bundle bundle = getIntent().getExtras();
    String dId = bundle.getString("d_id");
    type = bundle.getString("type");
    mPresenter.getdetail(dId);
  }

  @OnClick(R.id.ll_commodity_specification)
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.ll_commodity_specification:
        // dataSource is null until the detail load arrives, so a tap before then also gets the
        // no-spec toast.
        if (dataSource != null && dataSource.size() > 0) {
          ShopGoodsSpecificationDialog dialog = new ShopGoodsSpecificationDialog();
          // The dialog title comes from the name already shown on the screen.
          dialog.setRecyclerViewData(dataSource, mEditComName.getText().toString());
          dialog.show(getSupportFragmentManager(), "ProductSpecification");
        } else {
          ToastUtils.showShort("该商品没有规格");
        }
        break;
    }
  }

  private void submitCommodity(DishesDetailBean data) {
    dataSource = data.getSpecData();
    // Only the empty case writes to the spec label; a non-empty list leaves the layout's text as
    // it is.
    if (dataSource == null || dataSource.size() <= 0) {
      mTvComSpecification.setText("无规格");
    }
    ShopGoodsSpecificationDialog dialog = new ShopGoodsSpecificationDialog();
    dialog.setRecyclerViewData(dataSource, data.getDishes_name());
    mEditComName.setText(data.getDishes_name());
    mEditComOriginalPrice.setText(data.getPrice());
    mEditComAppPrice.setText(data.getDis_price());
    mEditComDiscountPrice.setText(data.getDiscount());
    mTvComClassify.setText(data.getSort_name());
    mEditComDescribe.setText(data.getDescription());
    // Glide loads the image in the background and sets it on mIvStorePhoto when it is ready.
    Glide.with(this).load(data.getImg_url()).into(mIvStorePhoto);
    // "1" means the dish takes part in the activity; any other value shows the opposite label.
    if (data.getIs_activity().equals("1")) {
      mSwitchCompat.setText("参加活动");
    } else {
      mSwitchCompat.setText("不参加活动");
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
  public void showDiscount(DiscountBean data) {

  }

  @Override
  public void changeSuccess() {

  }

  @Override
  public void getSuccess(DishesDetailBean data) {
    submitCommodity(data);
  }

  @Override
  public void showError(ResponseThrowable throwanle) {
    ToastUtils.showShort(throwanle.message);
  }
}
