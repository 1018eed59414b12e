/*
 * Process-wide singleton stack of weakly held activities for the login module. Callers push with
 * addActivity and drop with removeActivity, which also prunes entries whose activity was
 * collected; getTopActivity scans from the newest end for one still alive.
 */
package com.velviria.talvavan.login.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * 登录模块记录的界面栈
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Stack<WeakReference<Activity>> stack = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public Stack<WeakReference<Activity>> getStack() {
        return stack;
    }

    public void addActivity(WeakReference<Activity> activity) {
        stack.add(activity);
    }

    /**
     * 移除同一界面的记录, 以及已被回收的记录
     */
    public void removeActivity(WeakReference<Activity> activity) {
        Iterator<WeakReference<Activity>> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            // Comparing referents rather than the WeakReference objects lets a caller pass a fresh
            // reference to the same activity; a reference whose activity is already gone removes
            // only the collected entries.
            if (item == null || item == activity.get()) {
                iterator.remove();
            }
        }
    }

    public Activity getTopActivity() {
        // Walks down from the top so that collected entries above a live one are skipped; it
        // returns null when none is alive.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }
}
