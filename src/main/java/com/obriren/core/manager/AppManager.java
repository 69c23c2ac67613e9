/*
 * Keeps one process-wide stack of activities in a static Stack: callers push activities with
 * addActivity, and the finish methods remove entries and call finish on them. The last pushed
 * entry counts as the current activity. Every finish path goes through finishActivity(Activity),
 * which removes the entry before finishing and skips finish when the activity is already
 * finishing.
 */
package com.obriren.core.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 描述: Activity栈管理
 */
public class AppManager {
    /**
     * Static, so it outlives any one AppManager and holds strong references until entries are
     * removed.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Created lazily on the first call.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // The same activity can be added twice; remove later drops only its first entry.
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的），栈为空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Does nothing on an empty stack, because currentActivity then returns null.
        finishActivity(currentActivity());
    }

    /**
     * 结束指定的Activity并从栈中移除
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed even when the activity is already finishing, so the stack no longer lists
            // it.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名（getSimpleName）的Activity
     */
    public void finishActivity(String simpleName) {
        // Iterates over a copy because finishActivity removes entries from activityStack; every
        // match is finished, not just the first.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // Works from the top, so the newest activity is finished first.
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Activity activity) {
        finishAllActivity();
        // The given activity may not be on the stack, so it is finished separately unless it is
        // already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
