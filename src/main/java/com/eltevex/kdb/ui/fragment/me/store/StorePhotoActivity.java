/*
 * Shows a store's photo albums in four sections and opens an album when one is tapped. beforeInit
 * asks the presenter for the album summary; the presenter later calls fillViewData with the list,
 * which sets each section's cover image and its name with count. Tapping a section starts
 * StorePhotoDetailsActivity with a "type" code, and the toolbar's right button opens CoverSet.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.StorePhotoManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StorePhotoManagePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.List;

public class StorePhotoActivity extends BaseActivity<StorePhotoManagePresenterImpl> implements StorePhotoManageContract.MvpView {

    @BindView(R.id.iv_environment)
    ImageView mIvEnvironment;
    @BindView(R.id.tv_environment)
    TextView mTvEnvironment;
    @BindView(R.id.iv_product)
    ImageView mIvProduct;
    @BindView(R.id.tv_product)
    TextView mTvProduct;
    @BindView(R.id.iv_aptitude)
    ImageView mIvAptitude;
    @BindView(R.id.tv_aptitude)
    TextView mTvAptitude;
    @BindView(R.id.iv_else)
    ImageView mIvElse;
    @BindView(R.id.tv_else)
    TextView mTvElse;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_photo;
    }

    @Override
    protected StorePhotoManagePresenterImpl createPresenter() {
        return new StorePhotoManagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("相册管理", true);
        setToolbarRight("设置封面");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CoverSet.class);
            }
        });
        // Runs on every beforeInit; the result arrives later through fillViewData.
        mPresenter.storePhotoManage();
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
    public void showError(ResponseThrowable message) {
        ToastUtils.showShort(message.message);
    }

    @OnClick({R.id.ll_environment, R.id.ll_product, R.id.ll_aptitude, R.id.ll_else})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Each section maps to the string code sent as "type": environment 2, product 4, aptitude
        // 5 and else 0.
        String type = null;
        switch (view.getId()) {
            case R.id.ll_environment:
                type = "2";
                break;
            case R.id.ll_product:
                type = "4";
                break;
            case R.id.ll_aptitude:
                type = "5";
                break;
            case R.id.ll_else:
                type = "0";
                break;
        }
        bundle.putString("type", type);
        startActivity(StorePhotoDetailsActivity.class, bundle);
    }

    @Override
    public void fillViewData(List<StorePhotoManageBean.AlbumData> data) {
        Glide.with(this).load(data.get(0).getImg_url()).into(mIvEnvironment);
        // The name is joined with its count inside a grey font tag and parsed with Html.fromHtml.
        // A name Alpha with count 3 shows as Alpha followed by a grey (3).
        mTvEnvironment.setText(Html.fromHtml(data.get(0).getName() + "<font color=\"#C0C0C0\">(" + data.get(0).getCount() + ")</font>"));

        Glide.with(this).load(data.get(1).getImg_url()).into(mIvProduct);
        mTvProduct.setText(Html.fromHtml(data.get(1).getName() + "<font color=\"#C0C0C0\">(" + data.get(1).getCount() + ")</font>"));

        Glide.with(this).load(data.get(2).getImg_url()).into(mIvAptitude);
        mTvAptitude.setText(Html.fromHtml(data.get(2).getName() + "<font color=\"#C0C0C0\">(" + data.get(2).getCount() + ")</font>"));

        Glide.with(this).load(data.get(3).getImg_url()).into(mIvElse);
        mTvElse.setText(Html.fromHtml(data.get(3).getName() + "<font color=\"#C0C0C0\">(" + data.get(3).getCount() + ")</font>"));
    }
}
