/*
 * Hosts a two-tab login screen, a ViewPager holding a mobile-code page and an account-password
 * page, linked to a sliding tab strip. It also offers a register action in the toolbar and a help
 * overlay opened from a link. Public methods forward mobile login, account login and code requests
 * to this activity's presenter. That presenter's callbacks report loading, errors, code delivery
 * and a successful login; on success the session values are stored, RESULT_OK is set and the
 * activity finishes.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.LoginContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.LoginPresenterImpl;
import com.eltevex.kdb.ui.adapter.LoginFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginContract.LoginView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;

    @BindView(R.id.rl_dialog_bg)
    RelativeLayout rlDialogBg;

    /**
     * Fragments and titles are filled in the same order, mobile first, so index 0 is the mobile
     * page and index 1 the account page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> evaluateTitles = new ArrayList<>();


    private LoginFragmentPageAdapter mFragmentPageAdapter;
    private LoginAccountsActivity mAccountsFragment;
    private LoginMobileActivity mMobileFragment;


    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // The page fragments are created here, before initViewPage adds them to the list;
        // otherwise the adapter would receive null entries.
        mAccountsFragment = new LoginAccountsActivity();
        mMobileFragment = new LoginMobileActivity();
        setToolbarTitle("登录", true);
        setToolbarRight("注册");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RegisterActivity.class);

            }
        });
        initViewPage();

    }

    /**
     * Opening and closing share one overlay view: the help link shows it, and a tap on either the
     * dialog or its backdrop hides it.
     */
    @OnClick({R.id.tv_login_issue, R.id.rl_dialog, R.id.rl_dialog_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_issue:
                // 登录问题提示
                rlDialogBg.setVisibility(View.VISIBLE);


                break;
            case R.id.rl_dialog:
                rlDialogBg.setVisibility(View.GONE);
                break;
            case R.id.rl_dialog_bg:
                rlDialogBg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 加载ViewPage
     */
    private void initViewPage() {
        // Appends to the lists without clearing them, so it must run only once per activity
        // instance.
        evaluateTitles.add("手机验证登陆");
        evaluateTitles.add("账号密码登陆");
        mFragments.add(mMobileFragment);
        mFragments.add(mAccountsFragment);
        mFragmentPageAdapter = new LoginFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mViewPage.setAdapter(mFragmentPageAdapter);
        mTabLayout.setViewPager(mViewPage);

    }


    /**
     * Forwards to this activity's presenter, so the results arrive in this activity's LoginView
     * callbacks rather than in a page's own callbacks.
     */
    public void loginMobile(String mobile, String code) {
        mPresenter.loginMobile(mobile, code);
    }

    public void loginAccounts(String accounts,String password){
        mPresenter.login(accounts,password);
    }

    public void sendMsM(String mobile) {
        mPresenter.sendMsM(mobile);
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
        // Unlike the account page's handler, this stores only the login flag, token and bus id,
        // then returns RESULT_OK to the caller instead of opening MainActivity.
        ToastUtils.showShort("登录成功");
        SPUtils.getInstance().put("is_login",true);
        SPUtils.getInstance().put("user_token",loginBean.getToken());
        SPUtils.getInstance().put("user_bus_id",loginBean.getBus_id());
        setResult(RESULT_OK);
        finishAct();
    }

    @Override
    public void codeSucceed() {
        // Only reports that the verification code was sent; nothing else on screen changes here.
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

}
