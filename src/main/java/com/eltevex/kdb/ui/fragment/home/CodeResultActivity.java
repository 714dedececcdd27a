/*
 * Shows the result of a voucher verification using the extras sent by CodeDetailActivity: price,
 * name, consume time, and either the code or the order id. The bottom button asks the presenter to
 * refund the order through backMoney. The presenter answers with backSuccess, which shows a toast,
 * or with showError; neither closes the screen.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.CodeResultContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CodeResultPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

public
class CodeResultActivity extends BaseActivity<CodeResultPresenterImpl> implements
        CodeResultContract.MvpView {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vouchers)
    TextView tvVouchers;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.sb_back)
    SuperButton superButton;

    @Override
    protected CodeResultPresenterImpl createPresenter() {
        return new CodeResultPresenterImpl();
    }

    @Override
    protected
    void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("验证成功", true);
        Bundle bundle = getIntent().getExtras();
        String price = bundle.getString("price");
        String code = bundle.getString("code");
        String name = bundle.getString("name");
        String time = bundle.getString("consume_time");
        String order_id = bundle.getString("order_id");

        tvPrice.setText(price);
        // The "name" extra is shown in the address field.
        tvAddress.setText(name);
        tvTime.setText(time);
        // When no code was returned, the order id is shown in the voucher field instead.
        if (code != null) {
            tvVouchers.setText(code);
        } else {
            tvVouchers.setText(order_id);
        }

        superButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund uses the order id read in beforeInit, whether the voucher field shows
                // the code or the order id.
                mPresenter.backMoney(order_id);
            }
        });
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
    public void backSuccess() {
        // Only a toast is shown, so the screen stays open after the refund.
        ToastUtils.showShort("退款成功");
    }

    @Override
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }


    @Override
    protected
    int getLayoutRes() {
        return R.layout.activity_code_result;
    }
}
