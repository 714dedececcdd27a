/*
 * Runs the main screen, where a bottom bar swaps fragments in frg_main. Each switch uses one
 * transaction that hides every created fragment, then adds or shows the chosen one. On each resume
 * it checks the login state. When logged in, it asks the presenter for the enter status, then
 * saves and posts the result on EventBus, which also sets the prompt bars. Otherwise it posts an
 * empty status. A version check runs from beforeInit and can start an APK download. Back first
 * returns to the home tab; on that tab, two presses within 2 seconds end the app.
 */
package com.eltevex.kdb.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.contract.EnterContract;
import com.eltevex.kdb.event.EnterStatusEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.EnterPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.AnalyzeFragment;
import com.eltevex.kdb.ui.fragment.HomeFragment;
import com.eltevex.kdb.ui.fragment.MeFragment;
import com.eltevex.kdb.ui.fragment.MessageFragment;
import com.eltevex.kdb.ui.hotel.HotelMangerFragment;
import com.eltevex.kdb.utils.AppUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<EnterPresenterImpl> implements
        BottomBarLayout.OnItemSelectedListener,EnterContract.EnterView {


    @BindView(R.id.btn_login)
    TextView sbLogin;
    @BindView(R.id.btn_register)
    TextView sbRegister;
    @BindView(R.id.btn_shop)
    TextView sbShop;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBar;
    @BindView(R.id.frg_main)
    FrameLayout mFrgMain;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    /**
     * Each tab fragment is created the first time it is needed and reused after that;
     * hideFragments hides only those that exist.
     */
    private HomeFragment mHomeFragment;
    private AnalyzeFragment mAnalyzeFragment;
    private MessageFragment mMessageFragment;
    private HotelMangerFragment mHotelFragment;
    private MeFragment mMeFragment;
    private int loginResultCode = 1;
    /**
     * Time of the last Back press on the home tab. Starting at 0 makes the first press always show
     * the toast, since now minus 0 is far above 2000.
     */
    private long firstTime = 0;
    /**
     * Shop type from UserUtils; "2" puts the hotel fragment on tab 1, and any other value puts the
     * analysis fragment there.
     */
    private String type = "1";


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Visible by default; isLoginCheckIn hides it once the user is logged in.
        mLlLogin.setVisibility(View.VISIBLE);
        mBottomBar.setOnItemSelectedListener(this);
        mBottomBar.setCurrentItem(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // After recreation, the fragment manager restores the old fragments into frg_main while
        // the fields here are null again. Removing them stops them from stacking under the newly
        // added home fragment.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.frg_main) {
                    transaction.remove(restored);
                }
            }
        }
        // In a new activity instance the fields start null, so the home fragment is normally added
        // here.
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
            transaction.add(R.id.frg_main, mHomeFragment);
        } else {
            transaction.show(mHomeFragment);
        }
        transaction.commit();
        // count starts at 1 and getVersionSuccess increments it, so the version request is made
        // only while no version reply has arrived in this instance.
        if (count==1){
            mPresenter.getVersion();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the login or register screens refreshes the
        // prompts and the status.
        isLoginCheckIn();
    }

    private void isLoginCheckIn() {
        if (UserUtils.isLogin()) {
            mLlLogin.setVisibility(View.GONE);
            // type is updated before the status request; tab 1 uses the new value the next time it
            // is selected.
            type = UserUtils.getShopType();

            mPresenter.enterStatus();


        } else {
            mLlLogin.setVisibility(View.VISIBLE);
            // When logged out, an empty status bean is posted, so subscribers receive a blank
            // status instead of the last one.
            EventBus.getDefault().post(new EnterStatusEvent(new EnterStatusBean()));
        }

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected EnterPresenterImpl createPresenter() {
        return new EnterPresenterImpl();
    }



    /**
     * The fourth, numeric id has no matching case, so its clicks fall through the switch with no
     * action.
     */
    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_shop, 2131296866})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.btn_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.btn_shop:
                startActivity(SetUpShopApplyActivity.class);
                break;
        }
    }

    @Override
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);

    }

    @Override
    public void succeedData(EnterStatusBean result) {
        // A null result is ignored: nothing is saved or posted, and the prompt views keep their
        // state.
        if (result == null) {
            return;
        }
        // Saves the serialized status first and then posts it, so subscribers and SPUtils get the
        // same result.
        SPUtils.getInstance().put("user_enter_status",new UserUtils().gsonStrStatus(result));
        EventBus.getDefault().post(new EnterStatusEvent(result));

        // Industry 0 shows llOpen, and any other value hides it. Both branches hide the login,
        // register and login-bar views.
        if (result.getProgress().getIndustry() == 0) {
            sbRegister.setVisibility(View.GONE);
            sbLogin.setVisibility(View.GONE);
            llOpen.setVisibility(View.VISIBLE);
            mLlLogin.setVisibility(View.GONE);
        } else {
            sbRegister.setVisibility(View.GONE);
            sbLogin.setVisibility(View.GONE);
            llOpen.setVisibility(View.GONE);
            mLlLogin.setVisibility(View.GONE);
        }
        // Saved as the string "true" or "false", not a boolean; any non-zero examine status gives
        // "true".
        if (result.getStatus().getExamineStatus()!=0){
            SPUtils.getInstance().put("user_shop","true");
        }else {
            SPUtils.getInstance().put("user_shop","false");
        }

    }

    private int count = 1;
    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        // Incremented at the start, so the request in beforeInit is not repeated after any reply,
        // even one that does not lead to a download.
        count++;
        try {
            // Downloads only when the server's version code is strictly greater than the installed
            // one; an equal code does nothing. Any exception in this block shows a long toast
            // instead.
            if (versionBean.getVersionCode() > AppUtils.getAppVersionCode()) {
                DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
                // The update is optional, so the user can dismiss it, and a notification shows the
                // download progress.
                UpdateConfiguration configuration = new UpdateConfiguration()
                        .setEnableLog(true)
                        .setJumpInstallPage(true)
                        .setDialogImage(R.mipmap.update)
                        .setDialogButtonColor(ContextCompat.getColor(MainActivity.this, R.color.bar_background))
                        .setDialogButtonTextColor(Color.WHITE)
                        .setShowNotification(true)
                        .setForcedUpgrade(false);
                // The version code, name, URL and description all come from the response; the
                // authority is set to the package name.
                manager.setApkName("减付宝商家.apk")
                        .setApkUrl(versionBean.getHref())
                        .setSmallIcon(R.mipmap.ic_me_about_icon)
                        .setConfiguration(configuration)
                        .setApkVersionCode(versionBean.getVersionCode())
                        .setApkVersionName(versionBean.getVersionName())
                        .setAuthorities(getPackageName())
                        .setApkDescription(versionBean.getDescription())
                        .download();
            }
        } catch (Exception e) {
            ToastUtils.showLong("更新功能异常，请前往应用市场更新，谢谢！");
        }
    }

    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        // One transaction hides every existing fragment, shows or adds the chosen one and is
        // committed once, so only the selected tab is visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);//隐藏所有Fragment
        //替换为选中的Fragment
        switch (currentPosition) {

            case 0://首页
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                    if (mHomeFragment.isAdded()) {
                        transaction.remove(mHomeFragment);
                    }
                    transaction.add(R.id.frg_main, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }

                break;

            case 1://数汇
                // Tab 1 holds the hotel or the analysis fragment depending on type. If type
                // changes, the other cached fragment stays hidden by hideFragments.
                if (type.equals("2")) {
                    if (mHotelFragment == null) {
                        mHotelFragment = HotelMangerFragment.newInstance();
                        if (mHotelFragment.isAdded()) {
                            transaction.remove(mHotelFragment);
                        }
                        transaction.add(R.id.frg_main, mHotelFragment);
                    } else {
                        transaction.show(mHotelFragment);
                    }

                } else {
                    if (mAnalyzeFragment == null) {
                        mAnalyzeFragment = AnalyzeFragment.newInstance();
                        if (mAnalyzeFragment.isAdded()) {
                            transaction.remove(mAnalyzeFragment);
                        }
                        transaction.add(R.id.frg_main, mAnalyzeFragment);
                    } else {
                        transaction.show(mAnalyzeFragment);
                    }
                }

                break;

            case 2://消息
                if (mMessageFragment == null) {
                    mMessageFragment = MessageFragment.newInstance();
                    if (mMessageFragment.isAdded()) {
                        transaction.remove(mMessageFragment);
                    }
                    transaction.add(R.id.frg_main, mMessageFragment);
                } else {
                    transaction.show(mMessageFragment);
                }

                break;

            case 3://个人中心
                if (mMeFragment == null) {
                    mMeFragment = MeFragment.newInstance();
                    if (mMeFragment.isAdded()) {
                        transaction.remove(mMeFragment);
                    }

                    transaction.add(R.id.frg_main, mMeFragment);
                } else {
                    transaction.show(mMeFragment);
                }

                break;
        }
        transaction.commit();

    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        //如果此Fragment不为空，就将它隐藏起来
        if (mHomeFragment != null) {
            // Fragments are hidden rather than removed, so they keep their state between tab
            // switches.
            transaction.hide(mHomeFragment);
        }
        if (mMessageFragment != null) {
            transaction.hide(mMessageFragment);
        }
        if (mAnalyzeFragment != null) {
            transaction.hide(mAnalyzeFragment);
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment);
        }
        if (mHotelFragment != null) {
            transaction.hide(mHotelFragment);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Back from any other tab switches to home without leaving the activity.
        if (mBottomBar.getCurrentItem() != 0) {
            hideFragments(transaction);
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment.newInstance();
                transaction.add(R.id.frg_main, mHomeFragment);
            } else {
                transaction.show(mHomeFragment);
            }
            transaction.commit();
            mBottomBar.setCurrentItem(0);
        } else {
            //再按一次退出程序
            long secondTime = System.currentTimeMillis();
            // For example, a press at 10000 ms shows the toast and sets firstTime to 10000. A
            // press at 11500 gives 1500, which exits. A press at 12500 gives 2500 instead, so the
            // toast shows again and the timer restarts.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                firstTime = secondTime;
            } else {

                // Finishes every activity tracked by AppManager and then ends the process with
                // System.exit.
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
            }
        }

    }
}
