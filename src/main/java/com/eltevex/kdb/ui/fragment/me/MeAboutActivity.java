/*
 * Shows the about page, with the installed version, a version row that checks for updates, and a
 * row that opens WebActivity. Tapping the version row asks the presenter for the latest version.
 * The presenter answers through showLoading/hideLoading, showError or getVersionSuccess.
 * getVersionSuccess compares the server's version code with the installed one. A newer code starts
 * a download and install of the package; otherwise a centred toast says the app is already
 * current.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.contract.UpdateVersionContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpdateVersionPresenterImplement;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AppUtils;
import com.eltevex.kdb.utils.ToastUtils;

/**
 * 关于我们
 */

public class MeAboutActivity extends BaseActivity<UpdateVersionPresenterImplement>
        implements UpdateVersionContract.UpdateView {

    @BindView(R.id.st_version)
    SuperTextView svText;
    @BindView(R.id.user_context)
    SuperTextView userContext;

    @Override
    protected UpdateVersionPresenterImplement createPresenter() {
        return new UpdateVersionPresenterImplement();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_me_about;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("关于我们", true);
        // Puts the installed version name on the right side of the version row.
        svText.setRightString("当前版本"+AppUtils.getAppVersionName());
        svText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPresenter comes from createPresenter. The reply arrives through the UpdateView
                // callbacks below.
                mPresenter.getVersion();
            }
        });
        userContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebActivity.class);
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
    public void showError(ResponseThrowable throwable) {
        // Shows the error's message as a short toast.
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void getVersionSuccess(VersionBean bean) {
        // The manager and configuration are built on every reply, but they are only used on the
        // download branch.
        DownloadManager manager = DownloadManager.getInstance(this);
        UpdateConfiguration configuration = new UpdateConfiguration();
        // Turns on logging and the jump to the install page after download, styles the dialog,
        // shows progress in the notification bar, and leaves the upgrade optional so the user can
        // dismiss it.
        configuration.setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置对话框背景图片
                .setDialogImage(R.mipmap.update)
                //设置对话框按钮的颜色
                .setDialogButtonColor(ContextCompat.getColor(this, R.color.bar_background))
                //设置对话框按钮文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置强制更新
                .setForcedUpgrade(false);

        // The check is strictly greater. For example, a server code of 12 against an installed 11
        // downloads, while 11 against 11, or any lower server code, shows the latest-version
        // toast.
        if (bean.getVersionCode() > AppUtils.getAppVersionCode()) {
            // The download URL, version code, version name and description all come from the
            // server's VersionBean. The app's package name is passed as the authorities value.
            manager.setApkName("减付宝商家.apk")
                    .setApkUrl(bean.getHref())
                    .setSmallIcon(R.mipmap.ic_me_about_icon)
                    .setConfiguration(configuration)
                    .setApkVersionCode(bean.getVersionCode())
                    .setApkVersionName(bean.getVersionName())
                    .setAuthorities(getPackageName())
                    .setApkDescription(bean.getDescription())
                    .download();
        } else {
            // The gravity is set before showShort so that this toast appears centred on screen.
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("恭喜您，您使用的已是最新版本");
        }
    }
}
