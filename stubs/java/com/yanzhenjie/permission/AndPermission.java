// Stand-in for the permission-request library com.yanzhenjie.permission, whose served version lacks the API this code calls: only the members this app calls.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Runtime permissions: checks, requests, and the dispatch of the answer to @PermissionYes/@PermissionNo methods. */
public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when one of the denied permissions may no longer be asked for ("don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    /** Calls the target's @PermissionYes(requestCode) method when all are granted, else its @PermissionNo(requestCode). */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            dispatch(target, PermissionYes.class, requestCode, granted);
        } else {
            dispatch(target, PermissionNo.class, requestCode, denied);
        }
    }

    static void dispatch(Object target, Class<? extends Annotation> type, int requestCode, List<String> permissions) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                int code = annotation instanceof PermissionYes ? ((PermissionYes) annotation).value()
                        : annotation instanceof PermissionNo ? ((PermissionNo) annotation).value() : -1;
                if (annotation == null || code != requestCode) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target, permissions);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
