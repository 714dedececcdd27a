package com.eltevex.kdb.app;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    public static Context getContext() {
        return context;
    }
}
