/*
 * Stores the Application instance in a static field during onCreate, so getContext can hand a
 * Context to code that has none of its own.
 */
package com.eltevex.kdb.app;

import android.app.Application;
import android.content.Context;

/**
 * 保存 Application Context 供工具类使用
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        // Returns null if it is called before onCreate has run.
        return context;
    }
}
