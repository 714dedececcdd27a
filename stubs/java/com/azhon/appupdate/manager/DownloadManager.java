// Stand-in for com.azhon.appupdate.manager's DownloadManager (not served): shows the new version's
// name and description in a dialog; nothing is downloaded or installed. Only the members this app
// calls.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {
    private final Context context;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkVersionName = "";
    private String apkDescription = "";

    private DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new manager here, while the library hands back one shared instance.
     */
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    /**
     * Ignored here, like the icon, version code and authorities, while the library downloads and
     * installs the APK with them.
     */
    public DownloadManager setApkName(String apkName) {
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本：" + apkVersionName)
                .setMessage(apkDescription)
                .setPositiveButton("升级", null)
                .setCancelable(!configuration.isForcedUpgrade());
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
