/*
 * AppCompat base activity that hands lifecycle and event reporting to an ActivityHelper. In each
 * callback the platform step runs first and the helper second. onCreate also fires the analytics
 * push-statistics call, and the getters and onEvent overloads forward to the helper unchanged.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;

import app.analytics.sdk.AnalyticsHelper;

import app.version.VersionManagerRegistry;

public class BaseActionBarActivity extends AppCompatActivity implements ActivityHost {
    /**
     * Created along with the activity, so it already exists in onCreate, and every override below
     * uses this same instance.
     */
    ActivityHelper mActivityHelper = new ActivityHelper();

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {
        return mActivityHelper.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return mActivityHelper.getVersionHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHelper.onCreate(this);
        AnalyticsHelper.umengPushStatistics(this);
    }

    @Override
    public void onEvent(Object event) {
        mActivityHelper.onEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // By default the local class name is reported as a page pause before the helper's general
        // pause. Returning true from useFragment() drops that page call; onResume follows the same
        // rule.
        if (useFragment()) {
            mActivityHelper.onPause();
        } else {
            mActivityHelper.onFragmentPause(getLocalClassName());
            mActivityHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (useFragment()) {
            mActivityHelper.onResume();
        } else {
            mActivityHelper.onFragmentResume(getLocalClassName());
            mActivityHelper.onResume();
        }
    }


    /**
     * Hook for subclasses: false keeps the per-class page calls in onPause and onResume, while
     * true leaves only the helper's general calls.
     */
    public boolean useFragment() {
        return false;
    }


    @Override
    public void onEvent(Object event, HashMap<String, String> attributes) {
        mActivityHelper.onEvent(event, attributes);
    }

    @Override
    public void onEvent(Object event, String label) {
        mActivityHelper.onEvent(event, label);
    }
}
