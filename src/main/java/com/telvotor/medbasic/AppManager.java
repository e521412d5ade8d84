/*
 * Keeps a static stack of activities that add and remove themselves, so code can finish the newest
 * one, every one of a class, or all of them.
 */
package com.telvotor.medbasic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    /**
     * Static and shared by every caller; it holds references until removeActivity or a finish
     * method drops them.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束最后加入的 Activity
     */
    public void finishActivity() {
        // Throws EmptyStackException when no activity is registered.
        activityStack.pop().finish();
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy so removing from the stack inside the loop is allowed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Pops before finishing, so the later removeActivity from onDestroy finds nothing
            // left.
            activityStack.pop().finish();
        }
    }
}
