/*
 * Shows the outcome of a verified payment in two steps. Setup reads order, price, type and
 * result_string from the intent and sends them to getResult. When codeSuccess arrives, it starts
 * getResultData with the stored price and order. showData then fills the amount, remark, order id,
 * time, pay method and store name. Errors show a toast.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.AccountFlowBean;
import com.eltevex.kdb.bean.VerificationResultBean;
import com.eltevex.kdb.contract.VerificationResultContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.VerificationResultPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

public class VerificationResultActivity extends BaseActivity<VerificationResultPresenterImpl> implements VerificationResultContract.MvpView {
    @BindView(R.id.tv_pay_money)
    TextView tvMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_oid)
    TextView tvOid;
    @BindView(R.id.tv_pay_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * Kept in fields because the second request, made in codeSuccess, needs the same order and
     * price as the first.
     */
    private String order;
    private String price;

    @Override
    protected VerificationResultPresenterImpl createPresenter() {
        return new VerificationResultPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("验证成功", true);

        // The intent must carry extras; a missing key gives null for that value.
        Bundle extras = getIntent().getExtras();
        order = extras.getString("order");
        price = extras.getString("price");
        String type = extras.getString("type");
        String result = extras.getString("result_string");
        mPresenter.getResult(result, price, order, type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verification_result;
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
    public void codeSuccess(AccountFlowBean data) {
        mPresenter.getResultData(price, order);
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void showData(VerificationResultBean data) {
        // The amount is prefixed with a plus sign, so a price of "20.00" shows as "+20.00".
        tvMoney.setText("+" + data.getPrice());
        tvRemark.setText(data.getRemarks());
        tvOid.setText(data.getOrder_id());
        tvTime.setText(data.getPry_time());
        tvPayType.setText(data.getPay_method());
        tvShopName.setText(data.getStore_name());
    }
}
