// Stand-in for the permission-request library com.yanzhenjie.permission, whose served version lacks the API this code calls: only the members this app calls.
package com.yanzhenjie.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

/** A permission request of an activity; the answer comes back through its onRequestPermissionsResult. */
public class Request {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks the system for the permissions; when all are granted already, calls the @PermissionYes method at once. */
    public void send() {
        if (AndPermission.hasPermission(activity, permissions)) {
            AndPermission.dispatch(activity, PermissionYes.class, requestCode, Arrays.asList(permissions));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
