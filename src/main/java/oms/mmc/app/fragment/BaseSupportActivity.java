/*
 * Activity on the Fragmentation SupportActivity that forwards lifecycle and event calls to an
 * ActivityHelper and routes key-down events to registered BaseSupportFragments. A stack filled by
 * registerKeyEvent decides which fragment is asked first; if it does not consume the key, normal
 * activity handling runs. replaceFragment loads a root fragment when none exists, and otherwise
 * asks the current top fragment to perform the replacement. useFragment decides whether the
 * activity itself is also reported as a page.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;
import java.util.Stack;

import app.analytics.sdk.AnalyticsHelper;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import app.version.VersionManagerRegistry;

import oms.mmc.app.MMCApplication;

/**
 * Fragment - Base
 */
public class BaseSupportActivity extends SupportActivity implements ActivityHost {

    /**
     * Created with the activity and initialized in onCreate before any tracking call uses it.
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

        // Called once per activity creation, after the helper is initialized.
        AnalyticsHelper.umengPushStatistics(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(Object eventId) {
        mActivityHelper.onEvent(eventId);
    }

    /**
     * Only the top entry is asked, so fragments lower in the stack never see keys; a null top
     * counts as not handled.
     */
    protected boolean onFragmentKeyEvent(int keyCode, KeyEvent event) {
        if (mFragmentStack != null && !mFragmentStack.isEmpty()) {
            BaseSupportFragment fragment = mFragmentStack.peek();
            if (fragment == null) {
                return false;
            } else {
                return fragment.onKeyDown(keyCode, event);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true from the fragment skips super, so default key behaviour such as finishing on Back
        // does not happen.
        if (!onFragmentKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When useFragment() is false the activity's local class name is also reported as a page
        // before the general pause.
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

    @Override
    public void onEvent(Object eventId, HashMap<String, String> params) {
        mActivityHelper.onEvent(eventId, params);
    }

    @Override
    public void onEvent(Object eventId, String label) {
        mActivityHelper.onEvent(eventId, label);
    }

    /**
     * Lazily created on first registration; stays null when no fragment registers.
     */
    private Stack<BaseSupportFragment> mFragmentStack;

    // ----------------------------------------------------------------
    // SupportFragment
    // ----------------------------------------------------------------

    public void registerKeyEvent(BaseSupportFragment fragment) {
        if (mFragmentStack == null) {
            mFragmentStack = new Stack<BaseSupportFragment>();
        }
        // Pushed without a duplicate check; a fragment registered twice appears twice.
        mFragmentStack.push(fragment);
    }

    public void replaceFragment(int containerViewId, ISupportFragment fragment) {
        // Animated replacement by default.
        replaceFragment(containerViewId, fragment, true);
    }

    /**
     * Replaces the fragment without animation.
     */
    public void replaceFragmentNo(int containerViewId, ISupportFragment fragment) {
        replaceFragment(containerViewId, fragment, false);
    }

    public void unregisterKeyEvent(BaseSupportFragment fragment) {
        if (mFragmentStack != null) {
            // Removes only the first (bottom-most) match, so a twice-registered fragment keeps its
            // upper entry.
            mFragmentStack.remove(fragment);
        }
    }

    public boolean useFragment() {
        // Override to return false when the activity itself should be reported as the page.
        return true;
    }

    public void replaceFragment(int containerViewId, ISupportFragment fragment, boolean isAnimation) {
        // containerViewId is used only when there is no top fragment; after that the replacement
        // is made relative to the top fragment.
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null) {
            loadRootFragment(containerViewId, fragment, isAnimation, false);
        } else {
            // A top fragment that is not a SupportFragment leaves the request with no effect.
            if (topFragment instanceof SupportFragment) {
                SupportFragment topSupportFragment = (SupportFragment) topFragment;
                topSupportFragment.replaceFragment(fragment, isAnimation);
            }
        }
    }
}
