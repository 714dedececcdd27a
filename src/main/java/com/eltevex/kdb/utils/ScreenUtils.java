/*
 * Reads screen heights in pixels. The first method uses the context's resource metrics. The other
 * two use the activity's default display, measured with or without the areas that getRealMetrics
 * counts.
 */
package com.eltevex.kdb.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 含虚拟按键的屏幕高度
     */
    public static int getHasVirtualKey(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics fills dm with the whole physical display, while getMetrics below leaves
        // out system areas such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 不含虚拟按键的屏幕高度
     */
    public static int getNoHasVirtualKey(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
