/*
 * Implements the SMS-code login screen as a BaseFragment. It checks the mobile number, asks the
 * presenter to send a code and locks the code button with a 30-second countdown. It then sends the
 * mobile number and code to log in. The presenter reports back through the LoginView callbacks. On
 * success, succeedData saves the session values in SPUtils, opens the next activity and finishes
 * the host activity. The countdown is held in a field so onDestroy can cancel it.
 */
package com.eltevex.kdb.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.LoginContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.LoginPresenterImpl;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class LoginMobileActivity extends BaseFragment<LoginPresenterImpl> implements LoginContract.LoginView {

    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.btn_code)
    SuperButton mBtnCode;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    //计时器
    CountDownTimer timer;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_mobile;
    }

    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void beforeInit(View root, Bundle savedInstanceState) {
        // initEvent uses the bound views btnLogin, mEditMobile and mEditCode, so this hook must
        // run after they are bound.
        initEvent();
    }

    private void initEvent() {
        // Captured before any listener changes it, so the original background can be restored when
        // the code field is emptied.
        final Drawable defaultLoginBackground = btnLogin.getBackground();
        mEditMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the code button only at exactly 11 characters: 10 or 12 characters
                // disable it. The content is not checked here; the click handler runs the
                // RegexUtils check before sending.
                if (s.length() == 11) {
                    mBtnCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.bar_background));
                    mBtnCode.setEnabled(true);
                } else {
                    mBtnCode.setEnabled(false);
                    mBtnCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_recycle_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code switches the login button to shape_login, and clearing the
                // field restores the saved background. Only the look changes; the click handler
                // still validates both fields.
                if (s.length() > 0) {
                    btnLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_login));
                } else {
                    btnLogin.setBackground(defaultLoginBackground);
                }
            }
        });

    }

    @OnClick({R.id.btn_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code://获取验证码
                // Despite its name, this holds the trimmed mobile number, not a code.
                String code = mEditMobile.getText().toString().trim();
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobileSimple(code)) {
                    ToastUtils.showShort("手机号格式错误");
                    return;
                }
                // The countdown starts right after the request is made, without waiting for
                // codeSucceed. So the button is locked for 30 seconds whether or not the send
                // succeeds.
                mPresenter.sendMsM(code);
                // Counts down 30000 ms in 1000 ms ticks. The label is the remaining whole seconds:
                // for example, millisUntilFinished 12500 gives 12500 / 1000 = 12, shown as "12秒".
                timer = new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks can arrive after the views are unbound, so a null button is
                        // skipped rather than updated.
                        if (mBtnCode != null) {
                            mBtnCode.setText(millisUntilFinished / 1000 + "秒");
                            // Both clickable and enabled are turned off, so the button takes no
                            // clicks while the countdown runs.
                            mBtnCode.setClickable(false);
                            mBtnCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.home_classify_text));
                            mBtnCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mBtnCode != null) {
                            // Restores the send label, the active color and both click states once
                            // the 30 seconds are up.
                            mBtnCode.setText("发送验证码");
                            mBtnCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.bar_background));
                            mBtnCode.setClickable(true);
                            mBtnCode.setEnabled(true);
                        }
                    }
                };
                timer.start();
                break;
            case R.id.btn_login://登录
                String mobile = mEditMobile.getText().toString().trim();
                if (EmptyUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("手机号格式错误");
                    return;
                }
                // The code only has to be non-empty; its length and format are left to the server.
                String codes = mEditCode.getText().toString().trim();
                if (EmptyUtils.isEmpty(codes)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }

                // The result arrives later through succeedData or showError.
                mPresenter.loginMobile(mobile,codes);
                break;
            default:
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
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }

    @Override
    public void succeedData(LoginBean result) {
        // Saves the login flag and the token and ids from the response under fixed SPUtils keys.
        SPUtils.getInstance().put("is_login", true);
        SPUtils.getInstance().put("user_token", result.getToken());
        SPUtils.getInstance().put("user_bus_id", result.getBus_id());
        SPUtils.getInstance().put("user_x_id", result.getX_id());
        SPUtils.getInstance().put("user_shop_type", result.getBusiness_type());
        // Compares the text itself: only the exact string "false" leads to SetAccountActivity, and
        // any other value goes to MainActivity.
        if (result.getIs_password().equals("false")){
            startActivity(SetAccountActivity.class);
        }else {
            startActivity(MainActivity.class);//跳转到商家
        }
        // Finishes the host activity so Back does not return to the login screen.
        getActivity().finish();

    }

    @Override
    public void codeSucceed() {
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void onDestroy() {
        // Stops further onTick and onFinish calls once the fragment is destroyed. The field is
        // null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
