/*
 * Reads the version code and name that BuildConfig holds for this build.
 */
package com.eltevex.kdb.utils;

import com.eltevex.kdb.BuildConfig;

public class AppUtils {

    public static int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
