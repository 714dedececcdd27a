/*
 * Asks the user to set a login password. Text from the field is sent to SetPasswordImpl, which
 * reports back through the RegisterView callbacks, and success opens MainActivity. A first back
 * press only warns; a second press within two seconds ends the process.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.SetPassWordContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.SetPasswordImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class SetAccountActivity extends BaseActivity<SetPasswordImpl> implements SetPassWordContract.RegisterView {
    @BindView(R.id.edit_password)
    EditText etPassWord;
    /**
     * Records the time of the last press that showed the exit prompt. Starting at 0 makes the
     * first press always prompt.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_account;
    }

    @Override
    protected SetPasswordImpl createPresenter() {
        return new SetPasswordImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("设置登陆密码", true);
    }

    @OnClick(R.id.btn_sure)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // If EmptyUtils reports the text as empty, nothing is sent and no message is
                // shown.
                if (!EmptyUtils.isEmpty(etPassWord.getText().toString())) {
                    mPresenter.setPwd(etPassWord.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        ToastUtils.showShort("开始请求");
    }

    @Override
    public void hideLoading() {
        ToastUtils.showShort("请求结束");
    }

    @Override
    public void setSucceed() {
        startActivity(MainActivity.class);
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void onBackPressed() {
        ToastUtils.showShort("请先设置密码");
        // Presses at 10000 and 11500 ms are 1500 ms apart, so the second exits. Presses at 10000
        // and 12500 ms are 2500 ms apart, so the second only prompts again and resets firstTime.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            System.exit(0);
        }
    }
}
