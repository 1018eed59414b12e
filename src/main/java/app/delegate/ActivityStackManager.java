/*
 * Keeps a process-wide record of open activities in a static stack, reached through a lazily
 * created singleton and one static lookup. Activities are pushed with addActivity. The finish
 * methods take an activity off the stack before calling finish on it, while removeActivity only
 * drops the entry. The stack is created on the first addActivity, and the other instance methods
 * use it directly.
 */
package app.delegate;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

public class ActivityStackManager {

    private ActivityStackManager() {
    }

    /**
     * Static, so it is shared by the singleton and by the static getActivity; it stays null until
     * the first addActivity.
     */
    private static  Stack<Activity> activities;

    // Lazily initialised singleton holder
    private static class InstanceHolder {
        private final static ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getActivityManager() {
        return InstanceHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        if(activities == null)
            activities = new Stack<Activity>();
        activities.add(activity);
    }

    public Activity currentActivity() {
        try {
            // Returns the top of the stack; an empty stack or a null one throws here, and either
            // case returns null.
            return activities.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    public void finishActivity() {
        try {
            finishActivity(activities.lastElement());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removal comes before finish, so the stack no longer lists an activity that is being
            // finished.
            activities.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                // Only the first activity of that class is finished; stopping right after the
                // removal keeps the loop from going on over a changed stack.
                break;
            }
        }
    }

    public void finishAllActivity() {
        // Walk backwards because finishActivity removes entries from the stack
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i) != null) {
                finishActivity(activities.get(i));
            }
        }
        // Clears whatever entries are left, such as null ones skipped by the loop.
        activities.clear();
    }

    public void appExit(Context context) {
        try {
            finishAllActivity();
        } catch (Exception e) {
        }
    }

    public Stack<Activity> getActivityStack() {
        // This is the live stack, not a copy, so changes made through it also change this
        // manager's record.
        return activities;
    }

    public static Activity getActivity(Class<?> cls) {
        if (activities != null)
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        return null;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }
}
