/*
 * Verifies the user's current phone number with an SMS code before the number can be rebound.
 * beforeInit reads two intent extras: mobile, which is sent to the presenter, and y_mobile, which
 * is only shown in mTvMobile. Tapping btn_code asks the presenter to send a code and starts a
 * 30-second countdown that disables the button. Tapping btn_next passes the number and the typed
 * code to the presenter. The presenter answers through the MvpView callbacks, and verifySucceed
 * opens UpMobileActivity.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.UpMobileVerifyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpMobileVerifyPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class UpMobileVerifyActivity extends BaseActivity<UpMobileVerifyPresenterImpl> implements UpMobileVerifyContract.MvpView {


    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.edit_mobile_code)
    EditText mEditMobileCode;

    /**
     * Number sent to the presenter; while it is null or empty, the code button only shows a toast
     * and no request is made.
     */
    private String mobile;
    private String y_mobile;
    /**
     * Held so onDestroy can cancel it; each tap on btn_code replaces it with a new timer, so only
     * the latest one is kept.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_up_mobile_verify;
    }

    @Override
    protected UpMobileVerifyPresenterImpl createPresenter() {
        return new UpMobileVerifyPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("换绑手机号码", true);
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle.
        mobile = getIntent().getExtras().getString("mobile");
        y_mobile = getIntent().getExtras().getString("y_mobile");
        mTvMobile.setText(y_mobile);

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
    public void sendSucceed() {
        ToastUtils.showShort("发送成功");
    }

    @Override
    public void verifySucceed() {
        startActivity(UpMobileActivity.class);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }


    @OnClick({R.id.btn_code, R.id.btn_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_code: {
                // The toast text says the phone number is still loading, and nothing is sent.
                if (EmptyUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号加载中");
                    return;
                }
                mPresenter.sendCode(mobile);

                // Runs for 30000 ms with 1000 ms ticks; the integer division truncates, so 29999
                // ms remaining shows as 29.
                mDownTimer = new CountDownTimer(1000 * 30, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnCode.setText(millisUntilFinished / 1000 + "秒后重试");
                        btnCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // The button is re-enabled only here, when the full 30 seconds have run
                        // out.
                        btnCode.setText("发送验证码");
                        btnCode.setEnabled(true);
                    }
                }.start();

                break;
            }
            case R.id.btn_next: {
                String code = mEditMobileCode.getText().toString();
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showShort("请填写验证码");
                    return;
                }
                // Verification uses the two-argument sendCode overload with the number and the
                // typed code.
                mPresenter.sendCode(mobile, code);
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update btnCode after the activity is
        // gone.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }
}
