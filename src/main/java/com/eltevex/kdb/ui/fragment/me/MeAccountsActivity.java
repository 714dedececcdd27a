/*
 * Runs the account and security screen. It loads the user's phone numbers through the presenter,
 * shows y_mobile, and offers a password change, a phone change and logout. setData fills mobile
 * and y_mobile. The two change rows pass both values on, so they only proceed once setData has
 * succeeded and UserUtils.getXId() is non-null. Logout wipes the stored preferences, finishes
 * every activity and opens MainActivity.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.contract.MeAccountContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.MeAccountPresenterImpl;
import com.eltevex.kdb.ui.MainActivity;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

/**
 * 账户安全
 */

public class MeAccountsActivity extends BaseActivity<MeAccountPresenterImpl>
        implements MeAccountContract.MvpView {


    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Both stay null until setData parses them. onViewClicked refuses to continue while either one
     * is null.
     */
    private String mobile, y_mobile;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_me_accounts;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("设置", true);
        // The request starts during setup, and its result arrives in setData or showError.
        mPresenter.getData();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                SPUtils.getInstance().clear();
                // All open activities are finished before MainActivity starts, so MainActivity is
                // left as the only screen.
                AppManager.getAppManager().finishAllActivity();
                SPUtils.getInstance().put("is_login", false);
                startActivity(MainActivity.class);
            }
        });
    }

    @Override
    protected MeAccountPresenterImpl createPresenter() {
        return new MeAccountPresenterImpl();
    }


    @OnClick({R.id.ll_up_password, R.id.ll_up_mobile})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile",mobile);
        bundle.putString("y_mobile",y_mobile);
        // A null id skips both the number check and the navigation, and shows the other toast
        // instead.
        if (UserUtils.getXId() != null) {
            if (mobile == null || y_mobile == null) {
                ToastUtils.showShort("未获得您的手机号码，无法修改");
                return;
            }
            switch (view.getId()) {
                case R.id.ll_up_password:
                    startActivity(UpPassWordVerifyActivity.class, bundle);
                    break;
                case R.id.ll_up_mobile:
                    startActivity(UpMobileVerifyActivity.class, bundle);
                    break;
            }

        } else {
            ToastUtils.showShort("先完成入驻再修改");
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
    public void setData(JsonObject response) {
        try {
            // A missing or non-string key throws, and the catch swallows it. For example, a reply
            // with only "mobile" sets mobile but leaves y_mobile null and the text view unchanged,
            // so the change rows stay blocked.
            mobile = response.get("mobile").getAsString();
            y_mobile = response.get("y_mobile").getAsString();
            mTvMobile.setText(y_mobile);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }
}
