/*
 * Shows the store's payment QR code and lets the user set an amount for it. Setup wires the
 * toolbar back arrow to finishAct and asks the presenter for the initial code. Tapping the
 * set-price view opens PayCashierActivity for a result. A successful result passes total, other
 * and id to getCode. The code() callback then loads the QR image with Glide and fills the store
 * name, total and non-discountable amount. Errors show a toast, and the loading callbacks map to
 * the base activity's loading view.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CodeBean;
import com.eltevex.kdb.contract.PayTheBillContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayTheBillPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

public class PayTheBillActivity extends BaseActivity<PayTheBillPresenterImpl> implements PayTheBillContract.MvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_QR_code)
    ImageView mIvQRCode;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_price)
    TextView tvTotal;
    @BindView(R.id.tv_dis)
    TextView tvNoDis;


    @Override
    protected PayTheBillPresenterImpl createPresenter() {
        return new PayTheBillPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.icon_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        // Asks for a code as soon as the screen is set up, before any amount has been chosen, so
        // the screen has something to show from the start.
        mPresenter.pay_code();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_the_bill;
    }

    /**
     * Tapping the set-price text opens the cashier, whose total, other and id come back to
     * onActivityResult for a code of that amount.
     */
    @OnClick(R.id.tv_set_price)
    public void onViewClicked() {
        startActivityForResult(PayCashierActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK that carries an Intent supplies amounts; a cancelled cashier leaves the
        // current code on screen. The requestCode is not checked, so any OK result that reaches
        // this activity is read as cashier data.
        if (resultCode == RESULT_OK && data != null) {
            // getStringExtra returns null for a missing key, so an absent total, other or id
            // reaches getCode as null.
            mPresenter.getCode(data.getStringExtra("total"), data.getStringExtra("other"), data.getStringExtra("id"));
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
    public void code(CodeBean data) {
        // Glide loads the image from the returned link asynchronously and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(data.getQrCodeLink()).into(mIvQRCode);
        tvShopName.setText(data.getStore_name());
        tvTotal.setText(data.getTotal());
        // Html.fromHtml renders only the amount in orange after the fixed prefix; for an
        // other_price of "5.00" the text ends in "￥5.00" with that part colored.
        tvNoDis.setText(Html.fromHtml("包含不可优惠金额<font color=\"#F74600\">￥" + data.getOther_price() + "</font>"));
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }
}
