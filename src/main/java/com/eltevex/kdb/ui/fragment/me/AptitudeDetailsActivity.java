/*
 * Shows a store's qualification details. beforeInit asks the presenter for them, and the presenter
 * hands a list back through aptitudeDetails. That method fills the photo, name, address and
 * licence rows from the first entry only. The submit button opens SubmitLicenceActivity.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.AptitudeDetailsBean;
import com.eltevex.kdb.contract.AptitudeDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AptitudeDetailsPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

public class AptitudeDetailsActivity extends BaseActivity<AptitudeDetailsPresenterImpl> implements AptitudeDetailsContract.MvpView {
    @BindView(R.id.iv_apt_photo)
    ImageView mIvAptPhoto;
    @BindView(R.id.tv_apt_name)
    TextView mTvAptName;
    @BindView(R.id.tv_apt_address)
    TextView mTvAptAddress;
    @BindView(R.id.spv_license)
    SuperTextView mSpvLicense;
    @BindView(R.id.spv_user_name)
    SuperTextView mSpvUserName;
    @BindView(R.id.spv_license_name)
    SuperTextView mSpvLicenseName;
    @BindView(R.id.spv_license_number)
    SuperTextView mSpvLicenseNumber;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_aptitude_details;
    }

    @Override
    protected AptitudeDetailsPresenterImpl createPresenter() {
        return new AptitudeDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("门店资质", true);
        // Requested once during setup; the views keep their layout defaults until aptitudeDetails
        // is called.
        mPresenter.AptitudeDetails();
    }

    @OnClick(R.id.btn_submit_licence)
    public void onViewClicked() {
        startActivity(SubmitLicenceActivity.class);
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void aptitudeDetails(List<AptitudeDetailsBean> aptitudeDetailsBean) {
        // Only a list that EmptyUtils reports as non-empty updates the views, and entries after
        // index 0 are ignored.
        if (EmptyUtils.isNotEmpty(aptitudeDetailsBean)) {
            // The licence value serves two purposes: Glide loads it asynchronously as the photo,
            // and the check below uses it as the uploaded/not-uploaded flag.
            Glide.with(this).load(aptitudeDetailsBean.get(0).getLicense()).into(mIvAptPhoto);
            mTvAptName.setText(aptitudeDetailsBean.get(0).getBus_name());
            mTvAptAddress.setText(aptitudeDetailsBean.get(0).getAddress());
            // A non-empty licence value selects the "uploaded" text; otherwise the "not uploaded"
            // text is shown.
            if (EmptyUtils.isNotEmpty(aptitudeDetailsBean.get(0).getLicense())) {
                mSpvLicense.setCenterString("营业执照已上传");
            } else {
                mSpvLicense.setCenterString("营业执照未上传");
            }
            mSpvUserName.setCenterString(aptitudeDetailsBean.get(0).getLicense_principal());
            mSpvLicenseName.setCenterString(aptitudeDetailsBean.get(0).getLicense_name());
            mSpvLicenseNumber.setCenterString(aptitudeDetailsBean.get(0).getReg_number());
        }
    }
}
