/*
 * Base fragment that forwards lifecycle and event tracking to a per-instance ActivityHelper.
 * onCreate hands the helper the host activity, and the helper's fragment pause and resume calls
 * are fed this fragment's simple class name. Those calls happen both in onPause/onResume and in
 * onHiddenChanged, so a fragment hidden with show/hide transactions is reported the same way as
 * one that is paused. The key handlers default to false and are reached through
 * BaseFragmentActivity's key stack.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;

import app.version.VersionManagerRegistry;

import oms.mmc.app.MMCApplication;

public class BaseFragment extends Fragment implements ActivityHost {

    /**
     * One helper per fragment; it must receive onCreate before the event or name-reporting calls
     * are used.
     */
    ActivityHelper mActivityHelper = new ActivityHelper();

    public <T extends View> T findViewById(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed, so
        // callers get null rather than an exception in those windows.
        if (getView() == null) {
            return null;
        }
        // Unchecked cast: a wrong type parameter fails at the caller's assignment, not here.
        return (T) getView().findViewById(id);
    }

    /**
     * @return Fragment name
     */
    public String getFragmentName() {
        return getClass().getSimpleName();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, while getActivity() already returns the host activity.
        mActivityHelper.onCreate(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @see ActivityHelper#onEvent(Object)
     */
    @Override
    public void onEvent(Object eventId) {
        mActivityHelper.onEvent(eventId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden is treated as paused and shown as resumed, so a fragment toggled with hide/show
        // gets matching pause/resume reports even though its own onPause/onResume do not run.
        if (hidden) {
            mActivityHelper.onFragmentPause(getFragmentName());
        } else {
            mActivityHelper.onFragmentResume(getFragmentName());
        }
    }

    /**
     * @return whether the key event was handled by this fragment
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false lets the host activity fall through to its default key handling;
        // subclasses return true to consume the key.
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The name comes from getFragmentName(), so subclasses that override it change the name
        // reported here and in onHiddenChanged.
        mActivityHelper.onFragmentPause(getFragmentName());
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityHelper.onFragmentResume(getFragmentName());
    }

    /**
     * @see ActivityHelper#onEvent(Object, HashMap)
     */
    @Override
    public void onEvent(Object eventId, HashMap<String, String> params) {
        mActivityHelper.onEvent(eventId, params);
    }

    /**
     * @see ActivityHelper#onEvent(Object, String)
     */
    @Override
    public void onEvent(Object eventId, String label) {
        mActivityHelper.onEvent(eventId, label);
    }

}
