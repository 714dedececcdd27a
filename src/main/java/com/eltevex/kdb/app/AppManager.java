/*
 * Keeps one process-wide stack of Activity objects so code anywhere can finish the newest one, a
 * given one, or all of them. Only activities passed to addActivity are tracked, and they are kept
 * in the order they were added.
 */
package com.eltevex.kdb.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈
 */
public class AppManager {
    /**
     * Created eagerly when the class loads; getAppManager always returns this same object.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束当前 Activity
     */
    public void finishActivity() {
        // Guards lastElement, which throws on an empty stack.
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        // The activity is removed even when it is already finishing, so the stack stops holding it
        // in both cases.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // The stack is cleared after the loop rather than inside it, because removing from a
        // collection while iterating over it breaks the iteration.
        activityStack.clear();
    }
}
