/*
 * Converts dp to whole pixels using the system density.
 */
package com.eltevex.kdb.utils;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        // The +0.5 rounds the value: 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
