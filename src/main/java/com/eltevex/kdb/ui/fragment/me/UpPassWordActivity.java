/*
 * Lets the user type and confirm a new password and submits it through UpPwdPresenterImpl. On a
 * btn_next tap the two fields are compared, and if they match both are passed to updatePwd. The
 * presenter then calls verifySucceed or showError. On success the saved preferences are cleared,
 * AppManager is told to finish all activities, and the login screen is opened.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.contract.UpPassWordContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpPwdPresenterImpl;
import com.eltevex.kdb.ui.LoginActivity;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class UpPassWordActivity extends BaseActivity<UpPwdPresenterImpl> implements UpPassWordContract.MvpView {


    @BindView(R.id.new_pwd)
    EditText mNewPwd;
    @BindView(R.id.r_new_pwd)
    EditText mRNewPwd;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_up_pass_word;
    }

    @Override
    protected UpPwdPresenterImpl createPresenter() {
        return new UpPwdPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("手机验证",true);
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
    public void verifySucceed() {
        ToastUtils.showShort("修改成功");
        // Clearing comes first and is_login is written afterwards, so the clear cannot wipe that
        // flag.
        SPUtils.getInstance().clear();
        AppManager.getAppManager().finishAllActivity();
        SPUtils.getInstance().put("is_login", false);
        // LoginActivity is started after the finishAllActivity call, and finishAct then closes
        // this screen.
        startActivity(LoginActivity.class);
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_next:{
                String new_pwd=mNewPwd.getText().toString();
                String r_new_pwd=mRNewPwd.getText().toString();

                // Only equality is checked; two empty fields count as equal and are still passed
                // to the presenter.
                if(!new_pwd.equals(r_new_pwd)){
                    ToastUtils.showShort("两次密码输入不一致");
                    return;
                }
                mPresenter.updatePwd(new_pwd,r_new_pwd);
                break;
            }
        }

    }
}
