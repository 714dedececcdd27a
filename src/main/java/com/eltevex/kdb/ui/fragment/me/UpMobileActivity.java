/*
 * Rebinds the account's mobile number in two steps: request a code, then submit the number with
 * that code. Requesting a code validates the number and asks the presenter to send it. A 30-second
 * countdown then disables the button. Submitting checks that both fields are filled and asks the
 * presenter to bind. On verifySucceed the app wipes stored preferences, closes every activity,
 * records a logged-out flag and returns to LoginActivity. The timer is cancelled in onDestroy.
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
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.contract.UpMobileContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpMobilePresenterImpl;
import com.eltevex.kdb.ui.LoginActivity;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class UpMobileActivity extends BaseActivity<UpMobilePresenterImpl> implements UpMobileContract.MvpView {

    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.edit_mobile_code)
    EditText mEditMobileCode;
    @BindView(R.id.btn_code)
    TextView btnCode;

    private CountDownTimer mCountDownTimer;

    @Override
    protected UpMobilePresenterImpl createPresenter() {
        return new UpMobilePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("换绑手机号码", true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_up_mobile;
    }

    @OnClick({R.id.btn_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // The empty check runs before the format check, so a blank field shows the empty
                // message and not the format error.
                String s = mEditMobile.getText().toString();
                if (EmptyUtils.isEmpty(s)) {
                    ToastUtils.showShort("手机号不能为空!!!");
                    return;
                } else if (!RegexUtils.isMobileSimple(s)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                mPresenter.sendCode(s);
                // The timer runs 30000 ms in 1000 ms ticks and starts right after the request,
                // without waiting for sendSucceed. Integer division floors the seconds, so 12400
                // ms left shows "12秒后重试".
                mCountDownTimer = new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnCode.setText((millisUntilFinished / 1000) + "秒后重试");
                        // The button is disabled on every tick and enabled again only in onFinish,
                        // which blocks repeat sends during the countdown.
                        btnCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        btnCode.setText("发送验证码");
                        btnCode.setEnabled(true);
                    }
                }.start();
                break;
            case R.id.btn_next:
                String mobile = mEditMobile.getText().toString();
                String code = mEditMobileCode.getText().toString();

                // Submitting only checks that the fields are not empty. The mobile format is not
                // checked here.
                if (EmptyUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号不能为空!!!");
                    return;
                }
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空!!!");
                    return;
                }
                mPresenter.bindingMobile(mobile,code);


                break;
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
    public void sendSucceed() {
        ToastUtils.showShort("发送成功");
    }

    @Override
    public void verifySucceed() {
        ToastUtils.showShort("修改成功,请重新登录");
        // Clearing comes first. The is_login flag is written after the clear, so it survives;
        // writing it before would let clear() erase it.
        SPUtils.getInstance().clear();
        // Every open activity is closed before the login screen starts, so back navigation cannot
        // return to a logged-in screen.
        AppManager.getAppManager().finishAllActivity();
        SPUtils.getInstance().put("is_login", false);
        startActivity(LoginActivity.class);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if a code was never requested. Cancelling it stops ticks from writing
        // to btnCode after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
