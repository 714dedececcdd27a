/*
 * Shows a read-only preview of one product and offers a way to edit it. beforeInit sets up the
 * toolbar and prepares an empty spec list. It then asks the presenter for the product whose id
 * comes from the launch extras under "d_id". The presenter reports back through showLoading,
 * hideLoading, showDetail or showError, and showDetail fills the bound views and switches between
 * a spec-list layout and a plain price layout. The toolbar's right button opens a dialog that can
 * start UpdateProductActivity with the same extras.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.bean.SpecGroup;
import com.eltevex.kdb.contract.ProductDetailContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ProductDetailPresenterImpl;
import com.eltevex.kdb.ui.adapter.ProductDetailAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.MRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity<ProductDetailPresenterImpl> implements ProductDetailContract.MvpView {

    @BindView(R.id.iv_store_photo)
    ImageView ivPhoto;

    @BindView(R.id.edit_com_name)
    TextView tvName;

    @BindView(R.id.edit_com_original_price)
    TextView tvPrice;

    @BindView(R.id.edit_com_discount_price)
    TextView tvDiscount;

    @BindView(R.id.edit_com_app_price)
    TextView tvDisPrice;

    /**
     * Despite the id, this field is a TextView that displays a yes or no label.
     */
    @BindView(R.id.switch_compat)
    TextView switchCompat;
    @BindView(R.id.edit_com_describe)
    TextView tvDetail;

    @BindView(R.id.recycle_view)
    MRecycleView recycleView;

    @BindView(R.id.tv_com_classify)
    TextView tvCategory;

    @BindView(R.id.ll_commodity_specification)
    LinearLayout llSpec;


    @BindView(R.id.ll_dis_price)
    LinearLayout llDisPrice;

    @BindView(R.id.ll_old_price)
    LinearLayout llOldPrice;

    /**
     * Not view-bound: initRecycleView creates it and showDetail refills it.
     */
    ProductDetailAdapter mAdapter;

    /**
     * Separator lines that are shown and hidden together with the two price rows.
     */
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.line_two)
    View lineTwo;


    @Override
    protected ProductDetailPresenterImpl createPresenter() {
        return new ProductDetailPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // 产品预览 (product preview) is the title, and 修改 (modify) labels the right-hand toolbar
        // action.
        setToolbarTitle("产品预览", true);
        setToolbarRight("修改");
        // The launch extras are required: this same bundle supplies "d_id" below and is passed
        // unchanged to UpdateProductActivity.
        final Bundle bundle = getIntent().getExtras();
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogView(bundle);
            }
        });
        // Runs before the request, so mAdapter already exists whenever showDetail is called back.
        initRecycleView();
        String dId = bundle.getString("d_id");
        mPresenter.getGoodsDetail(dId);
    }

    private void showDialogView(final Bundle bundle) {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvChanel = view.findViewById(R.id.tv_chanel);

        // The tv_sure view only closes the dialog; the tv_chanel view closes it and opens
        // UpdateProductActivity.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvChanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivity(UpdateProductActivity.class, bundle);
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_product_detail;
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
    public void showDetail(DishesDetailBean bean) {
        // Glide loads the image URL into ivPhoto asynchronously. The price and discount strings
        // are shown exactly as received.
        Glide.with(this).load(bean.getImg_url()).into(ivPhoto);
        tvName.setText(bean.getDishes_name());
        tvPrice.setText(bean.getPrice());
        tvDiscount.setText(bean.getDiscount());
        tvDisPrice.setText(bean.getDis_price());
        // Only the exact string "1" shows 是 (yes); any other value, such as "0", shows 否 (no).
        if (bean.getIs_activity().equals("1")) {
            switchCompat.setText("是");
        }else {
            switchCompat.setText("否");
        }

        tvDetail.setText(bean.getDescription());
        tvCategory.setText(bean.getSort_name());
        // With whether_spec "1", the spec groups go into the list, and the single-price rows and
        // their lines are hidden. With any other value, for example "0", the spec section is
        // hidden and the price rows are shown, and the adapter keeps its earlier data.
        if (bean.getWhether_spec().equals("1")) {
            mAdapter.setNewData(bean.getSpecGroup());
            llSpec.setVisibility(View.VISIBLE);
            llDisPrice.setVisibility(View.GONE);
            llOldPrice.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
            lineTwo.setVisibility(View.GONE);
        }else {
            llSpec.setVisibility(View.GONE);
            llDisPrice.setVisibility(View.VISIBLE);
            llOldPrice.setVisibility(View.VISIBLE);
            lineOne.setVisibility(View.VISIBLE);
            lineTwo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts from an empty list so the view can be attached before data arrives. Nested scrolling
     * is turned off, so the list does not take part in a parent's nested scroll.
     */
    private void initRecycleView() {
        List<SpecGroup> list = new ArrayList<>();
        mAdapter = new ProductDetailAdapter(R.layout.item_detail_list, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Failures are reported only as a short toast of the throwable's message; the screen keeps
        // whatever it last showed.
        ToastUtils.showShort(throwable.message);
    }
}
