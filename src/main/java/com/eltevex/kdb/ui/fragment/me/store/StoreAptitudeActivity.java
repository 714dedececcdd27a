/*
 * Shows a store's licence details fetched by the presenter, and lets the user view either licence
 * image in an overlay. beforeInit sets the title and starts the request; setAdapterData fills the
 * main licence fields and keeps its image URL, and fills the second section only when another
 * licence is present. Tapping tv_aptitude or tv_aptitude_other shows the rlImage overlay and loads
 * url or urlTwo into the shared image view; tapping the overlay hides it. The loading callbacks
 * show and hide the base loading view, and errors are shown as a toast.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreAptitudeBean;
import com.eltevex.kdb.contract.StoreAptitudeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreAptitudePresenterImpl;
import com.eltevex.kdb.ui.adapter.StoreAptitudeRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

/**
 * @Description: 门店资质:
 */
public class StoreAptitudeActivity extends BaseActivity<StoreAptitudePresenterImpl> implements StoreAptitudeContract.MvpView {


    @BindView(R.id.edit_ap_namef)
    TextView tvName;
    @BindView(R.id.edit_ap_permit)
    TextView tvPermit;
    @BindView(R.id.edit_ap_register)
    TextView tvRegister;
    @BindView(R.id.tv_ap_name)
    TextView tvOtherName;
    @BindView(R.id.tv_ap_permit)
    TextView tvOtherPermit;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.img)
    ImageView iv;
    private StoreAptitudeRvAdapter mAdapter;
    /**
     * Main licence image URL; null until setAdapterData runs.
     */
    private String url;
    /**
     * Second licence image URL; stays null when the response has no other licence.
     */
    private String urlTwo;

    @Override
    protected StoreAptitudePresenterImpl createPresenter() {
        return new StoreAptitudePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_aptitude;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("门店资质", true);
        mPresenter.storeAptitude();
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
     * Both licence buttons load into the same ImageView, so each tap replaces the previous image.
     */
    @OnClick({R.id.rl_image, R.id.tv_aptitude, R.id.tv_aptitude_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_aptitude_other:
                rlImage.setVisibility(View.VISIBLE);
                Glide.with(StoreAptitudeActivity.this).load(urlTwo).into(iv);
                break;
            case R.id.tv_aptitude:
                rlImage.setVisibility(View.VISIBLE);
                Glide.with(StoreAptitudeActivity.this).load(url).into(iv);
                break;
            case R.id.rl_image:
                rlImage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Shows only the throwable's message text.
        ToastUtils.showShort(throwable.message);
    }


    @Override
    public void setAdapterData(StoreAptitudeBean data) {
        url = data.getLicenseData().getLicense_img();
        tvName.setText(data.getLicenseData().getLicense_person_name());
        tvPermit.setText(data.getLicenseData().getLicense_title());
        tvRegister.setText(data.getLicenseData().getLicense_number());
        // With no other licence, the second section keeps its layout text and urlTwo is left as it
        // was.
        if (data.getOtherLicense() == null) {
        } else {
            urlTwo = data.getOtherLicense().getLicense_img();
            tvOtherName.setText(data.getOtherLicense().getLegal_person());
            tvOtherPermit.setText(data.getOtherLicense().getLicense_name());
            tvPlace.setText(data.getOtherLicense().getPlace());
            tvNumber.setText(data.getOtherLicense().getNumber());
        }
    }
}
