package com.lannotor.xylophone.basemodule.tools;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the stack of open activities (every BaseActivity adds itself) so that all of them can be
 * closed at once, as on exit or sign-out.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    /**
     * 单一实例
     */
    public static synchronized ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈. Activities already finishing are dropped from the stack first, since
     * nothing removes them when they close.
     */
    public synchronized void addActivity(Activity activity) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity old = activityStack.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activityStack.remove(i);
            }
        }
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束所有Activity: finishes every activity on the stack, newest first, and empties it.
     */
    public synchronized void finishAllActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
