/*
 * Wraps one private SharedPreferences file named "kdb" behind a single shared instance. The file
 * is fetched from the application context on every call. Writes go through apply(), which updates
 * memory at once and writes to disk in the background.
 */
package com.eltevex.kdb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevex.kdb.app.MyApplication;

public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("kdb", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 未保存时返回 ""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        // A key that was never saved reads as false.
        return sp().getBoolean(key, false);
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
