/*
 * Shows toasts on the application context. A gravity set once through setGravity is kept in static
 * fields, so it applies to every toast shown afterwards.
 */
package com.eltevex.kdb.utils;

import android.widget.Toast;

import com.eltevex.kdb.app.MyApplication;

public class ToastUtils {
    /**
     * -1 means no gravity was set, and toasts then keep the system's default position.
     */
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Toast toast = Toast.makeText(MyApplication.getContext(), text, duration);
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }
}
