/*
 * Screen that adds a ZFB account after the user confirms an SMS code. beforeInit reads the phone
 * number from the launching Intent and wires two buttons. The code button asks the presenter to
 * send an SMS and disables itself behind a 30-second countdown. The confirm button checks the
 * typed code and both account entries before asking the presenter to add the account. The
 * presenter answers through codeSucceed, which stores the expected code, and through addSuccess or
 * showError; onDestroy cancels the timer.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AddZfbContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddZfbPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.ToastUtils;

/**
 *  功能:添加支付宝页面
 */
public class ZFBActivity extends BaseActivity<AddZfbPresenterImpl> implements AddZfbContract.MvpView {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.et_zfb_two)
    EditText etZfbTwo;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Holds the running countdown so onDestroy can cancel it; it is null before the first code
     * request and after destroy.
     */
    private CountDownTimer timer;
    /**
     * Expected verification code, set only by codeSucceed. It stays null until the presenter
     * reports a sent SMS, so a confirm before that fails the equality check and shows the
     * wrong-code toast.
     */
    private String code;
    private String phone;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_zfb;
    }

    @Override
    protected AddZfbPresenterImpl createPresenter() {
        return new AddZfbPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        //设置toolbar标题
        setToolbarTitle("添加支付宝账号", true);
       // The launching Intent must carry extras with a "phone" entry; the SMS goes to this number,
       // not to anything typed on screen.
       phone = getIntent().getExtras().getString("phone");

       //确定
      tvSure.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Checks run in a fixed order: code present, code matches, both account fields
              // filled, both equal. The first failure shows its toast and stops.
              if (EmptyUtils.isNotEmpty(etCode.getText())) {
                  if (etCode.getText().toString().trim().equals(code)) {
                      if (EmptyUtils.isNotEmpty(etZfb.getText()) && EmptyUtils.isNotEmpty(etZfbTwo.getText())){
                          // Both entries are trimmed before comparing, so " abc" and "abc " match,
                          // and the trimmed value is what gets submitted.
                          if (etZfb.getText().toString().trim().equals(etZfbTwo.getText().toString().trim())) {
                              mPresenter.addZFB(etZfb.getText().toString().trim());
                          } else {
                              ToastUtils.showShort("支付宝账号输入不一致");
                          }
                      } else {
                          ToastUtils.showShort("支付宝账号输入不完整");
                      }
                  } else {
                      ToastUtils.showShort("验证码输入错误");
                  }
              } else {
                  ToastUtils.showShort("请填写验证码");
              }
          }
      });
        //获取验证码
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(phone)) {
                    if (RegexUtils.isMobileSimple(phone)) {
                        mPresenter.sendMsM(phone);
                        // Disabled before the countdown starts so repeated taps cannot request
                        // more SMS codes until onFinish enables it again.
                        tvCode.setEnabled(false);
                        // Counts down 30 seconds with one tick per second.
                        timer = new CountDownTimer(30000, 1000) {
                            public void onTick(long millisUntilFinished) {

                                // Integer division truncates, e.g. 12400 ms left shows "12秒".
                                tvCode.setText((millisUntilFinished / 1000) + "秒");
                            }

                            public void onFinish() {
                                tvCode.setEnabled(true);
                                tvCode.setText("获取验证码");
                            }
                        }.start();
                    } else {
                        ToastUtils.showShort("您输入的手机号码有误");
                    }
                } else {
                    ToastUtils.showShort("请输入手机号码");
                }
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
    public void addSuccess() {
        ToastUtils.showShort("添加成功");
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void codeSucceed(String infoData) {
        code = infoData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
