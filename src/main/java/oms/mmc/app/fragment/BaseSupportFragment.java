/*
 * Fragmentation SupportFragment base that forwards lifecycle and event tracking to a per-instance
 * ActivityHelper. It mirrors BaseFragment: the helper gets the host activity in onCreate, and the
 * fragment's simple class name is reported as paused or resumed both on onPause/onResume and on
 * hide/show changes. Key handlers return false unless overridden, and BaseSupportActivity calls
 * onKeyDown only for the top fragment on its registerKeyEvent stack.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

import app.version.VersionManagerRegistry;

import oms.mmc.app.MMCApplication;

public class BaseSupportFragment extends SupportFragment implements ActivityHost {

    /**
     * Must receive onCreate before any event or page call is forwarded.
     */
    ActivityHelper mActivityHelper = new ActivityHelper();

    public <T extends View> T findViewById(int id) {
        // Returns null instead of throwing when there is no view yet or it has been destroyed.
        if (getView() == null) {
            return null;
        }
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
        // getActivity() is attached by this point, so the helper gets the real host.
        mActivityHelper.onCreate(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(Object eventId) {
        mActivityHelper.onEvent(eventId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding counts as a pause and showing as a resume, covering show/hide switches where
        // onPause/onResume do not run.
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
        // false lets BaseSupportActivity continue with its default key handling.
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses getFragmentName(), so an override changes the reported name here too.
        mActivityHelper.onFragmentPause(getFragmentName());
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivityHelper.onFragmentResume(getFragmentName());
    }

    @Override
    public void onEvent(Object eventId, HashMap<String, String> params) {
        mActivityHelper.onEvent(eventId, params);
    }

    @Override
    public void onEvent(Object eventId, String label) {
        mActivityHelper.onEvent(eventId, label);
    }
}
