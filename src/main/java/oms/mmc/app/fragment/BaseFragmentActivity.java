/*
 * Fragment host activity that forwards lifecycle and event calls to an ActivityHelper and routes
 * key-down events to registered fragments. Fragments push themselves with registerKeyEvent and pop
 * with unregisterKeyEvent, and onKeyDown asks only the most recently pushed one before falling
 * back to the normal activity handling. The replaceFragment overloads wrap support-library
 * transactions, with or without a back-stack entry. useFragment decides whether the activity
 * itself is also reported as a page on pause and resume.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;
import java.util.Stack;

import app.analytics.sdk.AnalyticsHelper;

import app.version.VersionManagerRegistry;

import oms.mmc.app.MMCApplication;

/**
 * Fragment - Base
 */
public class BaseFragmentActivity extends FragmentActivity implements ActivityHost {

    /**
     * Helper shared by all of this activity's tracking calls; it is created with the object and
     * initialized in onCreate.
     */
    ActivityHelper mActivityHelper = new ActivityHelper();

    @Override
    public Activity getActivity() {
        // Lets shared ActivityHost code obtain an Activity whether the host is a fragment or this
        // activity.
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
        // Runs after the helper is initialized, once per activity creation.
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
     * Only the top of the stack is asked; fragments below it never see the key even when the top
     * one returns false.
     */
    protected boolean onFragmentKeyEvent(int keyCode, KeyEvent event) {
        if (mFragmentStack != null && mFragmentStack.size() != 0) {
            BaseFragment fragment = mFragmentStack.peek();
            // A null pushed through registerKeyEvent ends up here and is treated as not handled.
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
        // If a registered fragment consumes the key, true is returned without calling super, so
        // default behaviour such as Back closing the activity is suppressed.
        if (!onFragmentKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With useFragment() true, fragments report their own names, so only the general pause is
        // sent; otherwise the activity's local class name is also reported as a page.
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
     * Created lazily on first registration, so it stays null for activities whose fragments never
     * register.
     */
    private Stack<BaseFragment> mFragmentStack;

    // ----------------------------------------------------------------
    // Fragment
    // ----------------------------------------------------------------

    public void registerKeyEvent(BaseFragment fragment) {
        if (mFragmentStack == null) {
            mFragmentStack = new Stack<BaseFragment>();
        }
        // No duplicate check: registering the same fragment twice pushes it twice.
        mFragmentStack.push(fragment);
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {
        // Default overload: open transition, no back-stack tag.
        replaceFragment(containerViewId, fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    /**
     * Replaces the fragment without transition and without adding to the back stack.
     */
    public void replaceFragmentNo(int containerViewId, Fragment fragment) {
        // No addToBackStack here, so Back does not restore the replaced fragment.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerViewId, fragment);
        ft.commit();
    }

    public void replaceFragment(int containerViewId, Fragment fragment, int animation,
                                String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerViewId, fragment);
        ft.setTransition(animation);
        // A null tag still adds an unnamed back-stack entry, so the replacement can be popped.
        ft.addToBackStack(tag);
        ft.commit();
    }

    public void unregisterKeyEvent(BaseFragment fragment) {
        if (mFragmentStack != null) {
            // Stack.remove(Object) removes the first (bottom-most) match, so for a fragment pushed
            // twice the upper copy stays on top.
            mFragmentStack.remove(fragment);
        }
    }

    public boolean useFragment() {
        // Subclasses return false when the activity itself is the page to be reported, not its
        // fragments.
        return true;
    }


}
