// Stand-in for the permission-request library com.yanzhenjie.permission, whose served version lacks the API this code calls: only the members this app calls.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** A dialog whose positive button opens the app's settings screen, for the request code given. */
public class SettingDialog {

    private final AlertDialog.Builder builder;
    private final DialogInterface.OnClickListener toSettings;

    SettingDialog(final Activity activity, final int requestCode) {
        toSettings = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, requestCode);
            }
        };
        builder = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setPositiveButton("去设置", toSettings)
                .setNegativeButton("取消", null);
    }

    public SettingDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public SettingDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public SettingDialog setPositiveButton(String text) {
        builder.setPositiveButton(text, toSettings);
        return this;
    }

    public void show() {
        builder.show();
    }
}
