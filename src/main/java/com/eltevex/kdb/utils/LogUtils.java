/*
 * Sends debug messages straight to android.util.Log.d under the given tag.
 */
package com.eltevex.kdb.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
