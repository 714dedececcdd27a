/*
 * Verifies the user's phone with an SMS code before the password change screen opens. beforeInit
 * takes mobile, which is sent to the presenter, and y_mobile, which is only displayed, from the
 * intent extras. Tapping btn_code requests a code and starts a 30-second countdown on the button.
 * Tapping btn_next sends the typed code and the number to verify. The presenter answers through
 * the MvpView callbacks: upPassWordSucceed opens UpPassWordActivity and closes this screen, so
 * going back skips the verification step.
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
import com.eltevex.kdb.contract.UpPassWordVerifyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpPassWordVerifyPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class UpPassWordVerifyActivity extends BaseActivity<UpPassWordVerifyPresenterImpl> implements UpPassWordVerifyContract.MvpView {


    @BindView(R.id.btn_code)
    TextView btnCode;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.edit_mobile_code)
    EditText mEditMobileCode;

    private String mobile;
    private String y_mobile;
    /**
     * Only the most recent timer is kept, because each tap on btn_code assigns a new one.
     */
    private CountDownTimer mDownTimer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_up_pass_word_verify;
    }

    @Override
    protected UpPassWordVerifyPresenterImpl createPresenter() {
        return new UpPassWordVerifyPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("手机验证", true);
        // getExtras() is used without a null check, so the caller must supply an extras bundle.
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
    public void upPassWordSucceed() {
        startActivity(UpPassWordActivity.class);
        finishAct();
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

                // 30000 ms with a tick every 1000 ms; integer division shows 29999 ms remaining as
                // 29 seconds.
                mDownTimer = new CountDownTimer(1000 * 30, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnCode.setText(millisUntilFinished / 1000 + "秒后重试");
                        btnCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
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
                // verify takes the code first and the number second, the reverse of the order used
                // in the fields.
                mPresenter.verify(code, mobile);
                break;
            }
        }
    }



    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no tick reaches btnCode after the
        // activity is destroyed.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        super.onDestroy();


    }
}
