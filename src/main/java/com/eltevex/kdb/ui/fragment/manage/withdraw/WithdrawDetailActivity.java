/*
 * Shows one withdrawal's details. beforeInit first fills the labels from the Intent extras sent by
 * the list screen. Only when an "id" extra is present does it ask the presenter for the record,
 * and it uses the hotel request when the shop type is "2". The presenter answers through the
 * MvpView callbacks: showLoading and hideLoading wrap the request, setWithdraw overwrites the
 * labels with the fetched data, and showError shows a toast. beforeInit writes to the bound
 * TextView fields, so they must already be bound when it runs.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.WithdrawDetailContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.WithdrawDetailPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

public class WithdrawDetailActivity extends BaseActivity<WithdrawDetailPresenterImpl> implements WithdrawDetailContract.MvpView {

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUser;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_state)
    TextView tvWithdrawState;
    @BindView(R.id.tv_start_time)
    TextView tvWithdrawStart;
    @BindView(R.id.tv_end_time)
    TextView tvWithdrawEnd;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected WithdrawDetailPresenterImpl createPresenter() {
        return new WithdrawDetailPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("提现详情",true);
        // getExtras() is used without a check, so this screen must be started with a Bundle. The
        // "type" value must also be non-null, because equals is called on it below.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        String type = bundle.getString("type");
        String status = bundle.getString("status");
        String time = bundle.getString("time");
        String money = bundle.getString("money");
        String bankNumber = bundle.getString("bankNumber");
        String bankName = bundle.getString("bankName");
        String bank = bundle.getString("bank");
        String ali = bundle.getString("ali");
        // For the "支付宝" type, the single "ali" string fills both the number row and the holder
        // row. Any other type shows the bank, the bank number and the account name from three
        // separate extras.
        if (type.equals("支付宝")){
            tvBankName.setText("支付宝");
            tvBankNumber.setText(ali);
            tvBankUser.setText(ali);
        }else {
            tvBankName.setText(bank);
            tvBankNumber.setText(bankNumber);
            tvBankUser.setText(bankName);
        }
        tvWithdrawState.setText(status);
        // The amount string is shown after the yuan sign, so a money extra of "100.00" appears as
        // ¥100.00.
        tvWithdrawMoney.setText("¥"+money);
        tvWithdrawStart.setText(time);
        tvWithdrawEnd.setText(time);

        // Without an id the screen keeps the values from the extras and makes no request. The item
        // click in WithdrawHistoryActivity puts no "id", so opening from the list stays on this
        // path.
        if (id!=null){
            // 酒店类型的店铺走单独的接口
            if (UserUtils.getShopType().equals("2")){
                mPresenter.getHotelDetail(id,type);
            }else {
                mPresenter.getDetail(id,type);
            }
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
    public void setWithdraw(GatheringBean bean) {
        tvBankName.setText("支付宝");
        tvBankNumber.setText(PhoneUtils.showNumber(bean.getAccountData().getAli_account()));
        tvBankUser.setText(bean.getAccountData().getBank_name());
        if (bean.getAmountData()!=null){
            tvWithdrawMoney.setText("¥"+bean.getAmountData().getAmount());

            // Status "1" maps to success, "2" to failure and "3" to processing. Any other value
            // leaves the state text from the extras unchanged.
            switch (bean.getAmountData().getStatus()){
                case "1":
                    tvWithdrawState.setText("提现成功");
                    break;
                case "2":
                    tvWithdrawState.setText("提现失败");
                    break;
                case "3":
                    tvWithdrawState.setText("处理中");
                    break;
            }
            tvWithdrawStart.setText(bean.getAmountData().getStart());
            tvWithdrawEnd.setText(bean.getAmountData().getEnd());
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Errors appear only as a short toast, and the labels filled from the extras stay on
        // screen.
        ToastUtils.showShort(throwable.message);
    }
}
