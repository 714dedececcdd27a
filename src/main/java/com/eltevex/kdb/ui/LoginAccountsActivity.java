/*
 * Provides the account-and-password login page as a fragment with its own LoginPresenterImpl. A
 * password watcher switches the login button's background as the field fills or empties. The
 * button handler validates both trimmed fields and hands them to the presenter. When login
 * succeeds, succeedData stores the session values in preferences, opens MainActivity and finishes
 * the host activity.
 */
package com.eltevex.kdb.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.LoginContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.LoginPresenterImpl;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class LoginAccountsActivity extends BaseFragment<LoginPresenterImpl> implements LoginContract.LoginView {



    @BindView(R.id.edit_accounts)
    EditText mEditAccounts;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.btn_login)
    TextView btnPost;

    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {

       // The original background is captured once, before the watcher exists, so it can be
       // restored whenever the password becomes empty again.
       final Drawable defaultPostBackground = btnPost.getBackground();
       mEditPassword.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
                // Switches to the active login background once the password is non-empty, and back
                // when it is cleared.
                if (s.length() > 0){
                    btnPost.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.shape_login));
                } else {
                    btnPost.setBackground(defaultPostBackground);
                }
           }
       });




    }

    @OnClick(R.id.btn_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so input made only of spaces is rejected as empty and
                // surrounding spaces are never sent.
                String accounts = mEditAccounts.getText().toString().trim();
                String password = mEditPassword.getText().toString().trim();

                // The account is checked first; with both fields empty only the account toast
                // appears and nothing is sent.
                if (EmptyUtils.isEmpty(accounts)){
                    ToastUtils.showShort("账号不能为空");
                    return;
                }

                if (EmptyUtils.isEmpty(password)){
                    ToastUtils.showShort("密码不能为空");
                    return;
                }

                mPresenter.login(accounts,password);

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
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void succeedData(LoginBean loginBean) {
        // Writes five keys (login flag, token, bus id, x id and shop type) before navigating, so
        // they are in place when MainActivity starts.
        SPUtils.getInstance().put("is_login",true);
        SPUtils.getInstance().put("user_token",loginBean.getToken());
        SPUtils.getInstance().put("user_bus_id",loginBean.getBus_id());
        SPUtils.getInstance().put("user_x_id",loginBean.getX_id());
        SPUtils.getInstance().put("user_shop_type",loginBean.getBusiness_type());
        startActivity(MainActivity.class);
        // Finishes the hosting activity so that back from MainActivity does not return to the
        // login screen.
        getActivity().finish();
    }

    @Override
    public void codeSucceed() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_accounts;
    }

}
