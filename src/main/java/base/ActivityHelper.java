package base;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import app.analytics.sdk.AnalyticsHelper;
import app.version.VersionManagerRegistry;
import oms.mmc.app.MMCApplication;

/**
 * Does the work behind ActivityHost for one activity or fragment: page and event reports go to
 * AnalyticsHelper, the version managers come from the MMCApplication.
 */
public class ActivityHelper {
    private Activity activity;

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null before onCreate, or when the application is no MMCApplication.
     */
    public MMCApplication getMMCApplication() {
        if (activity == null) {
            return null;
        }
        Context app = activity.getApplicationContext();
        return app instanceof MMCApplication ? (MMCApplication) app : null;
    }

    public VersionManagerRegistry getVersionHelper() {
        return activity == null ? null : MMCApplication.getMMCVersionHelper(activity);
    }

    public void onResume() {
        AnalyticsHelper.onResume(activity);
    }

    public void onPause() {
        AnalyticsHelper.onPause(activity);
    }

    public void onFragmentResume(String name) {
        AnalyticsHelper.onPageStart(name);
    }

    public void onFragmentPause(String name) {
        AnalyticsHelper.onPageEnd(name);
    }

    public void onEvent(Object event) {
        AnalyticsHelper.onEvent(activity, AnalyticsHelper.getObjectString(event));
    }

    public void onEvent(Object event, HashMap<String, String> attributes) {
        AnalyticsHelper.onEvent(activity, AnalyticsHelper.getObjectString(event), attributes);
    }

    public void onEvent(Object event, String label) {
        AnalyticsHelper.onEvent(activity, AnalyticsHelper.getObjectString(event), label);
    }
}
