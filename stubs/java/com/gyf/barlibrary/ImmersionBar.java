// Stand-in for com.gyf.barlibrary's ImmersionBar (not served): status-bar styling that changes
// nothing on screen and lets its callers run; only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar();
    }

    public static void setTitleBar(Activity activity, View view) {
    }

    public ImmersionBar titleBar(View view) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return this;
    }

    public void init() {
    }

    public void destroy() {
    }
}
