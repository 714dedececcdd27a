/*
 * Runs the phone-number registration screen. Requesting a verification code starts a 30-second
 * countdown that locks the code button; registering submits password, mobile number and code.
 * Input is checked locally before RegisterPresenterImpl is called, and the presenter answers
 * through the RegisterView callbacks. On success the token and ids are saved through SPUtils and
 * MainActivity is opened. onDestroy cancels any running countdown.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.RegisterContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.RegisterPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<RegisterPresenterImpl> implements RegisterContract.RegisterView {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.btn_code)
    SuperButton mBtnCode;
    /**
     * Holds the latest countdown so onDestroy can cancel it. Each accepted code request replaces
     * it with a new timer.
     */
    CountDownTimer timer;

    /**
     * 获取布局文件
     *
     * @return 布局layout
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenterImpl createPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("注册", true);
    }


    @OnClick({R.id.btn_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                String mobile = mEditMobile.getText().toString().trim();

                // Only a number that passes the simple mobile check triggers the request and the
                // countdown. Otherwise a toast reports the number as wrong and nothing is sent.
                if (RegexUtils.isMobileSimple(mobile)) {
                    mPresenter.sendCode(mobile);
                    // Lasts 30000 ms and ticks every 1000 ms. The label starts near 30 seconds and
                    // drops by one each second until onFinish restores the button.
                    timer = new CountDownTimer(30 * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // mBtnCode becomes null once the bindings are cleared, so ticks after
                            // that are ignored.
                            if (mBtnCode != null) {
                                // l is the remaining time in milliseconds. Integer division gives
                                // whole seconds, so 12400 ms shows 12.
                                mBtnCode.setText((l / 1000) + "秒");
                                mBtnCode.setClickable(false);
                                mBtnCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.home_classify_text));
                                // Disabling both clickability and the enabled state stops a second
                                // code request during the countdown.
                                mBtnCode.setEnabled(false);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (mBtnCode != null) {
                                mBtnCode.setText("发送验证码");
                                mBtnCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.bar_background));
                                mBtnCode.setClickable(true);
                                mBtnCode.setEnabled(true);
                            }
                        }
                    }.start();
                } else {
                    ToastUtils.showShort("手机号码不正确");
                }

                break;
            case R.id.btn_register:
                // Checks run in this order: empty password, password length, mobile format, empty
                // code. The first failure shows a toast and returns without calling the presenter.
                String password = mEditPassword.getText().toString().trim();
                mobile = mEditMobile.getText().toString().trim();
                String code = mEditCode.getText().toString().trim();
                if (EmptyUtils.isEmpty(password)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                // The trimmed password must be 6 to 16 characters, so a 5- or 17-character
                // password is rejected.
                if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.showShort("密码长度不正确");
                    return;
                }

                if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.showShort("密码长度不正确");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("手机号码不正确");
                    return;
                }
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }

                // These three keys form the request passed to the presenter.
                Map<String, String> map = new HashMap<>();
                map.put("password", password);
                map.put("mobile", mobile);
                map.put("code", code);
                mPresenter.register(map);
                break;
        }
    }

    @Override
    public void showLoading() {
        ToastUtils.showShort("开始");
    }

    @Override
    public void hideLoading() {
        ToastUtils.showShort("结束");
    }

    @Override
    public void sendCode() {
        ToastUtils.showShort("发送成功");
    }

    @Override
    public void registerSucceed(LoginBean bean) {
        // Stores the login flag, then the token and two ids from the response, before opening
        // MainActivity and calling finishAct.
        SPUtils.getInstance().put("is_login", true);
        SPUtils.getInstance().put("user_token", bean.getToken());
        SPUtils.getInstance().put("user_bus_id", bean.getBus_id());
        SPUtils.getInstance().put("user_x_id", bean.getX_id());
        startActivity(MainActivity.class);
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from reaching the button once the activity is going away.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
