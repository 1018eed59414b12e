/*
 * Plain-Activity counterpart to BaseActionBarActivity, without a useFragment switch: every pause
 * and resume reports the local class name as a page to the ActivityHelper before making its
 * general call. onCreate runs the platform step, then the helper's setup and the analytics
 * push-statistics call. The getters and onEvent overloads forward to the helper.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;

import app.analytics.sdk.AnalyticsHelper;

import app.version.VersionManagerRegistry;

public class BaseActivity extends Activity implements ActivityHost {
    ActivityHelper activityHelper = new ActivityHelper();

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {

        return activityHelper.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return activityHelper.getVersionHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityHelper.onCreate(this);
        AnalyticsHelper.umengPushStatistics(this);
    }

    @Override
    public void onEvent(Object event) {
        activityHelper.onEvent(event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The class-name page call always comes before the helper's general pause, and onResume
        // keeps the same order.
        activityHelper.onFragmentPause(getLocalClassName());
        activityHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityHelper.onFragmentResume(getLocalClassName());
        activityHelper.onResume();
    }


    @Override
    public void onEvent(Object event, HashMap<String, String> attributes) {
        activityHelper.onEvent(event, attributes);
    }

    @Override
    public void onEvent(Object event, String label) {

        activityHelper.onEvent(event, label);
    }


}
