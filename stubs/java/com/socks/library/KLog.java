// Stand-in for com.socks.library's KLog (not served): logs through android.util.Log; only the
// members this app calls.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
